package bg.renroria

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.MainActivity
import bg.netinfo.contentapps.ui.adapters.recycler.LoadingAdapter
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleBodyItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.TitleItem
import bg.netinfo.contentapps.viewmodel.ContentViewModel
import bg.netinfo.contentsitescoreapi.data.repository.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

    private fun MainActivity.tapMenu(itemId: Int) {
        waitUntil { findViewById<Toolbar>(R.id.toolbar).menu.findItem(itemId)?.isVisible == true }
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(itemId, 0)
    }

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

    private fun linkTap(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aBodyLinkToTheSiteOpensThatArticleInTheAppAnyOtherLinkOpensOutside() {
        val activity = start(1077).openArticle("Лидерите на ЕС се договориха за нов пакет за отбрана")
        val client = shadowOf(activity.webView()).webViewClient
        val outsideUrl = "https://example.org/eu-council/conclusions-2026-12"
        assertTrue(client.shouldOverrideUrlLoading(activity.webView(), linkTap(outsideUrl)))
        val outside = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals(outsideUrl, outside.dataString)

        assertTrue(client.shouldOverrideUrlLoading(activity.webView(), linkTap("https://www.news-site.example/ikonomika/1076")))
        activity.openArticle("Инфлацията в България се забави до 3,1% през ноември")
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.onBackPressed()
        activity.openArticle("Лидерите на ЕС се договориха за нов пакет за отбрана")
        assertFalse(activity.isFinishing)
    }

    @Test
    fun shareAndOpenSiteSendTheArticleUrl() {
        val activity = start(1076).openArticle("Инфлацията в България се забави до 3,1% през ноември")
        val url = "https://www.news-site.example/ikonomika/1076"
        activity.tapMenu(R.id.share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT))

        activity.tapMenu(R.id.openSite)
        val site = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals(url, site.dataString)
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        assertFalse(listOf(R.id.search, R.id.video, R.id.gallery).any { menu.findItem(it).isVisible })
    }

    @Test
    fun textSizeStepsChangeTheBodyTextZoom() {
        val activity = start(1076).openArticle("Инфлацията в България се забави до 3,1% през ноември")
        activity.tapMenu(R.id.textSizePlus)
        assertEquals(120, activity.webView().settings.textZoom)
        activity.tapMenu(R.id.textSizeMinus)
        activity.tapMenu(R.id.textSizeMinus)
        assertEquals(80, activity.webView().settings.textZoom)
    }

    @Test
    fun aReusedGalleryRowShowsTheDescriptionAndSourceThatItsImageHas() {
        val activity = start(1060).openArticle("Канада обяви мащабна програма за залесяване")
        val gallery = activity.findViewById<RecyclerView>(R.id.articleGalleryRecycler)
        val adapter = gallery.adapter!!
        val row = adapter.onCreateViewHolder(gallery, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 1) // no description
        adapter.onBindViewHolder(row, 2) // no source
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.imageDescription).visibility)
        adapter.onBindViewHolder(row, 0)
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.imageSource).visibility)
    }

    @Test
    fun leavingAVideosFullScreenRestoresTheArticle() {
        val activity = start(1072).openArticle("Левски победи ЦСКА във вечното дерби")
        waitUntil { activity.findViewById<WebView>(R.id.articleVideo) != null }
        val chrome = shadowOf(activity.findViewById<WebView>(R.id.articleVideo)).webChromeClient
        val fullScreen = activity.findViewById<ViewGroup>(R.id.webviewFullscreen)
        var hidden = 0
        repeat(2) {
            chrome.onShowCustomView(View(activity)) { hidden++ }
            assertEquals(1, fullScreen.childCount)
            chrome.onHideCustomView()
        }
        assertEquals(0, fullScreen.childCount)
        assertEquals(View.GONE, fullScreen.visibility)
        assertEquals(2, hidden)
    }

    @Test
    fun anUnknownArticleLeavesTheScreenWithoutABody() {
        val activity = start(999)
        waitUntil { api.server.requests.any { it.queryParameter("id") == "999" } }
        val article = ViewModelProvider(activity)["999", ContentViewModel::class.java].article
        waitUntil { article.value?.peekContent()?.status == Status.ERROR }
        assertEquals(R.id.articleFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertNull(activity.bodyTitle())
        assertEquals(0, activity.list().itemCount)
        assertTrue(api.server.requests.none { it.queryParameter("action") == "more_items" })
    }
}
