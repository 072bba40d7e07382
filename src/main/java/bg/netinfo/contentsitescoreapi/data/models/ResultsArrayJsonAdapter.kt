/*
 * Converts ResultsArray to and from a five-key JSON object. fromJson reads the keys in any order,
 * skips unknown ones and clears one mask bit for each key it reads. a, i and embed reject JSON
 * null with a data exception, while description and source accept it. The final mask chooses
 * between the plain constructor and the cached reflective defaults constructor. toJson writes all
 * five keys in declaration order.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultsArrayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResultsArray>() {
  /**
   * Indices 0 to 4 here match mask bits 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("a", "description", "i", "source",
      "embed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "a")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "embed")

  @Volatile
  private var constructorRef: Constructor<ResultsArray>? = null

  /**
   * 34 is 21 prefix characters, 12 for ResultsArray and the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ResultsArray").append(')') }

  override fun fromJson(reader: JsonReader): ResultsArray {
    var mask0 = -1
    // a and i stay null when their keys are missing; the set mask bit then makes the defaults
    // constructor use the empty-string defaults in place of the nulls.
    var a: String? = null
    var description: String? = null
    var i: String? = null
    var source: String? = null
    var embed: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            a = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("a", "a",
                reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // Unlike a and i, a JSON null is accepted here and still clears the bit, so
            // {"description":null} gives null rather than the empty-string default.
            description = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            i = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("i", "i", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            source = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            embed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("embed", "embed",
                reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all cleared, so all five keys were present. A missing embed
    // alone leaves 0xfffffff0 and takes the reflective path, where embed defaults to false.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ResultsArray(
          a = a!!,
          description = description,
          i = i!!,
          source = source,
          embed = embed!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ResultsArray> = this.constructorRef ?:
          ResultsArray::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          a,
          description,
          i,
          source,
          embed,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResultsArray?) {
    // A null value throws; callers that need to write nulls must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("a")
    stringAdapter.toJson(writer, value_.a)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("i")
    stringAdapter.toJson(writer, value_.i)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("embed")
    booleanAdapter.toJson(writer, value_.embed)
    writer.endObject()
  }
}
