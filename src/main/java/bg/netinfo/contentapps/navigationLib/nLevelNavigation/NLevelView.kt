/*
 * Builds a new row view for a given tree item.
 */
package bg.netinfo.contentapps.navigationLib.nLevelNavigation

import android.view.View

fun interface NLevelView<T> {
    fun getView(item: NLevelItem<T>): View
}
