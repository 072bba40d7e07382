/*
 * Declares Item, an open model whose properties are all mutable and all have defaults (0, empty
 * string, false or empty list). Each property is mapped to a short JSON key through @Json.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every parameter has a default, a JSON object that lacks any of these keys still decodes.
 * Note that the property author is stored under key a.
 */
@JsonClass(generateAdapter = true)
open class Item  (
    @Json(name = "cid") var cid: Int = 0,
    @Json(name = "i") var i: String = "",
    @Json(name = "id") var id: Int = 0,
    @Json(name = "l") var l: Boolean = false,
    @Json(name = "t") var t: String = "",
    @Json(name = "s") var s: String = "",
    @Json(name = "c") var c: Int = 0,
    @Json(name = "cat_ts") var catTs: Int = 0,
    @Json(name = "d") var d: String = "",
    @Json(name = "editors") var editors: List<Editor> = emptyList(),
    @Json(name = "authors") var authors: List<Author> = emptyList(),
    @Json(name = "mobile_url") var mobileUrl: String = "",
    @Json(name = "p") var p: String = "",
    @Json(name = "p_utc") var pUtc: Int = 0,
    @Json(name = "results_array") var resultsArray: List<ResultsArray> = emptyList(),
    @Json(name = "type") var type: Int = 0,
    @Json(name = "url") var url: String = "",
    @Json(name = "v") var v: String = "",
    @Json(name = "iv") var iv: Boolean = false,
    @Json(name = "a") var author: String = "",
    @Json(name = "b") var b: String = "",
)
