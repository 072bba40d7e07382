/*
 * Gives access to a search view and its menu item, either of which may be null.
 */
package bg.netinfo.interfaces

import android.view.MenuItem

import androidx.appcompat.widget.SearchView

interface SearchProvider {
    fun getSearchView(): SearchView?
    fun getSearchMenuItem(): MenuItem?
}
