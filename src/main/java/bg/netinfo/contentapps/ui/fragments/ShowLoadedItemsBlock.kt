package bg.netinfo.contentapps.ui.fragments

import bg.netinfo.contentsitescoreapi.data.models.Items
import bg.netinfo.contentsitescoreapi.data.repository.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Turns the loaded resource into list items off the main thread, then shows them in place of the loader
internal class ShowLoadedItemsBlock<T : Items>(
    private val fragment: AbstractContentFragment<T>,
    private val resource: Resource<out T>
) : suspend (CoroutineScope) -> Unit {

    // made with the resource, so that it keeps the offset the page was loaded for
    private val parseBlock = ParseLoadedItemsBlock(resource, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        val items = withContext(
            Dispatchers.Default,
            parseBlock
        )
        fragment.removeProgressItem()
        fragment.getAdapter()?.addItems(items)
    }
}
