/*
 * Maps a JSON object with the keys a, description, i, source and embed; only description and
 * source can hold null, and every property has a default.
 */
package bg.netinfo.contentsitescoreapi.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultsArray(

    @Json(name = "a")
     var a : String = "",
    @Json(name = "description")
     var description : String? = "",
    @Json(name = "i")
     var i : String = "",
    @Json(name = "source")
     var source : String? = "",
    @Json(name = "embed")
     var embed : Boolean = false

)
