/*
 * Renders leading articles with the leading layout, reusing ArticleViewRenderer's inflation and
 * binding, and gives each new holder's image a height computed from its width.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers

import android.content.Context
import android.view.ViewGroup
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.adapters.recycler.ViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleItem
import bg.netinfo.contentapps.ui.adapters.recycler.viewHolders.ArticleViewHolder
import bg.netinfo.contentapps.util.Utils

class LeadingArticleViewRenderer(
    context: Context,
    type: Int,
    listener: ViewRenderer.OnItemClickListener<ArticleItem>,
    val utils: Utils
) : ArticleViewRenderer(context, type, listener) {
    override val layoutId: Int
        get() = R.layout.leading_article_view_holder

    override fun createViewHolder(parent: ViewGroup): ArticleViewHolder {
        return super.createViewHolder(parent).apply {
            // The lambda maps the image width to a height through utils; it is set once per holder
            // at creation, so rebinding leaves it unchanged.
            image.setAutoSizeHeight { width ->  utils.calculateHeightFor16To9Ratio(width) }
        }
    }
}
