/*
 * Drives MainActivity's home list against the test API server and checks what its adapter holds:
 * the first page's leading items, titles and ad slots, paging by offset on scroll, the loader row,
 * retrying a failed page, the end of paging, pull-to-refresh and the empty view. Helpers read the
 * adapter and the server's recorded requests. Each test first waits for the 54 rows of the first
 * page, then acts through the views.
 */
package bg.renroria

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.MainActivity
import bg.netinfo.contentapps.ui.adapters.recycler.LoadingAdapter
import bg.netinfo.contentapps.ui.adapters.recycler.items.AdItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.MenuItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.ProgressBarItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.TitleItem
import bg.netinfo.contentapps.ui.adapters.recycler.viewHolders.AdViewHolder
import bg.netinfo.contentapps.ui.adapters.recycler.viewHolders.ArticleViewHolder
import bg.netinfo.contentapps.viewmodel.ContentViewModel
import bg.netinfo.contentsitescoreapi.data.repository.Status
import bg.renroria.di.AppModule
import bg.renroria.stub.NewsApiServer
import bg.renroria.util.AdSpecUtilImpl
import com.google.android.gms.ads.admanager.AdManagerAdView
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @get:Rule
    val api = StubApi()

    /**
     * Lazy, so the activity is built inside the test body, after the rule has pointed the API
     * settings at the server; a plain initializer would run when the test instance is made, before
     * the rule's before().
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val recyclerView get() = main.findViewById<RecyclerView>(R.id.recycler_view)
    private val list get() = recyclerView.adapter as LoadingAdapter
    private val swipeRefresh get() = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)

    /** What the list shows: titles, article ids (leading ones marked), ad slots, the loader */
    private fun shown() = (0 until list.itemCount).map {
        when (val item = list.getItemOrNull(it)) {
            is TitleItem -> item.title
            is ArticleItem -> if (item.isLeading) "L${item.id}" else "${item.id}"
            is AdItem -> "ad ${item.adType}"
            is ProgressBarItem -> "loader"
            else -> "$item"
        }
    }

    /**
     * The offset parameter of each get_items request the server has seen, in the order sent: "0"
     * for the first page, "50" for the second.
     */
    private fun offsets() = api.server.requests.filter { it.queryParameter("action") == "get_items" }.map { it.queryParameter("offset") }

    /**
     * Checks for no loader row at the end as well as the count, since while a page loads the list
     * can end in a loader row.
     */
    private fun loaded(count: Int) = waitUntil { list.itemCount == count && list.getItemOrNull(count - 1) !is ProgressBarItem }

    private fun scrollToEnd() {
        // Jumping to the top and idling first makes the jump to the last row a real scroll, even
        // when the list already sits at its end.
        recyclerView.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        recyclerView.scrollToPosition(list.itemCount - 1)
    }

    /** A pull on the list: the spinner shows and the layout's listener is told */
    private fun pullToRefresh() {
        // Setting isRefreshing from code shows the spinner but does not call the refresh listener,
        // so the listener is read from the private mListener field and called as a real pull
        // would.
        swipeRefresh.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun adAt(position: Int): AdManagerAdView {
        // at the top: an ad slot has no height until an ad fills it
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        // Waits until a holder is bound there; the cast fails if the row is not an ad slot, and
        // the ad view is the container's first child.
        waitUntil { recyclerView.findViewHolderForAdapterPosition(position) != null }
        val holder = recyclerView.findViewHolderForAdapterPosition(position) as AdViewHolder
        return holder.adContainer.getChildAt(0) as AdManagerAdView
    }

    @Test
    fun homeListsLeadingNewsAndAdSlotsThenAppendsTheNextPageOnScroll() {
        // 54 rows: the 50 articles 1078 down to 1029, two titles and two ad slots.
        loaded(54)
        assertEquals(
            listOf("Водещи", "L1078", "L1077", "ad ATF", "L1076", "Новини", "1075", "1074", "1073", "1072", "ad BTF", "1071"),
            shown().take(12)
        )
        assertEquals("1029", shown().last())
        val request = api.server.requests.first { it.queryParameter("action") == "get_items" }
        assertEquals(listOf(null, "50"), listOf("cat_id", "limit").map { request.queryParameter(it) })
        // the leading item is drawn large, its image 16:9
        val leading = recyclerView.findViewHolderForAdapterPosition(1) as ArticleViewHolder
        assertEquals("Бюджет 2027 влиза в парламента до края на седмицата", leading.title.text.toString())
        assertEquals(leading.image.width * 9 / 16, leading.image.height)

        scrollToEnd()
        // The second page adds 28 plain articles, 1028 down to 1001, with no titles or ads: 54 +
        // 28 = 82 rows.
        loaded(82)
        assertEquals((1028 downTo 1001).map { "$it" }, shown().drop(54))
        assertEquals(listOf("0", "50"), offsets())
    }

    @Test
    fun theLoaderRowIsReportedAsInsertedAndRemoved() {
        loaded(54)
        val reported = mutableListOf<String>()
        list.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { reported.add("changed $positionStart") }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { reported.add("inserted $positionStart+$itemCount") }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { reported.add("removed $positionStart+$itemCount") }
        })
        scrollToEnd()
        loaded(82)
        // The loader row is inserted at 54, then removed, then the 28 new rows are inserted at 54,
        // with no change notices.
        assertEquals(listOf("inserted 54+1", "removed 54+1", "inserted 54+28"), reported)
    }

    @Test
    fun aPageThatFailedIsAskedForAgainOnTheNextScroll() {
        loaded(54)
        val url = System.getProperty(AppModule.API_URL_SETTING)!!
        api.server.shutdown()
        scrollToEnd()
        // The view model stored under key "0"; its categoryItems status turns to ERROR once the
        // failed load is reported, and the list keeps its 54 rows.
        val page = ViewModelProvider(main)["0", ContentViewModel::class.java].categoryItems
        waitUntil { page.value?.status == Status.ERROR }
        assertEquals(54, list.itemCount)

        val server = NewsApiServer(StubApi.KEY)
        // Listens on the port from the saved URL, so the app reaches the new server unchanged; its
        // only request has offset 50, the failed page asked for again.
        server.start(url.toHttpUrl().port)
        try {
            scrollToEnd()
            loaded(82)
            assertEquals(listOf("50"), server.requests.map { it.queryParameter("offset") })
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun anEmptyPageEndsThePagingWithoutShowingTheEmptyView() {
        loaded(54)
        scrollToEnd()
        loaded(82)
        scrollToEnd()
        // The page at offset 100 brings no items: 82 rows stay, with no loader, and the empty view
        // stays hidden because the list still has rows.
        waitUntil { offsets().size == 3 && list.itemCount == 82 && list.getItemOrNull(81) !is ProgressBarItem }
        assertEquals(listOf("0", "50", "100"), offsets())
        assertEquals(View.GONE, main.findViewById<View>(R.id.list_empty).visibility)

        scrollToEnd()
        // This gives a further request real time to be sent, then idles to apply it; still three
        // requests and 82 rows means paging has stopped.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, offsets().size)
        assertEquals(82, list.itemCount)
    }

    @Test
    fun pullToRefreshReloadsTheFirstPageAndPagingStartsOver() {
        loaded(54)
        scrollToEnd()
        loaded(82)

        pullToRefresh()
        waitUntil { offsets().size == 3 && !swipeRefresh.isRefreshing }
        loaded(54)
        assertEquals("Водещи", shown().first())

        scrollToEnd()
        loaded(82)
        // After refresh, paging starts over: offsets 0 and 50 come again.
        assertEquals(listOf("0", "50", "0", "50"), offsets())
    }

    @Test
    fun adSlotsHoldAdViewsOfTheirUnitIdsWhichRefreshReloads() {
        loaded(54)
        val atf = adAt(3)
        val btf = adAt(10)
        assertEquals(AdSpecUtilImpl().getAtfAdId(), atf.adUnitId)
        assertEquals(AdSpecUtilImpl().getBtfAdid(), btf.adUnitId)
        // the layout params are set once the ad has loaded
        waitUntil { atf.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT && btf.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT }

        // Kept so the assertion can show, by identity, that the refresh put a new listener on the
        // same ATF view.
        val atfListener = atf.adListener
        pullToRefresh()
        waitUntil { !swipeRefresh.isRefreshing }
        assertNotSame(atfListener, atf.adListener)
    }

    @Test
    fun anApiErrorStopsTheSpinnerAndRemovesTheLoader() {
        loaded(54)
        api.server.shutdown()

        pullToRefresh()
        waitUntil { !swipeRefresh.isRefreshing }
        // The failed refresh leaves no old rows and no loader row.
        assertEquals(emptyList<String>(), shown())
    }

    @Test
    fun aListWithNoItemsShowsTheEmptyView() {
        loaded(54)
        // Opens category 12 with filter video; the last request carries both parameters, and the
        // empty view shows that no items came back.
        main.navigateToCategory(12, arrayOf(MenuItem(12, "Икономика")), "video")
        waitUntil { main.findViewById<View>(R.id.list_empty)?.visibility == View.VISIBLE }
        val request = api.server.requests.last()
        assertEquals(listOf("12", "video"), listOf(request.queryParameter("cat_id"), request.queryParameter("filter")))
    }
}
