/*
 * Holds one editor record mapped from snake_case JSON keys through the @Json names. Every property
 * has a default, so keys missing from the JSON take the declared value. The properties are var, so
 * records can be changed after parsing.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds this class's adapter from the annotation. position, sequence and isResized are
 * typed String, so they must arrive as JSON strings.
 */
@JsonClass(generateAdapter = true)
data class Editor (
    @Json(name = "article_id")
    var articleId: Int = 0,
    @Json(name = "description")
    var description: String = "",
    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "is_resized")
    var isResized: String = "",
    @Json(name = "mm_image_id")
    var mmImageId: Int = 0,
    @Json(name = "mm_image_redirect_link")
    var mmImageRedirectLink: String = "",
    @Json(name = "mm_keywords")
    var mmKeywords: String = "",
    @Json(name = "mm_source")
    var mmSource: String = "",
    @Json(name = "mm_sourcelink")
    var mmSourcelink: String = "",
    @Json(name = "mm_uploaded_file_name")
    var mmUploadedFileName: String = "",
    @Json(name = "name")
    var name: String = "",
    @Json(name = "position")
    var position: String = "",
    @Json(name = "sequence")
    var sequence: String = "",
    @Json(name = "writer_id")
    var writerId: Int = 0,
    @Json(name = "writer_type_id")
    var writerTypeId: Int = 0
)
