package bg.netinfo.interfaces

import bg.netinfo.contentapps.util.Utils
import bg.netinfo.contentapps.util.gtm.GemiusInitializer

interface ContentApplicationApp {
    fun getUtils(): Utils
    fun getAdSpecUtil(): AdSpecUtil
    fun getColorDispatcher(): ColorDispatcher
    fun getGemiusInitializer(): GemiusInitializer?
    fun getHasGoogleServices(): Boolean
    fun setHasGoogleServices(b: Boolean)
}
