/*
 * Converts a Category to and from a JSON object with the keys count, id, sub and title. fromJson
 * reads keys in any order, skips unknown ones and clears one bit of a mask for each field it
 * finds. It then builds the object with the plain constructor when all four were present, or else
 * through a cached reflective constructor that fills in defaults. toJson always writes all four
 * keys in a fixed order, and nested sub lists go back through Moshi's list adapter for Category.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryJsonAdapter(moshi: Moshi): JsonAdapter<Category>() {

    /**
     * The order of these names gives the indices 0 to 3 that selectName returns and the when
     * branches match.
     */
    private val options = JsonReader.Options.of("count","id","sub","title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "count")

    private val listOfCategoryAdapter: JsonAdapter<List<Category>> = moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), setOf(), "subCategories")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "title")

    /**
     * Volatile lets threads share the cached constructor; a race at worst looks it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<Category>? = null

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(Category)") }

    override fun fromJson(reader: JsonReader): Category {

        var count: Int? = 0
        var id: Int? = 0
        var title: String? = null
        var subCategories: List<Category>? = null
        // Starts with all bits set. Bits 0 to 3 are cleared as count, id, sub and title are read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here instead of falling back to a default.
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    subCategories = listOfCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subCategories", "sub", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With all four keys present, the low four bits are clear and the mask equals -16. If only
        // count and title are missing, the mask is -1 and not 2 and not 4, which is -7, so the
        // reflective path is taken.
        return if (mask == -(1 shl 4)) {
            Category(
                count = count!!,
                id = id!!,
                subCategories = subCategories!!,
                title = title!!
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null){
                // This is Kotlin's default-argument constructor: the extra Int is the bit mask,
                // and the marker parameter comes last.
                localConstructor = Category::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            }

            // Set bits make the constructor use the declared defaults, ignoring the 0 or null
            // values passed for those positions.
            localConstructor.newInstance(count, id, subCategories, title, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Category?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("sub")
        // This is written under "sub" so it round-trips with the name that fromJson reads.
        listOfCategoryAdapter.toJson(writer, value.subCategories)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

}
