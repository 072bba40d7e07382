/*
 * A WebView that blanks its page when the hosting fragment's view is destroyed and reloads the
 * last real URL when a new view is created. On attach it observes the fragment's view lifecycle
 * owner LiveData. It then moves its lifecycle observer to each new owner. Meanwhile loadUrl
 * records every non-blank URL, so loading about:blank on destroy does not lose the page to
 * restore.
 */
package bg.netinfo.contentapps.ui.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

class LifecycleWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {
    private var viewLifecycleOwner: LifecycleOwner? = null

    private var urlToRestore: String? = null

    private val viewLifecycleOwnerObserver = Observer<LifecycleOwner> {
        setViewLifecycleOwner(it)
    }

    private val viewLifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun createView() {
            restoreAfterDestroyView()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun destroyView() {
            stopLoadingWithRestore()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // findFragment throws if this view is not inside a fragment's view hierarchy, so the view
        // must be attached within a fragment.
        val fragment = findFragment<Fragment>()
        fragment.viewLifecycleOwnerLiveData.observe(
            fragment,
            viewLifecycleOwnerObserver
        )
    }

    private fun setViewLifecycleOwner(value: LifecycleOwner?) {
        // The old owner's lifecycle is detached before the new one is attached, so only one view
        // lifecycle drives this WebView; a null owner just detaches.
        if (viewLifecycleOwner !== value) {
            viewLifecycleOwner?.lifecycle?.removeObserver(viewLifecycleObserver)
            viewLifecycleOwner = value
            viewLifecycleOwner?.lifecycle?.addObserver(viewLifecycleObserver)
        }
    }

    override fun loadUrl(url: String) {
        // Example: after loading an article URL and then about:blank, urlToRestore still holds the
        // article URL.
        if (url != BLANK_PAGE) urlToRestore = url
        super.loadUrl(url)
    }

    fun restoreAfterDestroyView() {
        // Does nothing if no non-blank URL has been loaded yet.
        urlToRestore ?.let { loadUrl(it) }
    }

    fun stopLoadingWithRestore() {
        loadUrl(BLANK_PAGE)
    }

    companion object {
        const val BLANK_PAGE = "about:blank"
    }
}
