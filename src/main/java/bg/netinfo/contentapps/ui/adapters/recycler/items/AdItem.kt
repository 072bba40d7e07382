/*
 * Wraps an ad slot for a recycler list, carrying the loading manager and deriving its view type
 * from adType.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.items

import bg.netinfo.contentapps.ui.adapters.recycler.ItemModel
import bg.netinfo.contentapps.ui.views.ads.AdType
import bg.netinfo.contentapps.util.AdLoadingManager

class AdItem(
    val adLoadingManager: AdLoadingManager,
    val adType: AdType
) : ItemModel {
    /**
     * Exhaustive when: any new AdType entry needs its own branch here.
     */
    override val type: Int
        get() = when (adType) {
            AdType.ATF -> ATF_VIEW_TYPE
            AdType.BTF -> BTF_VIEW_TYPE
        }

    companion object {
        const val ATF_VIEW_TYPE = 10

        //Article ATF & BTF Ads view types for RecyclerView
        const val BTF_VIEW_TYPE = 11
    }
}
