/*
 * Models a category tree node: count, id and title, plus child Category items under key sub, each
 * defaulting when its key is absent.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Category(
    @Json(name = "count") var count: Int = 0,
    @Json(name = "id") var id: Int = 0,
    @Json(name = "sub") var subCategories: List<Category> = emptyList(),
    @Json(name = "title") var title: String = ""
) {
}
