/*
 * Shows one article as a scrolling list: the article body at index 0, an optional stories row at
 * index 1, then a "more" title and further content fetched in pages. onCreate requests the article
 * by the navigation id and builds the body renderer, plus the stories renderer when stories exist;
 * setupAdapterChildren registers those renderers, so they must already be built. When the article
 * LiveData delivers new content, the body is inserted, stories are requested and the first page of
 * 50 items is fetched; the stories observer then inserts its row at index 1. Menu choices are
 * posted as bus events, and the @Subscribe handlers pass them on to the body renderer.
 */
package bg.netinfo.contentapps.ui.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.MainActivity
import bg.netinfo.contentapps.ui.adapters.recycler.ItemModel
import bg.netinfo.contentapps.ui.adapters.recycler.LoadingAdapter
import bg.netinfo.contentapps.ui.adapters.recycler.items.AdItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleBodyItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleStoriesItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.TitleItem
import bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers.ArticleBodyViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers.ArticleStoriesViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers.TitleViewRenderer
import bg.netinfo.contentapps.util.Event
import bg.netinfo.contentapps.util.postEvent
import bg.netinfo.contentapps.util.events.OpenSiteEvent
import bg.netinfo.contentapps.util.events.RefreshEvent
import bg.netinfo.contentapps.util.events.ShareEvent
import bg.netinfo.contentapps.util.events.TextSizeEvent
import bg.netinfo.contentapps.util.gtm.enums.ArticleType
import bg.netinfo.contentapps.util.gtm.enums.Screen
import bg.netinfo.contentsitescoreapi.data.models.Item
import bg.netinfo.contentsitescoreapi.data.models.Items
import bg.netinfo.contentsitescoreapi.data.models.Story
import bg.netinfo.contentsitescoreapi.data.repository.Resource
import bg.netinfo.interfaces.Injectable
import bg.netinfo.interfaces.NavDispatcher
import bg.netinfo.interfaces.ToolbarProvider
import bg.netinfo.interfaces.UrlRedirectionChecker

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

open class ArticleFragment : ContentFragment(), NavDispatcher, Injectable {
    protected val articleArgs: ArticleFragmentArgs by navArgs()

    /**
     * Set the first time a page holding non-ad items is parsed, so the "more" title is added at
     * most once.
     */
    private var isMoreAdded: Boolean = false
    /**
     * Null until the article content is handled; fetchFromRepository and the stories observer do
     * nothing while it is null.
     */
    private var articleItem: Item? = null
    private var stories: List<Story> = listOf()

    private lateinit var articleBodyViewRenderer: ArticleBodyViewRenderer
    /**
     * Only initialized when hasStories() is true, and every use is behind the same check, which
     * must give the same answer each time or the access throws.
     */
    private lateinit var articleStoriesViewRenderer: ArticleStoriesViewRenderer

    private var filterMenuItems = emptyList<MenuItem>()

    @Inject
    lateinit var urlRedirectionChecker: UrlRedirectionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as ToolbarProvider).run {
            // The text title replaces the image title only while the image is visible; otherwise
            // the toolbar is left as it is.
            if (getTitleImage()?.visibility == View.VISIBLE) {
                getTitleImage()?.visibility = View.GONE
                getTitleTextView()?.visibility = View.VISIBLE
                getTitleTextView()?.text = getString(R.string.start)
            }
        }
        setHasOptionsMenu(true)
        // The result is only consumed later by the observer set up in subscribeObservers, so
        // requesting it before the renderers exist is fine.
        loadArticle(initialId)
        articleBodyViewRenderer = ArticleBodyViewRenderer(
            context = requireContext(),
            viewType = ArticleBodyItem.TYPE,
            tagManagerUtils = tagManagerUtils,
            dispatcher = this,
            urlRedirectionChecker = urlRedirectionChecker,
            articleCommentsProvider = articleCommentsProvider,
            articleSubtitleProvider = articleSubtitleProvider,
        )

        if (articleStoriesProvider.hasStories()) {
            articleStoriesViewRenderer = ArticleStoriesViewRenderer(
                context = requireContext(),
                type = ArticleStoriesItem.TYPE,
                tagManagerUtils = tagManagerUtils,
                navDispatcher = this
            )
        }
    }

    override fun provideInitialId(): Int {
        return articleArgs.articleId
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_article, menu)
        // The found items are used without null checks, so menu_article must define each of these
        // ids.
        val filterItem = menu.findItem(R.id.search)
        val textSizePlus = menu.findItem(R.id.textSizePlus)
        val textSizeMinus = menu.findItem(R.id.textSizeMinus)
        val share = menu.findItem(R.id.share)
        val openSite = menu.findItem(R.id.openSite)
        // The cast throws if the fragment is hosted by any other activity; null entries are
        // dropped before the items are hidden.
        filterMenuItems = (requireActivity() as MainActivity).getFilterMenuItems(menu).filterNotNull()
        filterItem.isVisible = false
        textSizeMinus.isVisible = true
        textSizePlus.isVisible = true
        share.isVisible = true
        openSite.isVisible = true
        filterMenuItems.forEach { it.isVisible = false }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun setupAdapterChildren(adapter: LoadingAdapter) {
        adapter.registerRenderer(articleBodyViewRenderer)
        adapter.registerRenderer(TitleViewRenderer(requireContext(), TitleItem.TYPE))

        if (articleStoriesProvider.hasStories()) {
            adapter.registerRenderer(articleStoriesViewRenderer)
        }
    }

    override fun subscribeObservers() {
        super.subscribeObservers()

        // Content is read through getContentIfNotHandled here, so the body insert, stories load
        // and first fetch happen once per event and not on every redelivery to a new view.
        articleLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.data?.let {
                articleItem = it
                val items = mutableListOf<ItemModel>()
                items.add(0, ArticleBodyItem(it))
                getAdapter()?.addItems(0, items)

                if (articleStoriesProvider.hasStories()) {
                    contentViewModel.loadStories(initialId)
                }
                // Calls the superclass directly, skipping this class's null guard; articleItem has
                // just been set anyway.
                super.fetchFromRepository(0, 50)
            }

            // Read through peekContent, so the open-screen push can repeat on later deliveries of
            // the same event. Only VIDEO_HEADER (1) maps to VIDEO; any other type, IMAGE_HEADER
            // (0) included, is sent as GALLERY.
            event.peekContent()?.data?.let { article ->
                tagManagerUtils.pushOpenScreenArticle(
                    context = requireContext(),
                    screen = getArticleGtmScreenName(),
                    articleTitle = article.t,
                    articleId = article.id.toString(),
                    type = if (article.type == VIDEO_HEADER) ArticleType.VIDEO else ArticleType.GALLERY
                )
            }
        }

        contentViewModel.stories.observe(viewLifecycleOwner) { resource ->
            if (articleItem == null || getAdapter()?.getItemOrNull(1) is ArticleStoriesItem) return@observe
            resource.data?.items?.let {
                stories = it
                val items = mutableListOf<ItemModel>()
                items.add(0, ArticleStoriesItem(it))
                getAdapter()?.addItems(1, items)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The article screen does not offer swipe-to-refresh.
        disableRefresh()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share -> {
                tagManagerUtils.pushShareArticleEvent(requireContext())
                postEvent(ShareEvent())
            }
            R.id.openSite -> postEvent(OpenSiteEvent())
            // Each tap moves the text size by 20 up or down; the renderer applies the step.
            R.id.textSizePlus -> postEvent(TextSizeEvent(TEXT_SIZE_DEFAULT_ITERATION))
            R.id.textSizeMinus -> postEvent(TextSizeEvent(-TEXT_SIZE_DEFAULT_ITERATION))
        }
        (requireActivity() as? MainActivity)?.getRightMenuInteractions(item.itemId)?.let {
            tagManagerUtils.pushRightMenuArticleClickEvent(requireContext(), it)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Screen tracking is done by the article observer, which has the article title and id.
     */
    override fun pushGtm() {}

    override fun fetchFromRepository(itemsOffset: Int, itemsLimit: Int) {
        // Blocks page fetches triggered before the article body is in the list.
        if (articleItem == null) return
        super.fetchFromRepository(itemsOffset, itemsLimit)
    }

    override fun parseItems(newItems: Items, offset: Int): List<ItemModel> {
        var list = super.parseItems(newItems, offset)
        // Example: a first page of only AdItems gets no title; the next page with a real item gets
        // the title at its front and the flag is set.
        if (!isMoreAdded && list.filter { it !is AdItem }.isNotEmpty()) {
            val mutableList = list.toMutableList()
            mutableList.add(0, TitleItem(getString(R.string.more)))
            list = mutableList
            isMoreAdded = true
        }
        return list
    }

    override fun showEmptyList(): Boolean = false

    override fun getArticleGtmScreenName(): Screen = Screen.ARTICLE

    /**
     * Subclasses can swap the article source; loadArticle must then trigger that same LiveData.
     */
    protected open val articleLiveData: LiveData<Event<Resource<Item>>>
        get() = contentViewModel.article

    protected open fun loadArticle(initialId: Int) = contentViewModel.getArticle(initialId)

    override fun pushEventToAnalytics(): Boolean = false

    /**
     * Bus events posted from the menu are all handled by the body renderer.
     */
    @Subscribe
    fun onTextSizeEvent(textSizeEvent: TextSizeEvent) = articleBodyViewRenderer.onTextSizeEvent(textSizeEvent)
    @Subscribe
    fun onOpenSiteEvent(openSiteEvent: OpenSiteEvent) = articleBodyViewRenderer.onOpenSiteEvent(openSiteEvent)
    @Subscribe
    override fun onRefreshEvent(refreshEvent: RefreshEvent) = articleBodyViewRenderer.onRefreshEvent(refreshEvent)
    @Subscribe
    fun onShareEvent(shareEvent: ShareEvent) = articleBodyViewRenderer.onShareEvent(shareEvent)

    override fun navigateToArticle(articleId: Int) {
        findNavController().navigate(ArticleFragmentDirections.actionGlobalArticleFragment(articleId))
    }

    override fun navigateToStory(storyPosition: Int) {
        // The position is sent as storyId, alongside this fragment's own articleId.
        findNavController().navigate(
            StoriesFragmentDirections.actionGlobalStoriesFragment(
                articleId = articleArgs.articleId,
                storyId = storyPosition
            )
        )
    }

    companion object {
        const val VIDEO_HEADER = 1
        const val IMAGE_HEADER = 0
        const val TEXT_SIZE_DEFAULT_ITERATION = 20
    }
}
