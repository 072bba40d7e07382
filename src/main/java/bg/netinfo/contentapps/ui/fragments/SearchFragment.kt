/*
 * Search results screen: it reads its navigation arguments, asks the view model for a page of
 * matching articles, and observes the results LiveData for as long as the view lives.
 */
package bg.netinfo.contentapps.ui.fragments

import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import bg.netinfo.contentapps.ui.models.SearchModel
import bg.netinfo.contentsitescoreapi.data.models.Items
import bg.netinfo.contentsitescoreapi.data.repository.Resource

open class SearchFragment : AbstractSearchFragment<Items>() {

    private val args: SearchFragmentArgs by navArgs()
    override fun fetchFromRepository(itemsOffset: Int, itemsLimit: Int) {
        // The field gets an empty string when no filter is given, while the request still carries
        // the nullable filter.
        filter = if (args.filter == null) "" else args.filter!!
        contentViewModel.searchArticles(SearchModel(args.search, itemsOffset, itemsLimit, args.filter, args.catId))
    }

    /**
     * Open so a subclass can observe a different results stream.
     */
    protected open fun getSearchItemsLiveData(): LiveData<Resource<Items>> {
        return contentViewModel.searchItems
    }

    override fun subscribeObservers() {
        getSearchItemsLiveData().observe(viewLifecycleOwner, searchObserver)
    }
}
