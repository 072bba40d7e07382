/*
 * A DrawerLayout that, while locked open, stops intercepting touches and ignores every request to
 * close. setDrawerLockMode sets a flag when the mode is LOCK_MODE_LOCKED_OPEN and clears it for
 * any other mode. onInterceptTouchEvent and all four closeDrawer overloads, plus closeDrawers,
 * check that flag before deferring to DrawerLayout.
 */
package bg.netinfo.contentapps.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

class CustomDrawer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : DrawerLayout(context, attrs) {
    /**
     * Set only in setDrawerLockMode, and true exactly while the last lock mode applied was
     * LOCK_MODE_LOCKED_OPEN.
     */
    private var disallowIntercept = false;

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false lets touches reach the child views instead of being taken for drawer
        // dragging.
        return if (disallowIntercept) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun setDrawerLockMode(lockMode: Int) {
        super.setDrawerLockMode(lockMode)
        this.disallowIntercept = lockMode == LOCK_MODE_LOCKED_OPEN
    }

    /**
     * While the drawer is locked open, close calls do nothing, so it stays open until another lock
     * mode is set.
     */
    override fun closeDrawers() {
        if (!disallowIntercept) {
            super.closeDrawers()
        }
    }

    override fun closeDrawer(drawerView: View) {
        if (!disallowIntercept) {
            super.closeDrawer(drawerView)
        }
    }

    override fun closeDrawer(gravity: Int) {
        if (!disallowIntercept) {
            super.closeDrawer(gravity)
        }
    }

    override fun closeDrawer(drawerView: View, animate: Boolean) {
        if (!disallowIntercept) {
            super.closeDrawer(drawerView, animate)
        }
    }

    override fun closeDrawer(gravity: Int, animate: Boolean) {
        if (!disallowIntercept) {
            super.closeDrawer(gravity, animate)
        }
    }
}
