package bg.netinfo.contentapps.ui.adapters.viewpager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewPager2 holder
 *
 * @param view [View]
 * @constructor Create PagerItem
 */
abstract class PagerItem<T>(view: View):RecyclerView.ViewHolder(view){
    /**
     * Bind View to item
     *
     * @param item of type [T]
     */
    abstract fun bind(item:T)
}
