package bg.netinfo.contentapps.viewmodel.observers

import bg.netinfo.contentsitescoreapi.data.repository.Resource
import bg.netinfo.contentsitescoreapi.data.repository.Status

/**
 * Deals with marking content as used to prevent multiple usage
 */
interface HandledEventObservable<I> {
    /**
     * Called with the resource once its status has been checked
     */
    fun onDataLoadedActual(resource: Resource<out I>)

    /**
     * Marks the Resource as [Status.USED] after it has been handled
     */
    fun setResourceUsed(t: Resource<out I>) {
        // Mutates the shared instance in place, so every holder of this Resource sees USED and
        // InfiniteScrollObserver ignores it afterwards.
        t.status = Status.USED
    }
}
