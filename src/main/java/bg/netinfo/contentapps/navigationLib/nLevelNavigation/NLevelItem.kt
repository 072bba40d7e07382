/*
 * Wraps one menu entry as a tree node with a parent link, an expansion flag and a selection flag.
 * getView rebuilds the row through the given NLevelView every time and paints its background from
 * the selection flag; setSelected repaints only once some view exists.
 */
package bg.netinfo.contentapps.navigationLib.nLevelNavigation

import android.view.View

import bg.netinfo.contentapps.R

class NLevelItem<T>(
    wrappedObject: T, parent: NLevelItem<T>?, private val nLevelView: NLevelView<T>
) : NLevelListItem<T> {

    override val isExpanded
        get() = expanded
    override val wrappedObject: T = wrappedObject
    override val parent: NLevelListItem<T>? = parent
    /**
     * Holds only the latest built row, so earlier rows are not repainted.
     */
    private lateinit var view: View
    private var expanded: Boolean = false
    private var isSelected: Boolean = false

    override fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
        setBackground()
    }

    override fun getView(): View {
        view = nLevelView.getView(this)
        setBackground()
        return view
    }

    private fun setBackground() {
        if (::view.isInitialized) {
            view.setBackgroundResource(if (isSelected) R.color.drawer_item_selected_background else R.color.drawer_background)
        }
    }

    override fun toggle() {
        expanded = !expanded
    }
}
