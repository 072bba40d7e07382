/*
 * Renders the progress-bar row: createViewHolder inflates its layout, and bindView does nothing.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.adapters.recycler.ViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.items.ProgressBarItem
import bg.netinfo.contentapps.ui.adapters.recycler.viewHolders.ProgressBarViewHolder

class ProgressBarViewRenderer(val context: Context, type: Int) : ViewRenderer<ProgressBarItem, ProgressBarViewHolder>(type) {
    /**
     * ProgressBarItem's fields are never read and no click listener is attached, so every progress
     * row looks and behaves the same.
     */
    override fun bindView(model: ProgressBarItem, holder: ProgressBarViewHolder, listener: OnItemClickListener<ProgressBarItem>?) {
    }

    override fun createViewHolder(parent: ViewGroup): ProgressBarViewHolder {
        return ProgressBarViewHolder(
            LayoutInflater.from(context).inflate(R.layout.progress_bar_view_holder, parent, false)
        )
    }
}
