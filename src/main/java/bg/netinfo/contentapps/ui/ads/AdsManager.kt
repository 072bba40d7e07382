package bg.netinfo.contentapps.ui.ads

import android.content.Context
import android.view.ViewGroup
import bg.netinfo.contentapps.ui.views.ads.AdType
import bg.netinfo.contentapps.util.Utils
import bg.netinfo.interfaces.AdSpecUtil
import bg.netinfo.interfaces.ContentApplicationApp

/**
 * Base class for ad managers
 *
 * @property utils [Utils] for measurement conversions, getting resources, getting colors, etc.
 * @constructor Create Ads manager
 */
abstract class AdsManager(context: Context) {
    /**
     * Both fields cast the application context, so construction throws ClassCastException unless
     * the Application is a ContentApplicationApp.
     */
    protected val utils: Utils = (context.applicationContext as ContentApplicationApp).utils
    protected val adSpecUtil:AdSpecUtil = (context.applicationContext as ContentApplicationApp).adSpecUtil

    /**
     * @param type [AdType]
     * @return [ViewGroup]
     */
    abstract fun createAd(type: AdType) : ViewGroup

    /**
     * @param ad [ViewGroup]
     */
    abstract fun loadAd(ad:ViewGroup)
}
