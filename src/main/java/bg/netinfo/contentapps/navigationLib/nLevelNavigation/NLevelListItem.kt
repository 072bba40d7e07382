/*
 * The adapter filters visibility through the parent chain and each ancestor's expansion flag.
 */
package bg.netinfo.contentapps.navigationLib.nLevelNavigation

import android.view.View

interface NLevelListItem<T> {
    fun getView(): View

    val wrappedObject: T

    val parent: NLevelListItem<T>?

    val isExpanded: Boolean

    fun toggle()

    fun setSelected(isSelected: Boolean)
}
