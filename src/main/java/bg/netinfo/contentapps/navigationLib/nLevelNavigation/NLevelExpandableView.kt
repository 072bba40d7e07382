/*
 * Turns a tree of menu entries into a drawer list in which a child shows only while every ancestor
 * is expanded. setMenuItems clears the adapter's flat list, walks the tree depth first so each
 * parent comes just before its descendants, and asks the adapter to filter again, which it does
 * asynchronously. Each row is built on demand: headers and dividers use their own layouts, and
 * other rows are indented by depth and get an icon chosen by iconType. Clicking a leaf notifies
 * item listeners with the leaf and its visible siblings; clicking a parent toggles it, filters
 * again and notifies parent listeners; either click then moves the selection highlight.
 */
package bg.netinfo.contentapps.navigationLib.nLevelNavigation

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.navigationLib.navigation.ExpandableMenuItemInterface

import com.google.android.material.navigation.NavigationView

class NLevelExpandableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NavigationView(context, attrs, defStyleAttr) {

    /**
     * Covers the list until hideLoading runs, which setMenuItems does first.
     */
    val progressBar: RelativeLayout
    var listView: ListView
    var adapter = NLevelAdapter<ExpandableMenuItemInterface>()
    val onItemClickListeners: MutableList<OnItemClickListener> = mutableListOf()
    val onParentItemClickListeners: MutableList<OnParentItemClickListener> = mutableListOf()

    /**
     * The layout must be inflated before the findViewById calls below can find the progress bar
     * and list.
     */
    init {
        View.inflate(context, R.layout.n_level_expandable_view, this)
        progressBar = findViewById(R.id.progress_bar)
        progressBar.setBackgroundColor(ContextCompat.getColor(context, R.color.drawer_background))
        listView = findViewById(R.id.listView1)
        listView.adapter = adapter
    }

    fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    /**
     * Every rebuilt entry starts collapsed, and the list on screen changes only once the adapter's
     * background filtering finishes.
     */
    fun setMenuItems(items: List<ExpandableMenuItemInterface>) {
        hideLoading()
        adapter.list.clear()
        nestedLoop(items, null, 0)
        adapter.filter()
    }

    /**
     * Pre-order walk, for example [A(B, C), D] gives A at level 0, B and C at level 1, then D at
     * level 0; recursion depth equals tree depth.
     */
    private fun nestedLoop(
        items: List<ExpandableMenuItemInterface>, parent: NLevelItem<ExpandableMenuItemInterface>?, level: Int
    ) {
        val count = items.size

        for (index in 0 until count) {
            val childrenCount = items[index].subcategories.size
            val hasChildren = childrenCount > 0
            // Whether an entry is a leaf is fixed here from its subcategory count and captured by
            // its click handler.
            val elem = itemView(items[index], parent, level, !hasChildren)
            adapter.list.add(elem)

            if (hasChildren) {
                nestedLoop(items[index].subcategories, elem, level + 1)
            }
        }
    }

    /**
     * The view builder captures level and isLeaf, and each getView call inflates a new row.
     */
    private fun itemView(
        item: ExpandableMenuItemInterface, parent: NLevelItem<ExpandableMenuItemInterface>?, level: Int, isLeaf: Boolean
    ): NLevelItem<ExpandableMenuItemInterface> {
        return NLevelItem(item, parent, object : NLevelView<ExpandableMenuItemInterface> {
            override fun getView(item: NLevelItem<ExpandableMenuItemInterface>): View {
                // Headers and dividers return without indentation, a click handler or selection
                // handling.
                if (item.wrappedObject.isHeader) {
                    return getHeaderView(item.wrappedObject)
                } else if (item.wrappedObject.isDivider) {
                    return getDividerView()
                }

                val parentItemView = getParentCategoryView(item.wrappedObject, item.isExpanded)
                val padding: Int = getPadding(level)
                parentItemView.setPadding(padding, 0, 0, 0) // indent by nesting level

                val imageView = parentItemView.findViewById<ImageView>(R.id.image)
                parentItemView.setOnClickListener { v ->
                    if (isLeaf) {
                        // Siblings are the visible entries whose parent has the same id as the
                        // clicked entry's parent, or all visible top-level entries for a top-level
                        // click; the list includes the clicked entry itself.
                        onItemClickListeners.forEach { listener ->
                            listener.onClick(
                                item.wrappedObject, adapter.filtered.filter { childItem ->
                                    if (item.parent == null) childItem.parent == null else childItem.parent?.wrappedObject?.id == item.parent?.wrappedObject?.id
                                }.map { childItem ->
                                    childItem.wrappedObject
                                })
                        }
                    } else {
                        // The flag is flipped before the arrow is redrawn so the arrow shows the
                        // new state.
                        item.toggle()
                        setToggleIcon(imageView, item.isExpanded)
                        adapter.filter()

                        onParentItemClickListeners.forEach { listener ->
                            listener.onParentClick(
                                item.wrappedObject, item.isExpanded
                            )
                        }
                    }
                    // adapter.filtered still holds the list from before any filtering started
                    // above, because filter replaces it later on the main thread.
                    adapter.filtered.forEach { listItem ->
                        listItem.setSelected(listItem == item)
                    }
                }
                return parentItemView
            }
        })
    }

    /**
     * With no custom icon the row shows an expansion arrow, hidden as INVISIBLE, which keeps its
     * space, when there are no subcategories; a custom icon has its tint list cleared.
     */
    private fun getParentCategoryView(
        category: ExpandableMenuItemInterface, isExpanded: Boolean
    ): View {
        val item = LayoutInflater.from(context).inflate(R.layout.category_menu_item, null)
        val name = item.findViewById<TextView>(R.id.name)
        name.isAllCaps = category.upperCaseText
        name.text = category.name
        name.setTypeface(name.typeface, category.typeFaceStyle)

        val toggleIcon = getIconImageView(category, item)
        // A null icon (iconType NONE) skips both the icon setup and the name indent.
        if (toggleIcon != null) {
            if (category.iconResId == 0) {
                setToggleIcon(toggleIcon, isExpanded)
                toggleIcon.visibility = if (category.subcategories.isEmpty()) View.INVISIBLE else View.VISIBLE
            } else {
                toggleIcon.setImageResource(category.iconResId)
                ImageViewCompat.setImageTintList(toggleIcon, null)
            }
            if ((category.iconType === MenuItemIconType.LEFT_ALIGN) || (category.iconType === MenuItemIconType.LEFT_ALIGN_NO_TINT)) {
                name.setPadding(
                    context.resources.getDimensionPixelOffset(R.dimen.drawer_item_category_title_indent0), 0, 0, 0
                )
            }
        }
        return item
    }

    /**
     * Starts from the left image; LEFT_ALIGN tints it with the arrow colour via SRC_IN,
     * RIGHT_ALIGN hides it and returns the right image instead, and NONE hides it and returns
     * null.
     */
    private fun getIconImageView(category: ExpandableMenuItemInterface, item: View): ImageView? {
        var iconImageView = getLeftImageView(item)
        when (category.iconType) {
            MenuItemIconType.LEFT_ALIGN_NO_TINT -> {}
            MenuItemIconType.LEFT_ALIGN -> {
                iconImageView.setColorFilter(
                    ContextCompat.getColor(iconImageView.context, R.color.colorNavDrawerArrow),
                    PorterDuff.Mode.SRC_IN
                )
            }

            MenuItemIconType.RIGHT_ALIGN -> {
                iconImageView.visibility = View.GONE
                iconImageView = item.findViewById(R.id.image_right) as ImageView
                iconImageView.visibility = View.VISIBLE
            }

            MenuItemIconType.NONE -> {
                iconImageView.visibility = View.GONE
                return null
            }
        }
        return iconImageView
    }

    private fun getLeftImageView(item: View) = item.findViewById(R.id.image) as ImageView

    private fun getHeaderView(category: ExpandableMenuItemInterface): View {
        val item = LayoutInflater.from(context).inflate(R.layout.drawer_header_item, null)
        val name = item.findViewById<TextView>(R.id.name)
        name.text = category.name
        return item
    }

    private fun getDividerView(): View {
        return LayoutInflater.from(context).inflate(R.layout.drawer_menu_divider, null)
    }

    /**
     * Up arrow for expanded, down arrow for collapsed.
     */
    private fun setToggleIcon(toggleIcon: ImageView, isExpanded: Boolean) {
        toggleIcon.setImageResource(if (isExpanded) R.drawable.ic_nav_drawer_arrow_up else R.drawable.ic_nav_drawer_arrow_down)
    }

    /**
     * Levels above 3 share the level-4 indent. getDimension gives pixels; dividing by density and
     * converting back from dp gives about the same pixels, for example 16dp at density 2 gives 32,
     * 16, then 32.
     */
    private fun getPadding(level: Int): Int {
        val res: Int = when (level) {
            0 -> R.dimen.drawer_item_category_title_indent0
            1 -> R.dimen.drawer_item_category_title_indent1
            2 -> R.dimen.drawer_item_category_title_indent2
            3 -> R.dimen.drawer_item_category_title_indent3
            else -> R.dimen.drawer_item_category_title_indent4
        }
        val padding: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, resources.getDimension(res) / context.resources.displayMetrics.density,
            context.resources.displayMetrics
        )
        return padding.toInt()
    }

    /**
     * siblings follows the parent-id matching used in the leaf click handler.
     */
    interface OnItemClickListener {
        fun onClick(item: ExpandableMenuItemInterface, siblings: List<ExpandableMenuItemInterface>)
    }

    /**
     * isExpanded is the state after the toggle.
     */
    interface OnParentItemClickListener {
        fun onParentClick(item: ExpandableMenuItemInterface, isExpanded: Boolean)
    }
}
