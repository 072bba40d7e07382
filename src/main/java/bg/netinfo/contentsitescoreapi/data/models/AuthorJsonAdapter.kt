/*
 * Converts between JSON objects and Author instances through Moshi, mapping fifteen snake_case
 * keys to constructor arguments. fromJson walks the object once, dispatching each key by its index
 * in options, rejecting JSON nulls and clearing one bit of a mask per field read. When every key
 * arrived it calls the plain constructor; otherwise it looks up Kotlin's default-argument
 * constructor once, caches it in constructorRef, and passes the mask so absent fields take the
 * constructor's default values. toJson writes every field back under the same keys in a fixed
 * order.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Author>() {
  /**
   * The order of these keys fixes the index selectName returns, so branch 0 is article_id and
   * branch 14 is writer_type_id; inserting a key here shifts every later branch and mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("article_id", "description",
      "id", "is_resized", "mm_image_id", "mm_image_redirect_link", "mm_keywords",
      "mm_source", "mm_sourcelink", "mm_uploaded_file_name", "name", "position", "sequence",
      "writer_id", "writer_type_id")

  /**
   * Shared by all five Int fields, just as the String adapter below is shared by the ten String
   * fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "articleId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  @Volatile
  private var constructorRef: Constructor<Author>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Author").append(')')
    }

  override fun fromJson(reader: JsonReader): Author {
    // Int locals start at 0 only as placeholders: when a key is absent its mask bit stays set and
    // the reflective constructor ignores the value passed for it.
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
    // All 32 bits start set; reading field i clears bit i, so after the loop any set bit among the
    // low 15 marks a missing key.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not listed in options are consumed and dropped, so extra fields in the response
          // do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          articleId = intAdapter.fromJson(reader)
          // An explicit JSON null is rejected even though the local is nullable; only a wholly
          // absent key may fall back to a default.
          if (articleId == null) {
            throw Util.unexpectedNull("articleId", "article_id", reader)
          }
          // Clears bit 0; each later branch clears the next bit, ending with bit 14 for
          // writer_type_id.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          isResized = stringAdapter.fromJson(reader)
          if (isResized == null) {
            throw Util.unexpectedNull("isResized", "is_resized", reader)
          }
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          mmImageId = intAdapter.fromJson(reader)
          if (mmImageId == null) {
            throw Util.unexpectedNull("mmImageId", "mm_image_id", reader)
          }
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          mmImageRedirectLink = stringAdapter.fromJson(reader)
          if (mmImageRedirectLink == null) {
            throw Util.unexpectedNull("mmImageRedirectLink", "mm_image_redirect_link",
                reader)
          }
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          mmKeywords = stringAdapter.fromJson(reader)
          if (mmKeywords == null) {
            throw Util.unexpectedNull("mmKeywords", "mm_keywords", reader)
          }
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          mmSource = stringAdapter.fromJson(reader)
          if (mmSource == null) {
            throw Util.unexpectedNull("mmSource", "mm_source", reader)
          }
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          mmSourcelink = stringAdapter.fromJson(reader)
          if (mmSourcelink == null) {
            throw Util.unexpectedNull("mmSourcelink", "mm_sourcelink", reader)
          }
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          mmUploadedFileName = stringAdapter.fromJson(reader)
          if (mmUploadedFileName == null) {
            throw Util.unexpectedNull("mmUploadedFileName", "mm_uploaded_file_name",
                reader)
          }
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          position = stringAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          sequence = stringAdapter.fromJson(reader)
          if (sequence == null) {
            throw Util.unexpectedNull("sequence", "sequence", reader)
          }
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          writerId = intAdapter.fromJson(reader)
          if (writerId == null) {
            throw Util.unexpectedNull("writerId", "writer_id", reader)
          }
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          writerTypeId = intAdapter.fromJson(reader)
          if (writerTypeId == null) {
            throw Util.unexpectedNull("writerTypeId", "writer_type_id", reader)
          }
          mask = mask and 0xffffbfff.toInt()
        }
      }
    }
    reader.endObject()
    // With bits 0 to 14 all cleared the mask equals 0xffff8000, meaning every key was present, so
    // the !! casts cannot fail and no reflection is needed. Example: if only mm_keywords is
    // missing, bit 6 stays set, the mask is 0xffff8040 and control falls through to the
    // constructor path.
    if (mask == 0xffff8000.toInt()) {
      return Author(
          articleId!!,
          description!!,
          id!!,
          isResized!!,
          mmImageId!!,
          mmImageRedirectLink!!,
          mmKeywords!!,
          mmSource!!,
          mmSourcelink!!,
          mmUploadedFileName!!,
          name!!,
          position!!,
          sequence!!,
          writerId!!,
          writerTypeId!!
      )
    }
    @Suppress("UNCHECKED_CAST")
    var constructor =
        this.constructorRef
    if (constructor == null) {
      // Signature of Kotlin's synthetic default-argument constructor: the fifteen field types in
      // Author's parameter order, an Int for the mask, then the marker type; any mismatch makes
      // the lookup throw NoSuchMethodException.
      constructor = Author::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    }
    // The mask tells the constructor which arguments to replace with defaults, and null fills the
    // marker slot.
    return constructor.newInstance(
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
        mask,
        null
    )
  }

  /**
   * Writes all fifteen keys in the same order as options; a null Author is refused rather than
   * written as JSON null, which a nullSafe() wrapper would handle.
   */
  override fun toJson(writer: JsonWriter, value_: Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
