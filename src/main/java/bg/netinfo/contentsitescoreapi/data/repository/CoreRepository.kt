/*
 * Serves paged item lists from a cache kept in the database, and falls back to the remote service
 * when the cache cannot answer. getItems and getMoreItems read the cached list under the key from
 * listCacheKey. fetchFromLocalOrRemote then either slices that list or calls attemptFetchAndWrite,
 * which stores each successful response under the same key. Single items, categories, stories and
 * searches go straight to the service, and every service call goes through handleRequest.
 */
package bg.netinfo.contentsitescoreapi.data.repository

import bg.netinfo.contentsitescoreapi.data.db.ContentDatabase
import bg.netinfo.contentsitescoreapi.data.models.Categories
import bg.netinfo.contentsitescoreapi.data.models.Item
import bg.netinfo.contentsitescoreapi.data.models.Items
import bg.netinfo.contentsitescoreapi.data.models.Stories
import bg.netinfo.contentsitescoreapi.data.service.CoreApiService
import kotlin.math.min

abstract class CoreRepository(private val service: CoreApiService, private val database: ContentDatabase) {

    companion object {
        /** A list's cache key: the category id (or, for the items related to an item, the negated item id) plus the filter's hash */
        fun listCacheKey(categoryId: Int, initialId: Int?, filter: String?): Int =
            (if (initialId == null) categoryId else -initialId) + (filter?.hashCode() ?: 0)
    }

    fun clearCache(id: Int) {
        database.clear(id)
    }

    fun clearAll() {
        database.clear()
    }

    suspend fun getItems(categoryId: Int, offset: Int, limit: Int, filter: String?): Resource<out Items?>? {
        val key = listCacheKey(categoryId, null, filter)
        // Asking for the first page clears this list's cached entry before the read below.
        if (offset == 0) {
            clearCache(key)
        }
        return fetchFromLocalOrRemote(offset, database.readItems(key), limit, categoryId, filter)
    }

    private suspend fun fetchFromLocalOrRemote(offset: Int, items: Items?, limit: Int, categoryId: Int, filter: String?, initialId: Int? = null): Resource<out Items?>? {
        // Cases are tried in order: no cached list, or any non-null filter, means a fetch. A
        // cached list longer than offset is sliced: with 20 cached items, offset 10 gives items 10
        // to 19, and offset 20 fetches.
        return when {
            checkIfItemsNull(items) -> attemptFetchAndWrite(categoryId, offset, limit, filter, initialId)
            checkIfFilterNotNull(filter) -> attemptFetchAndWrite(categoryId, offset, limit, filter, initialId)
            items!!.items.size > offset -> cloneAndSublistItemsList(items, items.items, offset, limit)
            else -> attemptFetchAndWrite(categoryId, offset, limit, filter, initialId)
        }
    }

    private suspend fun attemptFetchAndWrite(categoryId: Int, offset: Int, limit: Int, filter: String?, initialId: Int?): Resource<Items?> {
        // Category 0 is sent to the service as no category.
        val fetchCategoryId = if (categoryId == 0) null else categoryId
        val resource = if (initialId != null) {
            handleRequest {
                service.getMoreItems(fetchCategoryId, offset, limit, filter, initialId)
            }
        } else {
            handleRequest {
                service.getItems(fetchCategoryId, offset, limit, filter)
            }
        }
        // Only a successful fetch is cached; an error resource is returned without touching the
        // cache.
        writeToDbIfSuccess(resource, categoryId, initialId, filter)
        return resource
    }

    private fun writeToDbIfSuccess(resource: Resource<Items?>, categoryId: Int, initialId: Int? = null, filter: String? = null) {
        if (resource.status == Status.SUCCESS) {
            // Replaces whatever is stored under this list's key with the page just fetched.
            database.writeItems(listCacheKey(categoryId, initialId, filter), resource.data!!)
        }
    }

    private fun cloneAndSublistItemsList(items: Items, list: List<Item>?, offset: Int, limit: Int): Resource<Items> {
        val clonedItems = items.clone()
        // The end is capped at the list size: with 25 items, offset 20 and limit 10 give
        // subList(20, 25). The slice goes on the clone, not on the cached object.
        clonedItems.items = list!!.subList(offset, min(list.size, (limit + offset)))
        return Resource.success(clonedItems)
    }

    suspend fun searchItems(offset: Int, limit: Int, filter: String?, search: String?, catId: String?): Resource<out Items?>? {
        return handleRequest { service.searchItems(offset, limit, filter, search, catId) }
    }

    suspend fun getMoreItems(categoryId: Int, offset: Int, limit: Int, filter: String?, initialId: Int): Resource<out Items?>? {
        return fetchFromLocalOrRemote(offset, database.readItems(listCacheKey(categoryId, initialId, filter)), limit, categoryId, filter, initialId)
    }

    suspend fun getItem(id: Int): Resource<out Item?>? {
        return handleRequest { service.getItem(id) }
    }

    suspend fun getCategories(): Resource<out Categories?>? {
        return handleRequest { service.getCategories() }
    }

    suspend fun getStories(): Resource<Stories?>? {
        return handleRequest { service.getStories() }
    }

    private fun checkIfFilterNotNull(filter: String?): Boolean = filter != null

    private fun checkIfItemsNull(items: Items?): Boolean = items == null

    /**
     * Any Exception becomes an error resource with its message, or "error" when the message is
     * null; a null result still counts as success.
     */
    protected open suspend fun <T> handleRequest(requestFunc: suspend () -> T?): Resource<T?> {
        return try {
            Resource.success(requestFunc())
        } catch (e: Exception) {
            Resource.error(e.message ?: "error", null)
        }

    }
}
