/*
 * Declares the Retrofit endpoints of one API as suspend calls. Each call hits the apini path,
 * picks its operation through the action query value, and decodes the response into a model type.
 * Callers can fetch categories, item lists, more items, search results, stories, or one item by
 * id.
 */
package bg.netinfo.contentsitescoreapi.data.service

import bg.netinfo.contentsitescoreapi.data.models.Categories
import bg.netinfo.contentsitescoreapi.data.models.Item
import bg.netinfo.contentsitescoreapi.data.models.Items
import bg.netinfo.contentsitescoreapi.data.models.Stories

import retrofit2.http.GET
import retrofit2.http.Query

interface CoreApiService {

    companion object {
        const val live_action = "apini"
        const val action = "apini?action="
        const val GET_ITEMS = "get_items"
    }

    @GET("apini?action=get_categories")
    suspend fun getCategories(): Categories

    @GET("apini?action=get_items")
    suspend fun getItems(): Items

    /**
     * Retrofit leaves out any query parameter whose argument is null. Passing null for every
     * argument therefore requests the same URL as the no-argument getItems.
     */
    @GET("apini?action=get_items")
    suspend fun getItems(
        @Query("cat_id") categoryId: Int?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("filter") filter: String?
    ): Items

    @GET("apini?action=more_items")
    suspend fun getMoreItems(
        @Query("cat_id") categoryId: Int?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("filter") filter: String?,
        @Query("id") id: Int?
    ): Items

    /**
     * Uses the same get_items action as getItems. The search text is sent as words, and the
     * category id is sent as a string.
     */
    @GET("apini?action=get_items")
    suspend fun searchItems(
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("filter") filter: String?,
        @Query("words") search: String?,
        @Query("cat_id") catId: String?
    ): Items

    @GET("apini?action=get_stories")
    suspend fun getStories(): Stories

    @GET("apini?action=view_item")
    suspend fun getItem(
        @Query("id") id: Int
    ): Item
}
