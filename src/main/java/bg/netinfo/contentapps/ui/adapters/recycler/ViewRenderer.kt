/*
 * Describes one view type: the subclass creates its holder and binds a model to it, and the
 * adapter passes the listener given here into bindView.
 */
package bg.netinfo.contentapps.ui.adapters.recycler

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class ViewRenderer<T : ItemModel, VH: RecyclerView.ViewHolder> (val type: Int, val listener: OnItemClickListener<T>? = null) {

    abstract fun createViewHolder(parent: ViewGroup): VH
    abstract fun bindView(model: T, holder: VH, listener: OnItemClickListener<T>?)

    interface OnItemClickListener<I : ItemModel> {
        fun onItemClick(item: I)
    }
}
