/*
 * Converts between JSON objects and StoryItem for Moshi. fromJson reads keys in any order and
 * clears a mask bit for each one it finds. It then builds the item with the plain constructor when
 * all five keys were present, or else with Kotlin's default-arguments constructor, looked up by
 * reflection and cached. toJson writes all five keys in a fixed order.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StoryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoryItem>() {
    /**
     * Reflective constructor, looked up once and cached; volatile so other threads see the stored
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<StoryItem>? = null

    /**
     * selectName returns the index of the matched key here (0 to 4) or -1, and the when branches
     * below rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("duration", "desc", "url", "sequence", "type")

    /**
     * Shared by both Int fields, duration and sequence.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType, emptySet(), "duration"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "desc"
    )

    /**
     * Capacity 31 is the exact length of the resulting text GeneratedJsonAdapter(StoryItem).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("StoryItem").append(')')
    }

    override fun fromJson(reader: JsonReader): StoryItem {
        var duration: Int? = 0
        var desc: String? = null
        var url: String? = null
        var sequence: Int? = 0
        var type: String? = null
        // Starts with every bit set. Each key read clears its bit (duration 0x01 up to type 0x10),
        // so a bit that is still set marks a missing key.
        var mask = -0x1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws a JsonDataException naming the property,
                    // instead of falling back to the default.
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "duration", "duration", reader
                    )
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "desc", "desc", reader
                    )
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader
                    )
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sequence", "sequence", reader
                    )
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                    mask = mask and 0x010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with its low five bits cleared is -0x20, meaning every key was read and the primary
        // constructor can take the values directly.
        return when(mask) {
            -0x20 -> {
                StoryItem(
                    duration!!,
                    desc!!,
                    url!!,
                    sequence!!,
                    type!!
                )
            }
            else -> {
                val localConstructor = this.constructorRef ?: StoryItem::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }

                // The mask tells the synthetic constructor which arguments to replace with their
                // defaults. For JSON lacking only url, mask is -0x1C and bit 0x04 stays set, so
                // the null url is ignored and becomes an empty string.
                localConstructor.newInstance(
                    duration,
                    desc,
                    url,
                    sequence,
                    type,
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: StoryItem?) {
        // Writing a null value is refused; callers that need it use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)

        writer.name("desc")
        stringAdapter.toJson(writer, value.desc)

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.name("sequence")
        intAdapter.toJson(writer, value.sequence)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.endObject()
    }
}
