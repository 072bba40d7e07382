/*
 * Describes one navigation menu entry: its display name, its nested subcategories (empty for a
 * leaf), and its icon and styling flags; it is Parcelable so entries can travel in bundles.
 */
package bg.netinfo.contentapps.navigationLib.navigation

import android.os.Parcelable
import bg.netinfo.contentapps.navigationLib.nLevelNavigation.MenuItemIconType

interface ExpandableMenuItemInterface : Parcelable {
    val id: Int
    val name: String
    val subcategories: List<ExpandableMenuItemInterface>
    val iconType: MenuItemIconType
    val iconResId: Int
    val typeFaceStyle: Int
    val showInViewPager: Boolean
    val isHeader: Boolean
    val isDivider: Boolean
    val upperCaseText: Boolean
}
