/*
 * Base fragment that joins the options menu only to hide its items, and that rebuilds itself on
 * rotation. onCreate registers for menu callbacks. onPrepareOptionsMenu then hides every item the
 * menu currently holds. On an orientation change, unless retain is set, it detaches and reattaches
 * itself in one immediate transaction, which recreates its view.
 */
package bg.netinfo.contentapps.ui.fragments

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu

import androidx.core.view.iterator

import bg.netinfo.contentapps.ui.BaseFragment

abstract class EmptyToolbarMenuFragment : BaseFragment() {

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onPrepareOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    open override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.iterator().forEach {
            it.isVisible = false
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // When the BaseFragment flag retain is true, no rebuild takes place.
        if (retain) return
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Detaching and attaching in one commitNow destroys and recreates the view for the new
            // orientation. Reordering is disabled explicitly only on API 26 and later.
            try {
                parentFragmentManager
                        .beginTransaction().apply {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                setReorderingAllowed(false)
                            }
                        }
                        .detach(this)
                        .attach(this)
                        .commitNow()
            } catch (e: Exception) {
                // Any exception from the transaction is printed and swallowed, and the existing
                // view stays in place.
                e.printStackTrace()
            }
        }
    }
}
