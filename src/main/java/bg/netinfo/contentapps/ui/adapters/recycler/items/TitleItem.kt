/*
 * Data class holding a title string; equality follows the title, and the view type is 20.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.items

import bg.netinfo.contentapps.ui.adapters.recycler.ItemModel

data class TitleItem(val title: String) : ItemModel {
    override val type: Int
        get() = TYPE

    companion object {
        const val TYPE = 20
    }
}
