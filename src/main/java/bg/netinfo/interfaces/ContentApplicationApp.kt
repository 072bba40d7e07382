/*
 * Exposes app-wide helpers: utilities, ad ids, accent colour, a nullable Gemius initializer, and a
 * writable Google-services flag.
 */
package bg.netinfo.interfaces

import bg.netinfo.contentapps.util.Utils
import bg.netinfo.contentapps.util.gtm.GemiusInitializer

interface ContentApplicationApp {
    val utils: Utils
    val adSpecUtil: AdSpecUtil
    val colorDispatcher: ColorDispatcher
    val gemiusInitializer: GemiusInitializer?
    var hasGoogleServices: Boolean
}
