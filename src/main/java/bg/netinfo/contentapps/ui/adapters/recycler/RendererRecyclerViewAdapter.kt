/*
 * Binds any list of ItemModel through ViewRenderer objects registered per view type. The item's
 * type picks the renderer both when a holder is created and when it is bound. Items live in the
 * shared items list, which subclasses and the inline reified helpers edit directly before
 * notifying the RecyclerView.
 */
package bg.netinfo.contentapps.ui.adapters.recycler

import android.util.SparseArray
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

open class RendererRecyclerViewAdapter(@PublishedApi internal val items: MutableList<ItemModel> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keyed by renderer type; registering a second renderer with the same type replaces the first.
     */
    private val renderers = SparseArray<ViewRenderer<ItemModel, RecyclerView.ViewHolder>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An item type with no registered renderer throws here rather than returning a holder.
        return renderers[viewType]?.createViewHolder(parent)
            ?: throw RuntimeException("Not supported Item View Type: $viewType")
    }

    fun <I : ItemModel, VH : RecyclerView.ViewHolder, T : ViewRenderer<I, VH>> registerRenderer(renderer: T) {
        renderers.put(
            renderer.type,
            renderer as ViewRenderer<ItemModel, RecyclerView.ViewHolder>
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        val renderer = renderers[item.type]
        // The renderer's own listener is handed to bindView, so a click handler is set per
        // renderer, not per item.
        return renderer?.bindView(item, holder, renderer.listener)
                ?: throw RuntimeException("Not supported View Holder: $holder")
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    open fun addItems(newItems: List<ItemModel>) {
        addItems(items.size, newItems)
    }

    open fun addItems(fromIndex: Int, newItems: List<ItemModel>) {
        // subtract drops entries equal to existing items and repeats within newItems, keeping
        // first-seen order. For example, items [A, B] plus [B, C, C] inserts only C, with a count
        // of 1.
        val filteredItems = newItems.subtract(items).toList()
        items.addAll(fromIndex, filteredItems)
        notifyItemRangeInserted(fromIndex, filteredItems.size)
    }

    operator fun contains(item: ItemModel)  = items.contains(item)

    /**
     * These helpers need reified types, so items is PublishedApi to be reachable from inlined
     * code.
     */
    inline fun <reified T: ItemModel> hasItemsOfType(): Boolean  = items.any { it is T }

    inline fun <reified T: ItemModel> removeItemsOfType() {
        items.removeAll { it is T }
        notifyDataSetChanged()
    }

    inline fun <reified T: ItemModel> changeItemsOfType(newItems: List<T>) {
        items.removeAll { it is T }
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItemOrNull(position: Int) = items.getOrNull(position)

    private fun getItem(position: Int): ItemModel {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
