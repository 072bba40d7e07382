/*
 * Supplies the ViewGroup layout used to host full-screen web view content.
 */
package bg.netinfo.interfaces

import android.view.ViewGroup

interface FullScreenWebviewProvider {
    fun getFullscreenWebViewLayout(): ViewGroup
}
