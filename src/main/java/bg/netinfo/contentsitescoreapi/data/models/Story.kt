/*
 * Moshi-mapped model of a story, with id, short title, image description and item list, each
 * defaulting when absent.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Story(
    @Json(name = "id") var id: Int = 0,
    @Json(name = "shorttitle") var shortTitle: String = "",
    @Json(name = "img_desc") var imgDesc: String = "",
    @Json(name = "items") var storyItems: List<StoryItem> = emptyList()
)
