/*
 * Converts Stories to and from a JSON object with the keys cat_ts, results_array and item_count,
 * using an Int adapter and a list-of-Story adapter from Moshi. fromJson clears one mask bit for
 * each key it reads and skips unknown keys. If any key was missing, it falls back to the Kotlin
 * defaults constructor, looked up once and cached in constructorRef. toJson always writes all
 * three keys.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoriesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Stories>() {
  /**
   * Position in this list is the index selectName returns and the mask bit it clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cat_ts", "results_array",
      "item_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "catTs")

  private val listOfStoryAdapter: JsonAdapter<List<Story>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Story::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<Stories>? = null

  /**
   * 29 is 21 prefix characters, 7 for Stories and the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Stories").append(')') }

  override fun fromJson(reader: JsonReader): Stories {
    // All bits set at the start; bits 0, 1 and 2 are cleared when cat_ts, results_array and
    // item_count are read.
    var mask0 = -1
    var catTs: Int? = 0
    var items: List<Story>? = null
    var itemsCount: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            catTs = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catTs", "cat_ts",
                reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            items = listOfStoryAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("items", "results_array", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            // If a key repeats, the later value overwrites the earlier one; its bit is already
            // clear.
            itemsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemsCount",
                "item_count", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"cat_ts":5} clears only bit 0 and leaves 0xfffffffe, so the reflective branch
    // builds Stories(5, emptyList(), 0) from the declared defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Stories(
          catTs = catTs!!,
          items = items!!,
          itemsCount = itemsCount!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Stories> = this.constructorRef ?:
          Stories::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          catTs,
          items,
          itemsCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Stories?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cat_ts")
    intAdapter.toJson(writer, value_.catTs)
    writer.name("results_array")
    listOfStoryAdapter.toJson(writer, value_.items)
    writer.name("item_count")
    intAdapter.toJson(writer, value_.itemsCount)
    writer.endObject()
  }
}
