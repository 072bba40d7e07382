/*
 * Holds one story's id, title, imgUrl and item count, reported as view type 40.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.items

import bg.netinfo.contentapps.ui.adapters.recycler.ItemModel

class StoryItem(val id: Int, val title: String, val imgUrl: String, val itemsCount: Int) :
    ItemModel {
    override val type: Int
        get() = TYPE

    companion object {
        const val TYPE = 40
    }
}
