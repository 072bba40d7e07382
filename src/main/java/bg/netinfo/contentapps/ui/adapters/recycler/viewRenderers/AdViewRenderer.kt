/*
 * Renders ad rows by registering each holder's container with the item's adLoadingManager and
 * starting its ad load once per holder.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.adapters.recycler.ViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.items.AdItem
import bg.netinfo.contentapps.ui.adapters.recycler.viewHolders.AdViewHolder

class AdViewRenderer(val context: Context, type: Int) : ViewRenderer<AdItem, AdViewHolder>(type) {
    override fun bindView(model: AdItem, holder: AdViewHolder, listener: OnItemClickListener<AdItem>?) {
        // The flag lives on the holder, so a recycled holder keeps its first ad even when bound to
        // a different AdItem.
        if (!holder.isLoaded) {
            model.adLoadingManager.addContainer(holder.adContainer)
            holder.adContainer.addAd(model.adType)
            // Posted so loadAds runs after the current bind, once the container has been set up on
            // the main thread's queue.
            holder.adContainer.let { it.post { it.loadAds() } }
            holder.isLoaded = true
        }
    }

    override fun createViewHolder(parent: ViewGroup): AdViewHolder {
        return AdViewHolder(
            LayoutInflater.from(context).inflate(R.layout.ad_view_holder, parent, false)
        )
    }
}
