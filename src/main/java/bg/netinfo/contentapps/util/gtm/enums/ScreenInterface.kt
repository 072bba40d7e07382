/*
 * Declares a single screen label property, which the Screen enum implements for callers typed
 * against this interface.
 */
package bg.netinfo.contentapps.util.gtm.enums

interface ScreenInterface {
    val screen: String
}
