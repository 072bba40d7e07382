/*
 * Passes loading, success and error resources to onDataLoadedActual, and a success is then marked
 * USED.
 */
package bg.netinfo.contentapps.viewmodel.observers

import androidx.lifecycle.Observer

import bg.netinfo.contentsitescoreapi.data.repository.Resource
import bg.netinfo.contentsitescoreapi.data.repository.Status

abstract class InfiniteScrollObserver<I> : Observer<Resource<out I>>, HandledEventObservable<I> {
    override fun onChanged(value: Resource<out I>) {
        when (value.status) {
            Status.LOADING -> onDataLoadedActual(value)
            Status.SUCCESS -> {
                onDataLoadedActual(value)
                // If this same resource is delivered again, its status is now USED, so it falls to
                // the empty else branch and is ignored.
                setResourceUsed(value)
            }
            Status.ERROR -> onDataLoadedActual(value)
            else -> {
            }
        }
    }
}
