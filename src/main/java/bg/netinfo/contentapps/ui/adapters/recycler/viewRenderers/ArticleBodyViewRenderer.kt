/*
 * Binds one article and keeps it for the screen's text-size, open-site, share and refresh events.
 * createViewHolder sets up snapping and link handling once per holder. bindView fills the views
 * and remembers the holder and article that the event methods read. loadBody serves both binding
 * and refresh, so each applies textZoom; textZoom lives in the renderer and carries over to the
 * next article.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.PagerSnapHelper

import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.adapters.recycler.GalleryAdapter
import bg.netinfo.contentapps.ui.adapters.recycler.ViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleBodyItem
import bg.netinfo.contentapps.ui.adapters.recycler.viewHolders.ArticleBodyViewHolder
import bg.netinfo.contentapps.ui.fragments.ArticleFragment
import bg.netinfo.contentapps.util.events.OpenSiteEvent
import bg.netinfo.contentapps.util.events.RefreshEvent
import bg.netinfo.contentapps.util.events.ShareEvent
import bg.netinfo.contentapps.util.events.TextSizeEvent
import bg.netinfo.contentapps.util.gtm.TagManagerUtils
import bg.netinfo.contentsitescoreapi.data.models.Item
import bg.netinfo.interfaces.ArticleCommentsProvider
import bg.netinfo.interfaces.ArticleSubtitleProvider
import bg.netinfo.interfaces.NavDispatcher
import bg.netinfo.interfaces.UrlRedirectionChecker

/**
 * The article itself: title, post time, subtitle and comment count where the app shows them,
 * the gallery (the video first for a video article) and the HTML body. A link in the body to an
 * article of the site opens it in the app; any other link opens outside.
 */
class ArticleBodyViewRenderer(
    val context: Context,
    viewType: Int,
    private val tagManagerUtils: TagManagerUtils,
    private val dispatcher: NavDispatcher,
    private val urlRedirectionChecker: UrlRedirectionChecker,
    private val articleCommentsProvider: ArticleCommentsProvider,
    private val articleSubtitleProvider: ArticleSubtitleProvider,
) : ViewRenderer<ArticleBodyItem, ArticleBodyViewHolder>(viewType) {

    /**
     * Both stay null until the first bind, and the event methods that need them do nothing before
     * that.
     */
    private var holder: ArticleBodyViewHolder? = null
    private var article: Item? = null
    private var textZoom = DEFAULT_TEXT_ZOOM

    override fun createViewHolder(parent: ViewGroup): ArticleBodyViewHolder {
        return ArticleBodyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.article_body_view_holder, parent, false)
        ).apply {
            // Done once per holder here, because attaching a second snap helper to the same
            // RecyclerView throws; each fling then settles on one page.
            PagerSnapHelper().attachToRecyclerView(articleGalleryRecycler)
            // Older platforms call the String overload and newer ones the request overload. True
            // stops the WebView from loading the link itself, while false, returned for a missing
            // URL, lets it load.
            articleBodyWebView.webViewClient = object : WebViewClient() {
                @Suppress("OverridingDeprecatedMember")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = onLinkClicked(url)

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                    onLinkClicked(request?.url?.toString())
            }
        }
    }

    override fun bindView(model: ArticleBodyItem, holder: ArticleBodyViewHolder, listener: OnItemClickListener<ArticleBodyItem>?) {
        // The same holder with the same article object skips everything, so the gallery is not
        // rebuilt and the body not reloaded; another instance with equal content binds again.
        if (this.holder === holder && article === model.article) return
        this.holder = holder
        this.article = model.article
        val article = model.article
        tagManagerUtils.currentArticle = article

        holder.articleTitle.text = fromHtml(article.t)
        holder.articlePostTime.text = article.p
        holder.articleSubtitle.visibility =
            if (articleSubtitleProvider.hasSubtitle() && article.s.isNotEmpty()) View.VISIBLE else View.GONE
        holder.articleSubtitle.text = article.s
        holder.articleCommentCount.visibility = if (articleCommentsProvider.showComments()) View.VISIBLE else View.GONE
        holder.articleCommentCount.text = article.c.toString()

        val gallery = GalleryAdapter(article.resultsArray, tagManagerUtils, context)
        if (article.type == ArticleFragment.VIDEO_HEADER && article.v.isNotEmpty()) {
            gallery.addVideoItem(article.v)
        }
        holder.articleGalleryRecycler.adapter = gallery
        holder.articleGalleryRecycler.visibility = if (gallery.itemCount > 0) View.VISIBLE else View.GONE
        // Called after setting the adapter, because the indicator registers its data observer on
        // the adapter the RecyclerView holds at attach time.
        holder.overflowIndicator.attachToRecyclerView(holder.articleGalleryRecycler)

        loadBody(holder, article)
    }

    private fun loadBody(holder: ArticleBodyViewHolder, article: Item) {
        holder.articleBodyWebView.settings.textZoom = textZoom
        // Using the article URL as the base lets relative links and images in the body resolve
        // against it.
        holder.articleBodyWebView.loadDataWithBaseURL(article.url, article.d, "text/html", "utf-8", null)
    }

    private fun onLinkClicked(url: String?): Boolean {
        if (url == null) return false
        // Navigation stays in the app only if the checker accepts the URL and its last segment
        // gives a number: .../news/987-storm gives 987. A URL like .../about gives null and opens
        // outside, after the outbound click is tracked.
        val articleId = if (urlRedirectionChecker.checkIfUrlValidForRedirect(url)) readArticleId(url) else null
        if (articleId != null) {
            dispatcher.navigateToArticle(articleId)
        } else {
            tagManagerUtils.pushArticleOutboundClickEvent(context, url)
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        return true
    }

    // a site's article URL ends in its id, as in https://site/section/1234 or .../1234-title
    private fun readArticleId(url: String): Int? =
        Uri.parse(url).pathSegments.lastOrNull()?.substringBefore('-')?.toIntOrNull()

    fun onTextSizeEvent(textSizeEvent: TextSizeEvent) {
        // Steps add to the kept zoom, with a floor of MIN_TEXT_ZOOM: from 100, steps of -30 give
        // 70, 40, then 20 rather than 10.
        textZoom = (textZoom + textSizeEvent.iterateBy).coerceAtLeast(MIN_TEXT_ZOOM)
        // With no holder yet, the value waits for the next loadBody.
        holder?.articleBodyWebView?.settings?.textZoom = textZoom
    }

    fun onOpenSiteEvent(openSiteEvent: OpenSiteEvent) {
        val url = article?.url?.takeIf { it.isNotEmpty() } ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun onShareEvent(shareEvent: ShareEvent) {
        val article = article ?: return
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // Converting the Spanned to a String drops the title's markup.
            putExtra(Intent.EXTRA_SUBJECT, fromHtml(article.t).toString())
            putExtra(Intent.EXTRA_TEXT, article.url)
        }
        context.startActivity(Intent.createChooser(share, null))
    }

    fun onRefreshEvent(refreshEvent: RefreshEvent) {
        val holder = holder ?: return
        val article = article ?: return
        // Reloads the body only, with the current zoom; the header and gallery stay as bound.
        loadBody(holder, article)
    }

    /**
     * Android N and later take a mode; the one-argument form is the only one before N.
     */
    @Suppress("DEPRECATION")
    private fun fromHtml(html: String) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(html)

    companion object {
        private const val DEFAULT_TEXT_ZOOM = 100
        private const val MIN_TEXT_ZOOM = 20
    }
}
