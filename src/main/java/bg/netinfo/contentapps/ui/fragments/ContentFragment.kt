/*
 * Shows a paged article list for a category, configured by ContentFragmentArgs. onCreate sets
 * initialId and filter from the arguments before the base setup runs. fetchFromRepository sends
 * offset, limit, category, filter and initial id to ContentViewModel, and subscribeObservers feeds
 * its LiveData to the base observer. The view model is scoped to the activity and keyed by initial
 * id or category, so fragments with the same key share one instance. onResume reports an
 * articles-list screen event unless a subclass suppresses it.
 */
package bg.netinfo.contentapps.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy

import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.adapters.recycler.LoadingAdapter
import bg.netinfo.contentapps.ui.models.GetArticlesModel
import bg.netinfo.contentapps.viewmodel.ContentViewModel
import bg.netinfo.contentsitescoreapi.data.models.Items
import bg.netinfo.contentsitescoreapi.data.repository.CoreRepository
import bg.netinfo.contentsitescoreapi.data.repository.Resource

open class ContentFragment : ContentBannerFragment<Items>() {
    companion object {
        /**
         * Zero stands for "no initial id" and matches the default in ContentFragmentArgs.
         */
        const val DEFAULT_INITIAL_ID = 0
    }

    /**
     * Written only in onCreate, through provideInitialId.
     */
    protected var initialId: Int = DEFAULT_INITIAL_ID
        private set

    /**
     * The arguments are parsed lazily on first access to args, and that access throws
     * IllegalStateException if the fragment has no arguments bundle.
     */
    private val argsDelegate: NavArgsLazy<ContentFragmentArgs> = NavArgsLazy(ContentFragmentArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }

    /**
     * A subclass can set this to false to skip the next screen event. onResume resets it to true,
     * so the skip lasts for one resume only.
     */
    protected var pushArticleListEvent: Boolean = true

    protected val args: ContentFragmentArgs
        get() = argsDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // initialId and filter are assigned before super.onCreate runs, and the GTM push happens
        // after it.
        initialId = provideInitialId()
        filter = args.filter
        super.onCreate(savedInstanceState)
        pushGtm()
    }


    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.recycler_view, container, false)
    }

    override fun fetchFromRepository(itemsOffset: Int, itemsLimit: Int) {
        // With an initial id but no filter, an empty string is sent instead of null. For example,
        // initialId 42 with a null filter makes filter "". That also turns filter non-null for the
        // BTF ad check.
        if (filter == null && initialId > 0) {
            filter = ""
        }
        this.contentViewModel.loadArticles(
            GetArticlesModel(
                categoryId,
                itemsOffset,
                itemsLimit,
                filter,
                initialId
            )
        )
    }

    override fun subscribeObservers() {
        getItemsLiveData().observe(viewLifecycleOwner, this.observer)
    }

    open fun getItemsLiveData(): LiveData<Resource<Items>> {
        return this.contentViewModel.categoryItems
    }

    /**
     * The key is the category id when initialId is 0, else the initial id: category 7 gives "7",
     * and initialId 42 gives "42". Because the scope is the activity, fragments with the same key
     * share data.
     */
    override fun initViewModels() {
        this.contentViewModel =
            ViewModelProvider(
                requireActivity(),
                this.viewModelFactory
            )[
                    (if (initialId == DEFAULT_INITIAL_ID) args.categoryId else initialId).toString(),
                    ContentViewModel::class.java
            ]
    }

    override fun clearCache() {
        // The key passes null instead of 0 for the initial id and uses the current filter, which
        // fetchFromRepository may have set to "".
        val key = CoreRepository.listCacheKey(args.categoryId, initialId.takeIf { it != DEFAULT_INITIAL_ID }, filter)
        this.contentViewModel.clearCache(
            key
        )
    }

    protected open fun provideInitialId(): Int {
        return args.initialId
    }

    protected open val categoryId: Int
        get() = args.categoryId

    protected open fun pushGtm() {}

    override fun setupAdapterChildren(adapter: LoadingAdapter) {}

    override fun onResume() {
        super.onResume()
        // Both the subclass hook and the one-shot flag must allow the screen event.
        if (pushEventToAnalytics() && pushArticleListEvent) {
            tagManagerUtils.pushOpenScreenArticlesList(requireContext(), getArticleGtmScreenName())
        }
        pushArticleListEvent = true
    }

    protected open fun pushEventToAnalytics(): Boolean {
        return true
    }
}
