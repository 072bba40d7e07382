/*
 * Shows search results with the shared list machinery of ContentBannerFragment. It adds a title
 * renderer, a label on the first page, no caching and a screen-open event on each resume.
 */
package bg.netinfo.contentapps.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.MainActivity
import bg.netinfo.contentapps.ui.adapters.recycler.ItemModel
import bg.netinfo.contentapps.ui.adapters.recycler.LoadingAdapter
import bg.netinfo.contentapps.ui.adapters.recycler.items.TitleItem
import bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers.TitleViewRenderer
import bg.netinfo.contentapps.util.gtm.enums.Screen
import bg.netinfo.contentsitescoreapi.data.models.Items

/** A list of search results, headed by a label where the activity shows one */
abstract class AbstractSearchFragment<T : Items> : ContentBannerFragment<T>() {

    protected val searchObserver = observer

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.recycler_view, container, false)
    }

    override fun setupAdapterChildren(adapter: LoadingAdapter) {
        adapter.registerRenderer(TitleViewRenderer(requireContext(), TitleItem.TYPE))
    }

    override fun parseItems(newItems: T, offset: Int): List<ItemModel> {
        val items = super.parseItems(newItems, offset)
        // The label goes only above a first page (offset 0) that has results, and only when the
        // hosting MainActivity asks for it. For example, 5 results at offset 0 give 6 models,
        // while a later page or an empty first page gets nothing extra. The cast requires the
        // fragment to live in MainActivity.
        return if (offset == 0 && newItems.items.isNotEmpty() && (activity as MainActivity).showSearchResultsLabel()) {
            listOf(TitleItem(getString(R.string.search_results))) + items
        } else {
            items
        }
    }

    // search results are not cached
    override fun clearCache() {}

    override fun getArticleGtmScreenName(): Screen = Screen.SEARCH_RESULTS_LIST

    override fun onResume() {
        super.onResume()
        tagManagerUtils.pushOpenScreenArticlesList(requireContext(), getArticleGtmScreenName())
    }
}
