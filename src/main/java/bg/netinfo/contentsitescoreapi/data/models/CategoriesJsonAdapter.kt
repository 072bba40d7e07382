/*
 * Reads and writes Categories through Moshi with the same mask scheme as the Author adapter:
 * fromJson maps cat_ts to bit 0 and results_array to bit 1, handing list parsing to Moshi's
 * adapter for List<Category>. If both keys appear it calls the constructor directly; otherwise it
 * passes the mask to the cached default-argument constructor so the missing property takes its
 * default.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CategoriesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Categories>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cat_ts",
      "results_array")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "catTs")

  /**
   * Requested with a parameterized type so Moshi knows the element type; List::class.java alone
   * would not carry Category.
   */
  private val listOfCategoryAdapter: JsonAdapter<List<Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "categories")

  @Volatile
  private var constructorRef: Constructor<Categories>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Categories").append(')')
    }

  override fun fromJson(reader: JsonReader): Categories {
    // Placeholder only; if cat_ts is absent the mask makes the constructor use its default
    // instead.
    var catTs: Int? = 0
    var categories: List<Category>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          catTs = intAdapter.fromJson(reader)
          if (catTs == null) {
            throw Util.unexpectedNull("catTs", "cat_ts", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          categories = listOfCategoryAdapter.fromJson(reader)
          if (categories == null) {
            throw Util.unexpectedNull("categories", "results_array", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared. Example: a body with only results_array
    // leaves bit 0 set, giving mask 0xfffffffd, so catTs comes from the default.
    if (mask == 0xfffffffc.toInt()) {
      return Categories(
          catTs!!,
          categories!!
      )
    }
    @Suppress("UNCHECKED_CAST")
    var constructor =
        this.constructorRef
    if (constructor == null) {
      // Parameters are catTs, categories, the mask Int and the marker, in that order.
      constructor = Categories::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    }
    return constructor.newInstance(
        catTs,
        categories,
        mask,
        null
    )
  }

  /**
   * A null value throws; otherwise both keys are always written.
   */
  override fun toJson(writer: JsonWriter, value_: Categories?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cat_ts")
    intAdapter.toJson(writer, value_.catTs)
    writer.name("results_array")
    listOfCategoryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
