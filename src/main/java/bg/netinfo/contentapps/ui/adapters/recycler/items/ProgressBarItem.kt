/*
 * Stateless recycler entry that always reports view type 30, for a progress bar.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.items

import bg.netinfo.contentapps.ui.adapters.recycler.ItemModel

class ProgressBarItem : ItemModel {
    override val type: Int
        get() = TYPE

    companion object {
        const val TYPE = 30
    }
}
