/*
 * Exposes repository data to the UI as LiveData streams. Except for categories, each stream is
 * driven by a private trigger LiveData: a public method sets the trigger, and switchMap starts a
 * new liveData block that emits a loading Resource and then the repository result. Categories load
 * once, when first observed. The selected category is held for observers, and the cache methods
 * pass straight to the repository.
 */
package bg.netinfo.contentapps.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import bg.netinfo.contentapps.navigationLib.navigation.ExpandableMenuItemInterface
import bg.netinfo.contentapps.ui.models.GetArticlesModel
import bg.netinfo.contentapps.ui.models.SearchModel
import bg.netinfo.contentapps.util.Event
import bg.netinfo.contentsitescoreapi.data.models.Categories
import bg.netinfo.contentsitescoreapi.data.models.Item
import bg.netinfo.contentsitescoreapi.data.models.Items
import bg.netinfo.contentsitescoreapi.data.models.Stories
import bg.netinfo.contentsitescoreapi.data.repository.CoreRepository
import bg.netinfo.contentsitescoreapi.data.repository.Resource
import javax.inject.Inject

class ContentViewModel @Inject constructor (
    internal val repository: CoreRepository
) : ViewModel() {



    /**
     * The block runs once an active observer appears, emitting a loading state before the
     * repository call returns.
     */
    val categories: LiveData<Resource<Categories>> = liveData {

        emit(Resource.loading(data = null))
        emit(repository.getCategories() as Resource<Categories>)

    }

    private val _currentSelectedCategory = MutableLiveData<ExpandableMenuItemInterface>()
    val currentSelectedCategory: LiveData<ExpandableMenuItemInterface>
        get() = _currentSelectedCategory

    private val _articlesModel = MutableLiveData<GetArticlesModel>()

    /**
     * switchMap drops the previous source when a new model arrives, so observers only see the
     * latest request.
     */
    val categoryItems: LiveData<Resource<Items>> = _articlesModel.switchMap { model ->
        liveData {
            emit(Resource.loading(data = null))
            // A nonzero initialId selects getMoreItems with that id as an extra argument;
            // initialId 0 uses getItems with the same paging values.
            if (model.initialId != 0) {
                emit(
                    repository.getMoreItems(
                        model.catId,
                        model.offset,
                        model.limit,
                        model.filter,
                        model.initialId
                    ) as Resource<Items>
                )
            } else {
                emit(
                    repository.getItems(
                        model.catId,
                        model.offset,
                        model.limit,
                        model.filter
                    ) as Resource<Items>
                )
            }
        }
    }

    fun loadArticles(getArticlesModel: GetArticlesModel) {
            // postValue works off the main thread; if several models are posted before the main
            // thread runs, only the last is loaded.
            _articlesModel.postValue(getArticlesModel)
    }


    private val _search = MutableLiveData<SearchModel>()

    val searchItems: LiveData<Resource<Items>> = _search.switchMap { model ->
        liveData {
            emit(Resource.loading(data = null))
                emit(
                    repository.searchItems(
                        model.offset,
                        model.limit,
                        model.filter,
                        model.searchString,
                        model.catId
                    ) as Resource<Items>
            )
        }
    }

    fun searchArticles (searchModel: SearchModel) {
        // Setting value directly requires the main thread, and each call starts a fresh search
        // block.
        _search.value = searchModel
    }


    private val _article = MutableLiveData<Int>()

    val article: LiveData<Event<Resource<Item>>> = _article.switchMap { articleId->
        liveData {
            emit(Event(Resource.loading(data = null)))
                emit(Event(repository.getItem(articleId) as Resource<Item>))
            }
    }

    fun getArticle (id: Int) {
        _article.value = id
    }


    private val _stories = MutableLiveData<Int>()

    /**
     * The article id only triggers a reload; its value is dropped, and LoadStoriesBlock receives
     * the ViewModel itself.
     */
    val stories: LiveData<Resource<Stories>> = _stories.switchMap { _ ->
        liveData(block = LoadStoriesBlock(this))
    }

    fun loadStories (articleId: Int) {
        _stories.value = articleId
    }

    /**
     * LiveData already holding results keep them until their trigger is set again.
     */
    fun clearCache (id: Int) {
        repository.clearCache(id)
    }

    fun clearAll() {
        repository.clearAll()
    }

    fun setCurrentCategory(item: ExpandableMenuItemInterface) {
        _currentSelectedCategory.value = item
    }
}
