/*
 * Base for paged article lists: it asks the subclass to fetch pages, takes the loading, success
 * and error states in observer, and shows pages in a LoadingAdapter under a RecyclerView with
 * pull-to-refresh. Scrolling near the end makes endlessRecyclerOnScrollListener call load with a
 * new offset. load marks the listener busy until a page has been shown or has failed. The
 * listener's flags, itemsOffset and the adapter are state shared by reset, the observer and the
 * scroll callback. inflateView must run before the observer or disableRefresh touch the swipe
 * layout, and a refresh bus event clears the subclass cache before reloading from offset zero.
 */
package bg.netinfo.contentapps.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.BaseFragment
import bg.netinfo.contentapps.ui.MainActivity
import bg.netinfo.contentapps.ui.adapters.recycler.ItemModel
import bg.netinfo.contentapps.ui.adapters.recycler.LoadingAdapter
import bg.netinfo.contentapps.ui.adapters.recycler.ViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.items.AdItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.ProgressBarItem
import bg.netinfo.contentapps.ui.adapters.recycler.listeners.EndlessRecyclerOnScrollListener
import bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers.AdViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers.ArticleViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers.ProgressBarViewRenderer
import bg.netinfo.contentapps.util.subscribeToBus
import bg.netinfo.contentapps.util.unsubscribeFromBus
import bg.netinfo.contentapps.util.Utils
import bg.netinfo.contentapps.util.events.RefreshEvent
import bg.netinfo.contentapps.viewmodel.ContentViewModel
import bg.netinfo.contentapps.viewmodel.observers.InfiniteScrollObserver
import bg.netinfo.contentsitescoreapi.data.models.Item
import bg.netinfo.contentsitescoreapi.data.models.Items
import bg.netinfo.contentsitescoreapi.data.repository.Resource
import bg.netinfo.contentsitescoreapi.data.repository.Status
import bg.netinfo.interfaces.ArticleCommentsProvider
import bg.netinfo.interfaces.ArticleStoriesProvider
import bg.netinfo.interfaces.ArticleSubtitleProvider
import bg.netinfo.interfaces.Injectable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * T is the page type; subclasses decide how a page is fetched and cached, the layout, and which
 * extra renderers the adapter gets.
 */
abstract class AbstractContentFragment<T : Items> : BaseFragment(), Injectable,
    SwipeRefreshLayout.OnRefreshListener {

    abstract fun clearCache()
    abstract fun fetchFromRepository(itemsOffset: Int, itemsLimit: Int)
    abstract fun getLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var articleCommentsProvider: ArticleCommentsProvider

    @Inject
    lateinit var articleSubtitleProvider: ArticleSubtitleProvider

    @Inject
    lateinit var articleStoriesProvider: ArticleStoriesProvider

    protected lateinit var contentViewModel: ContentViewModel

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * The default returns 4 whatever leadingCount is.
     */
    open fun getBannerPositionATF(leadingCount: Int): Int {
        return 4
    }

    open val bannerPositionBTF: Int
        get() = 15

    /*
        Data loading
     */
    private val endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener() {
        // The limit argument is not read: each page asks for itemsLimit items at the offset the
        // listener computed.
        override fun onLoadMore(limit: Int, offset: Int) {
            itemsOffset = offset
            load(itemsOffset, itemsLimit)
        }
    }

    private var itemsLimit = EndlessRecyclerOnScrollListener.DEFAULT_ITEMS_LIMIT_COUNT
    /**
     * Internal so ParseLoadedItemsBlock can take the offset of the page it parses when that page
     * arrives.
     */
    internal var itemsOffset = 0
    private var adapter: LoadingAdapter? = null
    private lateinit var emptyList: RelativeLayout

    /**
     * Holds the coroutine showing the latest page so that onStop can cancel it.
     */
    protected var parseJob: Job? = null

    override fun onStart() {
        super.onStart()
        subscribeToBus()
    }

    override fun onStop() {
        super.onStop()
        unsubscribeFromBus()
        // Cancelling still runs the completion handler set in the observer, so isLoading is
        // cleared rather than left stuck at true.
        parseJob?.cancel()
    }

    protected fun disableRefresh() {
        // swipeRefreshLayout is assigned in inflateView, so calling this earlier throws
        // UninitializedPropertyAccessException.
        swipeRefreshLayout.isEnabled = false
    }

    @Subscribe
    open fun onRefreshEvent(refreshEvent: RefreshEvent) {
        // The cache is cleared first, so the reload from offset zero does not start with the old
        // cache in place.
        clearCache()
        onRefresh()
    }

    override fun onRefresh() {
        // reset runs first, so load gets offset 0 and the new page goes into an emptied list.
        reset()
        load(itemsOffset, itemsLimit)
    }

    private fun reset() {
        endlessRecyclerOnScrollListener.fetchOffset = 0
        itemsOffset = 0
        endlessRecyclerOnScrollListener.reset()
        // The adapter can still be null if a refresh comes before setupAdapterParent; the safe
        // call then skips clearing.
        adapter?.clear()
    }

    protected open val navDestinationId: Int
        get() = R.id.articleFragment

    /*
        Recycler helpers
     */
    public override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        enableRetain(true)

        val root = getLayout(inflater, container, savedInstanceState)
        // This must come before setupRecycler, which hands the adapter field to the RecyclerView;
        // the other order would attach null on the first inflate.
        setupAdapterParent()

        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh)
        swipeRefreshLayout.setOnRefreshListener(this)

        setupRecycler(root)

        return root
    }

    protected open fun getItemsCount(items: T?): Int {
        return items?.items?.size ?: 0
    }

    protected val observer = object : InfiniteScrollObserver<T>() {
        override fun onDataLoadedActual(resource: Resource<out T>) {
            when (resource.status) {
                Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false

                    val itemsCount = getItemsCount(resource.data)
                    // An empty page sets noMoreItems and the empty view here, before the parse job
                    // starts showing items.
                    handleHasMoreItemsStatus(itemsCount)

                    parseJob = CoroutineScope(Dispatchers.Main).launch(
                        block = ShowLoadedItemsBlock(
                            this@AbstractContentFragment,
                            resource
                        )
                    )
                    // the next page is asked for once this one is in the list: until then the loader alone reads as the list's end
                    parseJob?.invokeOnCompletion { endlessRecyclerOnScrollListener.isLoading = false }
                }

                Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    // the failed page is asked for again on the next scroll
                    endlessRecyclerOnScrollListener.fetchOffset = itemsOffset - endlessRecyclerOnScrollListener.itemsLimit
                    endlessRecyclerOnScrollListener.isLoading = false

                    removeProgressItem()
                }

                Status.LOADING -> {
                    // addProgressItem adds nothing when the list is empty, has no more items or
                    // already shows a loader.
                    addProgressItem()
                }
                else -> {
                }
            }
        }
    }

    private fun setupRecycler(root: View) {
        emptyList = root.findViewById(R.id.list_empty)

        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)
        // Up to 50 views of type 1 are kept in the pool rather than the pool's default of 5.
        recyclerView.recycledViewPool.setMaxRecycledViews(1, 50)

        val layoutManager: LinearLayoutManager = LinearLayoutManager(requireContext())

        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener)
        recyclerView.adapter = adapter
    }

    private val articleListener: ViewRenderer.OnItemClickListener<ArticleItem> =
        object : ViewRenderer.OnItemClickListener<ArticleItem> {
            override fun onItemClick(item: ArticleItem) {
                // The destination reads the article id under the key "articleId"; subclasses
                // change the target through navDestinationId.
                val bundle = Bundle().apply { putInt("articleId", item.id) }
                findNavController().navigate(navDestinationId, bundle)
            }
        }

    private fun setupAdapterParent() {
        // When the view is recreated and the adapter already exists, it is reused as is and no new
        // first page is requested.
        if (adapter != null) {
            return
        }

        // The first page is requested only here, on the first setup; the renderers are registered
        // afterwards in the same call.
        load(itemsOffset, itemsLimit)

        val adapter = LoadingAdapter().apply {
            // The fragment must be hosted by MainActivity; each of these casts throws
            // ClassCastException otherwise.
            registerRenderer(
                (activity as MainActivity).getArticleViewRenderer(
                    ArticleItem.TYPE,
                    articleListener
                )
            )

            // Leading articles use getLeadingArticleViewRenderer when MainActivity asks for a big
            // leading article; otherwise they use the same factory as regular articles.
            val articleViewRenderer = if ((activity as MainActivity).showBigLeadingArticle()) {
                getLeadingArticleViewRenderer(
                    ArticleItem.TYPE_LEADING,
                    articleListener
                )
            } else {
                (activity as MainActivity).getArticleViewRenderer(
                    ArticleItem.TYPE_LEADING,
                    articleListener
                )
            }

            registerRenderer(articleViewRenderer)
            registerRenderer(AdViewRenderer(requireContext(), AdItem.ATF_VIEW_TYPE))
            registerRenderer(AdViewRenderer(requireContext(), AdItem.BTF_VIEW_TYPE))
            registerRenderer(ProgressBarViewRenderer(requireContext(), ProgressBarItem.TYPE))
        }
        this.adapter = adapter

        // Subclasses add their renderers after the base article, ad and progress renderers are in
        // place.
        setupAdapterChildren(adapter)
    }

    internal fun getAdapter(): LoadingAdapter? {
        return adapter
    }

    protected fun setAdapter(adapter: LoadingAdapter?) {
        this.adapter = adapter
    }

    protected fun getArticleListener(): ViewRenderer.OnItemClickListener<ArticleItem> {
        return articleListener
    }

    abstract fun setupAdapterChildren(adapter: LoadingAdapter)

    override fun initViewModels() {
        // Using the activity as the owner means every fragment of the same activity gets the same
        // ContentViewModel.
        contentViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ContentViewModel::class.java)
    }

    internal open fun parseItems(newItems: T, offset: Int): List<ItemModel> {
        return parseArticleItems(newItems.items, offset)
    }

    protected open fun getLeadingArticleViewRenderer(
        type: Int,
        articleListener: ViewRenderer.OnItemClickListener<ArticleItem>
    ): ArticleViewRenderer {
        return ArticleViewRenderer(requireContext(), type, articleListener)
    }

    protected open fun parseArticleItems(
        newItems: List<Item>,
        offset: Int,
        tag: String = ""
    ): List<ItemModel> {
        // Each Item becomes one ArticleItem carrying the given tag, in the same order; offset is
        // not read here, but overrides receive it.
        return newItems.map { item ->
            ArticleItem(
                item.id,
                item.t,
                item.i,
                item.b,
                item.l,
                item.iv,
                tag
            )
        }
    }

    private fun addProgressItem() {
        val adapter = adapter
        // The hasLoader check keeps repeated LOADING states from stacking several loaders at the
        // list's end.
        if (adapter != null &&
            !endlessRecyclerOnScrollListener.noItems &&
            !endlessRecyclerOnScrollListener.noMoreItems &&
            !adapter.hasLoader()
        ) {
            adapter.showLoader()
        }
    }

    internal fun removeProgressItem() {
        adapter?.hideLoader()
    }

    internal fun load(itemsOffset: Int, itemsLimit: Int) {
        // isLoading stays true until the success branch's job completes or the error branch clears
        // it.
        endlessRecyclerOnScrollListener.isLoading = true
        fetchFromRepository(itemsOffset, itemsLimit)
    }

    private fun handleHasMoreItemsStatus(itemsCount: Int) {
        // A page of 0 items at offset 0 sets both flags and shows the empty view; 0 items at
        // offset 20 sets only noMoreItems and hides the empty view.
        endlessRecyclerOnScrollListener.noMoreItems = (itemsCount == 0)

        endlessRecyclerOnScrollListener.noItems =
            (itemsOffset == 0) && endlessRecyclerOnScrollListener.noMoreItems

        // A subclass returning false leaves the empty view's visibility as its layout set it.
        if (showEmptyList()) {
            emptyList.visibility =
                if (endlessRecyclerOnScrollListener.noItems) View.VISIBLE else View.GONE
        }
    }

    protected open fun showEmptyList(): Boolean {
        return true
    }
}
