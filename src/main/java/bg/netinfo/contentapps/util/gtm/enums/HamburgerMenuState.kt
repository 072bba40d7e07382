/*
 * Maps four menu states to the capitalized label each one exposes as state.
 */
package bg.netinfo.contentapps.util.gtm.enums

enum class HamburgerMenuState(val state: String) {
    OPEN("Open"),
    CLOSE("Close"),
    EXPAND("Expand"),
    COLLAPSE("Collapse")
}
