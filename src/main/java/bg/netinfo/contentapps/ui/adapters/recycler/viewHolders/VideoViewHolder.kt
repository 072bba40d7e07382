/*
 * Sets up a LifecycleWebView to play one video: bind passes straight to prepareVideo, which
 * configures the WebView and loads either an HTML embed snippet or a URL. Page navigations go
 * through handleLinkClicked, which keeps two embed player URL patterns inside the WebView and
 * sends every other link to an ACTION_VIEW intent.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewHolders

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.MainActivity
import bg.netinfo.contentapps.ui.adapters.recycler.enums.GalleryItemType
import bg.netinfo.contentapps.ui.views.LifecycleWebView
import bg.netinfo.contentapps.ui.views.OrientationChangeWebChromeClient
import android.view.View

class VideoViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
	fun bind(url: String, type: Int) {
		prepareVideo(url, type)
	}

	private fun prepareVideo(url: String, type: Int) {
		val video = view.findViewById<LifecycleWebView>(R.id.articleVideo)

		// The orientation-aware chrome client is installed only when the row's context is
		// MainActivity; otherwise the WebView's current client stays.
		view.context.let {
			if (it is MainActivity)
				video.webChromeClient = OrientationChangeWebChromeClient(it)
		}

		video.webViewClient = object : WebViewClient() {
			@Suppress("OverridingDeprecatedMember")
			override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
				return handleLinkClicked(url)
			}

			// For API >= 24
			override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
				return handleLinkClicked(request?.url.toString())
			}
		}

		video.settings.javaScriptEnabled = true
		// Lets the page start media playback without a user tap.
		video.settings.mediaPlaybackRequiresUserGesture = false

		if (type == GalleryItemType.EMBED.type)
			// With a null base URL, protocol-relative src="// links have no scheme to inherit, so
			// they are rewritten to https before loading.
			video.loadDataWithBaseURL(null, url.replace("src=\"//", "src=\"https://"), "text/html", "utf-8", null)
		else {
			video.setBackgroundColor(ContextCompat.getColor(view.context, R.color.black))
			video.loadUrl(url.replace("http://", "https://"))
		}
	}

	private fun handleLinkClicked(url: String?): Boolean { //callback from WebViewClient
		val useOwnPlayer = url != null && (url.contains("vbox7.com/emb/external.php?vid=")
				|| url.contains("facebook.com/plugins/video.php"))

		// Returning false lets the WebView load the link itself; true tells it the link was
		// handled here.
		if (useOwnPlayer) return false
		else openOutsideLink(url)

		return true
	}

	private fun openOutsideLink(url: String?) {
		val intent = Intent(Intent.ACTION_VIEW)
		intent.data = Uri.parse(url)
		view.context.startActivity(intent)
	}
}
