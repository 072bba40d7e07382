package bg.renroria

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.MainActivity
import bg.netinfo.contentapps.ui.adapters.recycler.LoadingAdapter
import bg.netinfo.contentapps.ui.adapters.recycler.items.AdItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.ProgressBarItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.TitleItem
import bg.netinfo.contentapps.ui.adapters.recycler.viewHolders.ArticleViewHolder
import org.junit.Assert.assertEquals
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

    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val recyclerView get() = main.findViewById<RecyclerView>(R.id.recycler_view)
    private val list get() = recyclerView.adapter as LoadingAdapter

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

    private fun offsets() = api.server.requests.filter { it.queryParameter("action") == "get_items" }.map { it.queryParameter("offset") }

    private fun loaded(count: Int) = waitUntil { list.itemCount == count && list.getItemOrNull(count - 1) !is ProgressBarItem }

    private fun scrollToEnd() {
        recyclerView.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        recyclerView.scrollToPosition(list.itemCount - 1)
    }

    @Test
    fun homeListsLeadingNewsAndAdSlotsThenAppendsTheNextPageOnScroll() {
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
        loaded(82)
        assertEquals((1028 downTo 1001).map { "$it" }, shown().drop(54))
        assertEquals(listOf("0", "50"), offsets())
    }
}
