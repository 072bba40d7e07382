/*
 * Describes an article list row; isLeading picks the view type, while id and tag give identity.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.items

import bg.netinfo.contentapps.ui.adapters.recycler.ItemModel

open class ArticleItem(
    val id: Int, val title: String, val image: String, val imageBig: String,
    val isLeading: Boolean, val isVideo: Boolean, val tag: String = ""
) : ItemModel {
    companion object {
        const val TYPE = 0
        const val TYPE_LEADING = 1
    }

    override val type: Int
        get() = if (isLeading) TYPE_LEADING else TYPE

    /**
     * Equal only to an ArticleItem with the same id and tag; with id 5, tags "a" and "b" differ
     * yet share hashCode 5.
     */
    override fun equals(other: Any?): Boolean {
        return id == (other as? ArticleItem)?.id && tag == (other as? ArticleItem)?.tag
    }

    override fun hashCode(): Int {
        return id
    }
}
