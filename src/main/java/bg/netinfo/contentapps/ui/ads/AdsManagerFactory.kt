package bg.netinfo.contentapps.ui.ads

import android.content.Context

/**
 *
 * Singleton for Create AdsManager
 * @constructor Create AdsManager Factory
 */
object AdsManagerFactory {
    /**
     * Creates AdsManager
     *
     * @param context [Context] the app context
     * @return AdsManager
     */
    fun create(context: Context) : AdsManager{
        // Every call builds a new GoogleAdsManager; no instance is cached.
        return GoogleAdsManager(context)
    }

    fun initAds(context: Context){
    }
}
