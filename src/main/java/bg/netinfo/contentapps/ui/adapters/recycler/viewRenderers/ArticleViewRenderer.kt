/*
 * Standard article renderer: binding comes from AbstractArticleViewRenderer, and this class only
 * inflates the row. The layout is read from the open layoutId on each createViewHolder call, so a
 * subclass swaps the layout by overriding that property alone.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.adapters.recycler.ViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleItem
import bg.netinfo.contentapps.ui.adapters.recycler.viewHolders.ArticleViewHolder

open class ArticleViewRenderer(
    context: Context,
    type: Int,
    listener: ViewRenderer.OnItemClickListener<ArticleItem>
) : AbstractArticleViewRenderer<ArticleItem, ArticleViewHolder>(context, type, listener) {
    override fun createViewHolder(parent: ViewGroup): ArticleViewHolder {
        return ArticleViewHolder(
            LayoutInflater.from(context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    /**
     * Default row layout; LeadingArticleViewRenderer overrides it.
     */
    open val layoutId: Int
        get() = R.layout.article_view_holder
}
