/*
 * Converts between Editor objects and JSON objects with fifteen snake_case keys, using Moshi.
 * fromJson looks up each key by its index in a fixed options table and reads the value with a
 * shared Int or String adapter. It rejects explicit nulls and clears one bit of a mask for each
 * key it reads. When all fifteen bits are cleared it calls Editor's primary constructor. Otherwise
 * it uses the reflected defaults constructor, cached in constructorRef, and passes the mask so
 * that unread properties take their declared defaults; toJson always writes all fifteen keys.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EditorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Editor>() {
  /**
   * The order of these names fixes the indices that selectName returns and that the when branches
   * in fromJson match on. Reordering or inserting a name means renumbering those branches and
   * their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("article_id",
      "description", "id", "is_resized", "mm_image_id", "mm_image_redirect_link", "mm_keywords",
      "mm_source", "mm_sourcelink", "mm_uploaded_file_name", "name", "position", "sequence",
      "writer_id", "writer_type_id")

  /**
   * This one adapter serves all five Int properties, whatever the articleId label says.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "articleId")

  /**
   * This one adapter serves all ten String properties, including those that look numeric, such as
   * position and sequence.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  @Volatile
  private var constructorRef: Constructor<Editor>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Editor)"

  override fun fromJson(reader: JsonReader): Editor {
    // Ints start at 0 and Strings at null. These placeholders reach the defaults constructor only
    // for properties whose mask bit is still set, and that constructor ignores them and uses the
    // default instead.
    var articleId: Int? = 0
    var description: String? = null
    var id: Int? = 0
    var isResized: String? = null
    var mmImageId: Int? = 0
    var mmImageRedirectLink: String? = null
    var mmKeywords: String? = null
    var mmSource: String? = null
    var mmSourcelink: String? = null
    var mmUploadedFileName: String? = null
    var name: String? = null
    var position: String? = null
    var sequence: String? = null
    var writerId: Int? = 0
    var writerTypeId: Int? = 0
    // Each cleared bit marks a property read from the JSON; set bits fall back to defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a name not listed there, which
      // falls through to the else branch.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws the JsonDataException built by Util.unexpectedNull, which
          // names both the property and the JSON key.
          articleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleId",
              "article_id", reader)
          // For example, mask0 goes from -1 (0xFFFFFFFF) to 0xFFFFFFFE. A repeated key clears the
          // same bit again and its later value overwrites the earlier one.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          isResized = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isResized",
              "is_resized", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          mmImageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mmImageId",
              "mm_image_id", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          mmImageRedirectLink = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mmImageRedirectLink", "mm_image_redirect_link",
              reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          mmKeywords = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mmKeywords",
              "mm_keywords", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          mmSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mmSource",
              "mm_source", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          mmSourcelink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mmSourcelink",
              "mm_sourcelink", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          mmUploadedFileName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mmUploadedFileName", "mm_uploaded_file_name",
              reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          position = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          sequence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
              "sequence", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          writerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("writerId",
              "writer_id", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          writerTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("writerTypeId",
              "writer_type_id", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        else -> {
          // Unknown keys and their values, nested ones included, are skipped so extra fields in
          // the input do not fail decoding.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The hex literal is a Long, so toInt() gives -32768. That is -1 with the low fifteen bits
    // cleared, which happens only when every one of the fifteen keys was read.
    if (mask0 == 0xffff8000.toInt()) {
      // All properties were present, so the primary constructor can be called directly
      return Editor(
          articleId = articleId as Int,
          description = description as String,
          id = id as Int,
          isResized = isResized as String,
          mmImageId = mmImageId as Int,
          mmImageRedirectLink = mmImageRedirectLink as String,
          mmKeywords = mmKeywords as String,
          mmSource = mmSource as String,
          mmSourcelink = mmSourcelink as String,
          mmUploadedFileName = mmUploadedFileName as String,
          name = name as String,
          position = position as String,
          sequence = sequence as String,
          writerId = writerId as Int,
          writerTypeId = writerTypeId as Int
      )
    } else {
      // Missing properties take their defaults through the synthetic defaults constructor
      val localConstructor: Constructor<Editor> = this.constructorRef
          ?: Editor::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments are the fifteen values, then the mask (each set bit tells the constructor to
      // use that property's default), then null for the marker parameter. For example, input with
      // only id and name gives mask0 = -1 with bits 0x4 and 0x400 cleared, so the other thirteen
      // properties take their defaults.
      return localConstructor.newInstance(
          articleId,
          description,
          id,
          isResized,
          mmImageId,
          mmImageRedirectLink,
          mmKeywords,
          mmSource,
          mmSourcelink,
          mmUploadedFileName,
          name,
          position,
          sequence,
          writerId,
          writerTypeId,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws NullPointerException; callers that must write null wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Editor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order and with the same names as in options, so the output reads
    // back through fromJson into equal property values.
    writer.beginObject()
    writer.name("article_id")
    intAdapter.toJson(writer, value_.articleId)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("is_resized")
    stringAdapter.toJson(writer, value_.isResized)
    writer.name("mm_image_id")
    intAdapter.toJson(writer, value_.mmImageId)
    writer.name("mm_image_redirect_link")
    stringAdapter.toJson(writer, value_.mmImageRedirectLink)
    writer.name("mm_keywords")
    stringAdapter.toJson(writer, value_.mmKeywords)
    writer.name("mm_source")
    stringAdapter.toJson(writer, value_.mmSource)
    writer.name("mm_sourcelink")
    stringAdapter.toJson(writer, value_.mmSourcelink)
    writer.name("mm_uploaded_file_name")
    stringAdapter.toJson(writer, value_.mmUploadedFileName)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("position")
    stringAdapter.toJson(writer, value_.position)
    writer.name("sequence")
    stringAdapter.toJson(writer, value_.sequence)
    writer.name("writer_id")
    intAdapter.toJson(writer, value_.writerId)
    writer.name("writer_type_id")
    intAdapter.toJson(writer, value_.writerTypeId)
    writer.endObject()
  }
}
