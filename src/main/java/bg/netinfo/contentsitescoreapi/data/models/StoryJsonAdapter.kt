/*
 * Converts between JSON objects and Story for Moshi, using the same scheme as the item adapter.
 * fromJson tracks the four keys it reads in a bit mask and picks either the plain constructor or
 * the reflective default-arguments constructor. toJson writes all four keys in order. The items
 * array is read and written through a list adapter obtained from Moshi, which handles each
 * StoryItem.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Story>() {
    /**
     * Set on the first call that needs defaults and reused afterwards; volatile so the stored
     * reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Story>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "shorttitle", "img_desc", "items")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "shortTitle"
    )

    /**
     * Built for the parameterized type List<StoryItem>, so Moshi resolves the element adapter for
     * StoryItem.
     */
    private val listOfStoryItemAdapter: JsonAdapter<List<StoryItem>> = moshi
        .adapter(
            Types.newParameterizedType(List::class.java, StoryItem::class.java),
            emptySet(),
            "storyItems"
        )

    /**
     * Capacity 27 matches the length of GeneratedJsonAdapter(Story).
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Story").append(')')
    }

    override fun fromJson(reader: JsonReader): Story {
        var id: Int? = 0
        var shortTitle: String? = null
        var imgDesc: String? = null
        var storyItems: List<StoryItem>? = null
        // Bits 0x01 to 0x08 stand for id, shorttitle, img_desc and items, and each is cleared when
        // that key is read.
        var mask = -0x1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    // The error names both the Kotlin property and the JSON key, here shortTitle
                    // and shorttitle.
                    shortTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shortTitle", "shorttitle", reader
                    )
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    imgDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imgDesc", "img_desc", reader
                    )
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    // A null items array throws rather than becoming an empty list.
                    storyItems = listOfStoryItemAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("storyItems", "items", reader)
                    mask = mask and 0x08.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with its low four bits cleared is -0x10, so every key was present.
        return if (mask == -0x10) {
            // All parameters present, arguments match constructor parameters
            Story(id!!, shortTitle!!, imgDesc!!, storyItems!!)
        } else {
            val localConstructor = this.constructorRef ?: Story::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also {
                    this.constructorRef = it
                }

            // For JSON without items, mask is -0x8 and bit 0x08 is still set, so the constructor
            // ignores the null storyItems and uses emptyList(). The final null fills the marker
            // parameter.
            localConstructor.newInstance(
                id,
                shortTitle,
                imgDesc,
                storyItems,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Story?) {
        // Writing a null Story is refused; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("shorttitle")
        stringAdapter.toJson(writer, value.shortTitle)

        writer.name("img_desc")
        stringAdapter.toJson(writer, value.imgDesc)

        writer.name("items")
        listOfStoryItemAdapter.toJson(writer, value.storyItems)

        writer.endObject()
    }
}
