/*
 * Shows a web page's fullscreen content inside the activity's fullscreen layout and hides it
 * again. onShowCustomView adds the view, keeps the callback and sets the window fullscreen.
 * onHideCustomView reverses each step and notifies the kept callback. The orientation is changed
 * only when the activity reports an orientation other than unspecified.
 */
package bg.netinfo.contentapps.ui.views

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient

import bg.netinfo.contentapps.ui.MainActivity

class OrientationChangeWebChromeClient(val mainActivity: MainActivity) :
    WebChromeClient() {
    /**
     * Fetched once at construction, so every show and hide reuses the same layout.
     */
    private var fullScreenLayout: ViewGroup = mainActivity.getFullscreenWebViewLayout()
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        view?.requestFocus()
        fullScreenLayout.visibility = View.VISIBLE
        fullScreenLayout.addView(view)
        customViewCallback = callback

        // While fullscreen, the orientation is released; on hide, portrait is requested again.
        if (haveToChangeOrientation()) {
            mainActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        mainActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onHideCustomView() {
        fullScreenLayout.visibility = View.GONE
        fullScreenLayout.removeAllViews()
        // Tells the WebView its custom view is gone; clearing it afterwards keeps a repeated hide
        // from calling it twice.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null

        if (haveToChangeOrientation()) {
            mainActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        mainActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @SuppressLint("SwitchIntDef")
    private fun haveToChangeOrientation() = mainActivity.getOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}
