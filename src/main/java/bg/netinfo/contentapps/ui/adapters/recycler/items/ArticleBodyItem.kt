/*
 * Carries an article Item as one recycler list entry with the fixed view type 50.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.items

import bg.netinfo.contentapps.ui.adapters.recycler.ItemModel
import bg.netinfo.contentsitescoreapi.data.models.Item

class ArticleBodyItem(val article: Item) : ItemModel {
    override val type: Int
        get() = TYPE

    companion object {
        const val TYPE = 50
    }
}
