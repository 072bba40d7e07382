package bg.netinfo.contentapps.ui.fragments

import bg.netinfo.contentapps.ui.adapters.recycler.ItemModel
import bg.netinfo.contentsitescoreapi.data.models.Items
import bg.netinfo.contentsitescoreapi.data.repository.Resource
import kotlinx.coroutines.CoroutineScope

// Turns the loaded resource into list items, or an empty list when it carries no data
internal class ParseLoadedItemsBlock<T : Items>(
    private val resource: Resource<out T>,
    private val fragment: AbstractContentFragment<T>
) : suspend (CoroutineScope) -> List<ItemModel> {

    // the offset this page was loaded for, taken when it arrives: a load-more can move the fragment's offset before this runs
    private val itemsOffset = fragment.itemsOffset

    override suspend fun invoke(scope: CoroutineScope): List<ItemModel> {
        val data = resource.data
        return if (data == null) {
            emptyList()
        } else {
            fragment.parseItems(data, itemsOffset)
        }
    }
}
