/*
 * Holds a list of stories as one recycler entry, always reporting view type 41.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.items

import bg.netinfo.contentapps.ui.adapters.recycler.ItemModel
import bg.netinfo.contentsitescoreapi.data.models.Story

class ArticleStoriesItem(val stories: List<Story>) : ItemModel {
    override val type: Int
        get() = TYPE

    companion object {
        const val TYPE = 41
    }
}
