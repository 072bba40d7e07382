/*
 * Builds and loads Google Ad Manager banner views for the ATF and BTF slots. createAd makes an
 * AdManagerAdView with the slot's ad unit id and accepted sizes. loadAd sends a plain request for
 * that view, and when an ad arrives it gives the view full-width, centered RelativeLayout params.
 */
package bg.netinfo.contentapps.ui.ads

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import bg.netinfo.contentapps.ui.views.ads.AdType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Google Ad Manager AdManagerAdView creation for ATF and BTF Ads
 *
 * @param context [Context]
 * @constructor Create GoogleAdsManager
 */
class GoogleAdsManager(val context:Context) : AdsManager(context) {
    override fun loadAd(ad: ViewGroup) {
        // The unchecked cast throws ClassCastException for any other ViewGroup, so pass only views
        // made by createAd.
        val adView = ad as AdManagerAdView
        val adRequest = AdManagerAdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                setAdLayoutParams(adView)
            }
        }
    }

    override fun createAd(type: AdType): ViewGroup {
        return AdManagerAdView(context).apply {
            when (type) {
                AdType.ATF -> {
                    adUnitId = adSpecUtil.getAtfAdId()
                    // The ATF slot accepts a 300x250 or a 1x1 ad; the BTF slot accepts 300x250 or
                    // 300x600.
                    setAdSizes(AdSize(300, 250), AdSize(1, 1))
                }
                AdType.BTF -> {
                    adUnitId = adSpecUtil.getBtfAdid()
                    setAdSizes(AdSize(300, 250), AdSize(300, 600))
                }
                else -> {}
            }
        }
    }


    private fun setAdLayoutParams(ad:AdManagerAdView){
        ad.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Sets 26 dp above and below the ad, converted by utils.dpToPx and truncated to whole
            // pixels.
            setMargins(0,utils.dpToPx(26,context).toInt(),0,utils.dpToPx(26,context).toInt())
            addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
    }
}
