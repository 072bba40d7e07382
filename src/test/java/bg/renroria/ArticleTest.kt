package bg.renroria

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.MainActivity
import bg.netinfo.contentapps.ui.adapters.recycler.LoadingAdapter
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleBodyItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.TitleItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ArticleTest {
    @get:Rule
    val api = StubApi()

    private lateinit var controller: ActivityController<MainActivity>

    // the article screen listens on the app-wide event bus until it stops
    @After
    fun stopApp() {
        controller.pause().stop().destroy()
    }

    private fun start(articleId: Int? = null): MainActivity {
        val intent = Intent()
        articleId?.let { intent.putExtra("articleId", it) }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return controller.get()
    }

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.recycler_view).adapter as LoadingAdapter

    private fun LoadingAdapter.articleIds() = (0 until itemCount).mapNotNull { (getItemOrNull(it) as? ArticleItem)?.id }

    private fun MainActivity.bodyTitle() = findViewById<TextView>(R.id.articleTitle)?.text?.toString()

    private fun MainActivity.webView() = findViewById<WebView>(R.id.articleBodyWebView)

    private fun MainActivity.openArticle(title: String): MainActivity = apply { waitUntil { bodyTitle() == title } }

    @Test
    fun tappingAHomeItemOpensItsArticleWithTheRelatedItems() {
        val activity = start()
        waitUntil { 1077 in activity.list().articleIds() }
        val position = (0 until activity.list().itemCount).first { (activity.list().getItemOrNull(it) as? ArticleItem)?.id == 1077 }
        activity.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        activity.openArticle("Лидерите на ЕС се договориха за нов пакет за отбрана")
        waitUntil { activity.list().getItemOrNull(1) is TitleItem }
        val list = activity.list()
        assertTrue(list.getItemOrNull(0) is ArticleBodyItem)
        assertEquals(activity.getString(R.string.more), (list.getItemOrNull(1) as TitleItem).title)
        assertEquals(listOf(1052, 1024), list.articleIds())
        assertEquals("10.12.2026 12:58", activity.findViewById<TextView>(R.id.articlePostTime).text.toString())
        val body = shadowOf(activity.webView()).lastLoadDataWithBaseURL
        assertEquals("https://www.news-site.example/evropa/1077", body.baseUrl)
        assertTrue(body.data.startsWith("<p>Срещата на върха в Брюксел продължи до сутринта.</p>"))
        val title = activity.findViewById<TextView>(R.id.title)
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals(activity.getString(R.string.start), title.text.toString())
    }
}
