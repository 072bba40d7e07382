/*
 * Holds a list of Item entries and two integer fields, each bound to its JSON key by @Json.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Items(
		@Json(name = "cat_ts")
		var catTs: Int = 0,

		@Json(name = "results_array")
		var items: List<Item> = emptyList(),

		@Json(name = "item_count")
		var itemsCount: Int = 0
) {
	/**
	 * The copy shares the same list instance with the original.
	 */
	fun clone(): Items = Items(catTs, items, itemsCount)
}
