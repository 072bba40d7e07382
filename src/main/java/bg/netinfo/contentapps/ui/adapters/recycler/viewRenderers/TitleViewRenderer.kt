/*
 * Renders a section title row: createViewHolder inflates the title layout, and bindView copies
 * TitleItem.title into it, with no HTML handling and no click listener, unlike the article
 * renderers.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.adapters.recycler.ViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.items.TitleItem
import bg.netinfo.contentapps.ui.adapters.recycler.viewHolders.TitleViewHolder

class TitleViewRenderer(val context: Context, type: Int) : ViewRenderer<TitleItem, TitleViewHolder>(type) {
    override fun bindView(model: TitleItem, holder: TitleViewHolder, listener: OnItemClickListener<TitleItem>?) {
        // Plain text assignment, so any markup in the title is shown as written.
        holder.title.text = model.title
    }

    override fun createViewHolder(parent: ViewGroup): TitleViewHolder {
        return TitleViewHolder(
            LayoutInflater.from(context).inflate(R.layout.title_view_holder, parent, false)
        )
    }
}
