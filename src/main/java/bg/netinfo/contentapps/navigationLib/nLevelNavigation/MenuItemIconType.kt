/*
 * Picks a menu row's icon side, arrow tint, or no icon.
 */
package bg.netinfo.contentapps.navigationLib.nLevelNavigation

enum class MenuItemIconType {
    LEFT_ALIGN, LEFT_ALIGN_NO_TINT, RIGHT_ALIGN, NONE
}
