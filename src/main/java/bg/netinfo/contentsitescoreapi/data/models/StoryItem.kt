/*
 * Moshi-mapped model of a story item: duration, description, URL, sequence and type, with zero or
 * empty-string defaults for missing keys.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryItem(
    @Json(name = "duration") var duration: Int = 0,
    @Json(name = "desc") var desc: String = "",
    @Json(name = "url") var url: String = "",
    @Json(name = "sequence") var sequence: Int = 0,
    @Json(name = "type") var type: String = ""
)
