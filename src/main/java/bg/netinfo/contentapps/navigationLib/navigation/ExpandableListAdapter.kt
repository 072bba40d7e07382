/*
 * Supplies the rows of the navigation menu to an ExpandableListView. Each entry of items is a
 * group, and its subcategories are that group's children. Group rows and child rows inflate
 * separate layouts, reuse a recycled view when given one, and show the item's name. Group rows
 * also show an arrow that points up when expanded. Callers replace items and then call
 * notifyDataSetChanged.
 */
package bg.netinfo.contentapps.navigationLib.navigation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import bg.netinfo.contentapps.R

class ExpandableListAdapter(
    val context: Context,
    var items: List<ExpandableMenuItemInterface> = listOf()
) : BaseExpandableListAdapter() {

    override fun getChild(groupPosition: Int, childPosition: Int) = items[groupPosition].subcategories[childPosition]

    /**
     * Ids are just positions, which is why hasStableIds returns false; the same child id repeats
     * across groups.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        view: View?,
        parent: ViewGroup?
    ) = getChild(groupPosition, childPosition).let {
        getView(view, R.layout.subcategory_menu_item, LayoutInflater.from(context)).apply {
            findViewById<TextView>(R.id.name).text = it.name
        }
    }

    override fun getChildrenCount(groupPosition: Int) = items[groupPosition].subcategories.size

    override fun getGroup(groupPosition: Int) = items[groupPosition]

    override fun getGroupCount() = items.size

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        view: View?,
        parent: ViewGroup?
    ) = getGroup(groupPosition).let {
        getView(view, R.layout.category_menu_item, LayoutInflater.from(context)).apply {
            findViewById<TextView>(R.id.name).text = it.name
            findViewById<ImageView>(R.id.image).apply {
                setImageResource(
                    if (isExpanded) R.drawable.ic_nav_drawer_arrow_up
                    else R.drawable.ic_nav_drawer_arrow_down
                )
                // INVISIBLE keeps the arrow's space in the layout for groups without
                // subcategories.
                visibility = if (it.subcategories.isNotEmpty()) ImageView.VISIBLE else ImageView.INVISIBLE
            }
        }
    }

    /**
     * A non-null recycled view is returned as is and only has its fields rewritten; otherwise the
     * layout is inflated without a parent.
     */
    private fun getView(view: View?, viewResource: Int, layoutInflater: LayoutInflater) =
        view ?: layoutInflater.inflate(viewResource, null)

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true
}
