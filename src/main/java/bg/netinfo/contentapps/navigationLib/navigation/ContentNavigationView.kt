/*
 * Shows a two-level menu inside a navigation drawer, as an expandable list backed by
 * ExpandableListAdapter and filled through setMenuItems. Taps on a child, or on a group that has
 * no subcategories, go to every registered OnItemClickListener along with the sibling list the
 * tapped item belongs to. performItemClick lets code send a given child position down that same
 * path.
 */
package bg.netinfo.contentapps.navigationLib.navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView
import bg.netinfo.contentapps.R
import com.google.android.material.navigation.NavigationView

class ContentNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        NavigationView(context, attrs, defStyle) {
    private val adapter: ExpandableListAdapter
    private val expList: ExpandableListView
    /**
     * Listeners are called in insertion order on each qualifying tap; a listener added twice is
     * called twice.
     */
    val onItemClickListeners: MutableList<OnItemClickListener> = ArrayList()

    interface OnItemClickListener {
        fun onClick(item: ExpandableMenuItemInterface, siblings: List<ExpandableMenuItemInterface>)
    }

    init {
        inflate(context, R.layout.content_navigation_view, this)
        expList = findViewById(R.id.menu_items_list)
        adapter = ExpandableListAdapter(context)
        expList.setAdapter(adapter)
        expList.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            onItemClickListeners.forEach {
                it.onClick(
                    adapter.getChild(groupPosition, childPosition),
                    adapter.getGroup(groupPosition).subcategories
                )
            }
            // Returning false leaves the click unhandled, so the list still runs its default
            // handling.
            false
        }
        expList.setOnGroupClickListener { _, _, groupPosition, _ ->
            adapter.getGroup(groupPosition).let {
                // Groups with subcategories only expand or collapse. Leaf groups are reported with
                // the top-level list as their siblings.
                if (it.subcategories.isEmpty()) {
                    onItemClickListeners.forEach { listener ->
                        listener.onClick(
                            it,
                            adapter.items
                        )
                    }
                }
            }
            false
        }
    }

    fun performItemClick(groupPosition: Int, childPosition: Int) {
        val packedPosition = ExpandableListView.getPackedPositionForChild(groupPosition, childPosition)
        val index = expList.getFlatListPosition(packedPosition)
        // getChildAt counts only on-screen rows, so the flat position is shifted by the first
        // visible one.
        val view = expList.getChildAt(index - expList.firstVisiblePosition)
        expList.performItemClick(
            view,
            index,
            expList.expandableListAdapter.getChildId(groupPosition, childPosition)
        )
    }

    fun setMenuItems(items: List<ExpandableMenuItemInterface>) {
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}
