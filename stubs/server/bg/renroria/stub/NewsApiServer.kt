// Stand-in for the news site's API (which can't be had here): serves
// stubs/server/bg/renroria/stub/news-api-data.json, with real filtering and paging.
// Used by tests and the start command.
package bg.renroria.stub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/** Serves the news API (`GET /apini?action=...&key=...`) on 127.0.0.1; requests must carry [key]. */
class NewsApiServer(private val key: String) {
    private val server = MockWebServer()
    private val dispatcher = NewsApiDispatcher(key, NewsApiData.load())

    /** The URL of each request received so far, oldest first */
    val requests: List<HttpUrl> get() = dispatcher.requests.toList()

    /** Starts on [port] (0 = any free port); returns the base URL, e.g. `http://127.0.0.1:PORT/`. */
    fun start(port: Int = 0): String {
        server.dispatcher = dispatcher
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return "http://127.0.0.1:${server.port}/"
    }

    fun shutdown() = server.shutdown()
}

/** The data file, parsed with Moshi's generic Map/List adapters (field names kept as in the file). */
class NewsApiData(root: Map<String, Any?>) {
    @Suppress("UNCHECKED_CAST")
    val categories = root["categories"] as List<Map<String, Any?>>
    @Suppress("UNCHECKED_CAST")
    val items = root["items"] as List<Map<String, Any?>>
    @Suppress("UNCHECKED_CAST")
    val stories = root["stories"] as List<Map<String, Any?>>

    companion object {
        const val RESOURCE = "/bg/renroria/stub/news-api-data.json"

        val mapAdapter: JsonAdapter<Map<String, Any?>> = Moshi.Builder().build().adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        )

        fun load(): NewsApiData {
            val text = NewsApiData::class.java.getResourceAsStream(RESOURCE)
                ?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: error("resource $RESOURCE not found on the classpath")
            @Suppress("UNCHECKED_CAST")
            return NewsApiData(wholeNumbers(mapAdapter.fromJson(text)!!) as Map<String, Any?>)
        }

        /** Moshi reads every number as Double; turn whole ones back into Long so 1001 is not written as 1001.0. */
        private fun wholeNumbers(v: Any?): Any? = when (v) {
            is Double -> if (v % 1.0 == 0.0 && Math.abs(v) < 1e15) v.toLong() else v
            is Map<*, *> -> v.entries.associate { (k, x) -> k to wholeNumbers(x) }
            is List<*> -> v.map { wholeNumbers(it) }
            else -> v
        }
    }
}

class NewsApiDispatcher(private val key: String, private val data: NewsApiData) : Dispatcher() {

    private class ApiError(val code: Int, message: String) : Exception(message)

    val requests = CopyOnWriteArrayList<HttpUrl>()

    override fun dispatch(request: RecordedRequest): MockResponse = try {
        val url = request.requestUrl ?: throw ApiError(404, "not found")
        requests.add(url)
        if (url.encodedPath != "/apini") throw ApiError(404, "not found")
        if (request.method != "GET") throw ApiError(405, "method not allowed")
        if (url.queryParameter("key") != key) throw ApiError(403, "invalid key")
        json(200, handle(url))
    } catch (e: ApiError) {
        json(e.code, mapOf("error" to e.message))
    }

    private fun handle(url: HttpUrl): Map<String, Any?> = when (url.queryParameter("action")) {
        "get_categories" -> mapOf("cat_ts" to 0, "results_array" to data.categories.map(::withCount))
        "get_items" -> {
            var list = itemsInCategory(intParam(url, "cat_id"))
            val words = url.queryParameter("words")
            if (!words.isNullOrBlank()) {
                val q = words.trim().lowercase()
                list = list.filter { (it["t"] as? String).orEmpty().lowercase().contains(q) }
            }
            page(url, list)
        }
        "more_items" -> {
            val id = intParam(url, "id") ?: throw ApiError(400, "missing id")
            intParam(url, "cat_id") // accepted (the app sends it) but related items come from the item's own category
            val item = findItem(id)
            page(url, data.items.filter { it["cid"] == item["cid"] && it !== item })
        }
        "view_item" -> findItem(intParam(url, "id") ?: throw ApiError(400, "missing id"))
        "get_stories" -> mapOf("cat_ts" to 0, "results_array" to data.stories, "item_count" to data.stories.size)
        else -> throw ApiError(404, "unknown action")
    }

    /** Filter (video/gallery), then offset/limit paging; item_count is the count before paging. */
    private fun page(url: HttpUrl, all: List<Map<String, Any?>>): Map<String, Any?> {
        val filtered = when (val f = url.queryParameter("filter")) {
            null, "" -> all
            "video" -> all.filter { it["iv"] == true }
            "gallery" -> all.filter { (it["results_array"] as? List<*>).orEmpty().isNotEmpty() }
            else -> throw ApiError(400, "unknown filter: $f")
        }
        val offset = intParam(url, "offset") ?: 0
        val limit = intParam(url, "limit") ?: 50
        if (offset < 0 || limit < 0) throw ApiError(400, "offset and limit must not be negative")
        val pageItems = filtered.drop(offset).take(limit)
        return mapOf("cat_ts" to 0, "results_array" to pageItems, "item_count" to filtered.size)
    }

    /** Items of category [catId] and all its sub-categories; null or 0 means all items. */
    private fun itemsInCategory(catId: Int?): List<Map<String, Any?>> {
        if (catId == null || catId == 0) return data.items
        val ids = categoryIds(data.categories, catId)
        return data.items.filter { num(it["cid"]) in ids }
    }

    private fun categoryIds(cats: List<Map<String, Any?>>, catId: Int): Set<Int> {
        for (c in cats) {
            if (num(c["id"]) == catId) return allIds(c)
            val found = categoryIds(subs(c), catId)
            if (found.isNotEmpty()) return found
        }
        return emptySet()
    }

    private fun allIds(c: Map<String, Any?>): Set<Int> = setOf(num(c["id"])) + subs(c).flatMap(::allIds)

    private fun withCount(c: Map<String, Any?>): Map<String, Any?> {
        val ids = allIds(c)
        return c + mapOf("count" to data.items.count { num(it["cid"]) in ids }, "sub" to subs(c).map(::withCount))
    }

    @Suppress("UNCHECKED_CAST")
    private fun subs(c: Map<String, Any?>) = (c["sub"] as? List<Map<String, Any?>>).orEmpty()

    private fun findItem(id: Int) = data.items.firstOrNull { num(it["id"]) == id } ?: throw ApiError(404, "not found")

    private fun num(v: Any?): Int = (v as Number).toInt()

    /** An absent or empty parameter is null; a non-number is a 400. */
    private fun intParam(url: HttpUrl, name: String): Int? {
        val v = url.queryParameter(name)
        if (v.isNullOrEmpty()) return null
        return v.toIntOrNull() ?: throw ApiError(400, "$name must be a number")
    }

    private fun json(code: Int, body: Map<String, Any?>): MockResponse = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(NewsApiData.mapAdapter.toJson(body))
}
