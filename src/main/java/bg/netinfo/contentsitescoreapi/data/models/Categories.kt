/*
 * Pairs an Int catTs with a Category list, read from keys cat_ts and results_array, falling back
 * to 0 and an empty list when absent.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Categories(
    @Json(name = "cat_ts") var catTs:Int = 0,
    @Json(name = "results_array") var categories:List<Category> = emptyList()
) {
}
