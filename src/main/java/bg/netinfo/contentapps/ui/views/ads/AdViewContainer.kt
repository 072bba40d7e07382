/*
 * Creates ad views through an AdsManager, which is built on first use from this view's context.
 * Each ad is added to the layout and remembered, so loadAds can load every added ad, in the order
 * added, as often as it is called.
 */
package bg.netinfo.contentapps.ui.views.ads

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout

import bg.netinfo.contentapps.ui.ads.AdsManager
import bg.netinfo.contentapps.ui.ads.AdsManagerFactory

/** Holds the ad views of one slot, made and loaded by the app's [AdsManager] */
class AdViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private val adsManager: AdsManager by lazy { AdsManagerFactory.create(context) }
    private val ads = mutableListOf<ViewGroup>()

    fun addAd(type: AdType) {
        val ad = adsManager.createAd(type)
        ads.add(ad)
        addView(ad)
    }

    fun loadAds() {
        ads.forEach { adsManager.loadAd(it) }
    }
}
