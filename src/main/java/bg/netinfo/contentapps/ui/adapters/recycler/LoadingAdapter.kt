/*
 * Adds a trailing ProgressBarItem as a loader and inserts new items ahead of it, so the loader
 * stays last.
 */
package bg.netinfo.contentapps.ui.adapters.recycler

import bg.netinfo.contentapps.ui.adapters.recycler.items.ProgressBarItem

class LoadingAdapter(items: MutableList<ItemModel> = mutableListOf()): RendererRecyclerViewAdapter(items) {

    /**
     * Example: [A, B, loader] gives 2, so addItems inserts at index 2.
     */
    private val itemsSize: Int get() = if (hasLoader()) items.size-1 else items.size
    fun hasLoader() = items.lastOrNull() is ProgressBarItem

    fun hideLoader() {
        if (!hasLoader()) return

        items.removeAt(items.lastIndex)
        notifyItemRemoved(if (items.lastIndex == -1) 0 else items.size)
    }

    fun showLoader() {
        items.add(ProgressBarItem())
        notifyItemInserted(items.lastIndex)
    }

    override fun addItems(newItems: List<ItemModel>) {
        super.addItems(itemsSize, newItems)
    }

}
