package bg.netinfo.contentapps.ui.adapters.viewpager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewPager2 adapter custom simplified implementation
 *
 * @param T
 * @property items
 * @constructor Create ViewPagerAdapter
 */
abstract class ViewPagerAdapter<T>(private val items:MutableList<T>):RecyclerView.Adapter<PagerItem<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerItem<T> {
        return createHolder(parent,viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PagerItem<T>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Create the holder for a page
     *
     * @param parent [ViewGroup]
     * @param viewType [Int]
     * @return [PagerItem]
     */
    abstract fun createHolder(parent: ViewGroup, viewType: Int):PagerItem<T>

    /**
     * Add item to adapter
     *
     * @param item of type [T]
     */
    fun addItem(item:T){
        items.add(item)
        // The new item was appended, so its index is the size after adding minus one.
        notifyItemInserted(items.size - 1)
    }

    /**
     * Add items to adapter
     *
     * @param list [List]<[T]>
     */
    fun addItems(list:List<T>){
        // The size before adding is the index of the first new item. For example, 3 items plus 2
        // new gives positions 3 and 4.
        val startInsert = items.size
        items.addAll(list)
        notifyItemRangeInserted(startInsert, list.size)
    }

    /**
     * Clear all adapter data
     *
     */
    fun clear(){
        items.clear()
        // Every position is gone, so the whole data set is reported as changed.
        notifyDataSetChanged()
    }
}
