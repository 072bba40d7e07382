package bg.netinfo.contentapps.ui.adapters.viewpager.pageTransformers

import android.view.View

import androidx.viewpager2.widget.ViewPager2

/**
 * Base of the page transformations: unless [isPagingEnabled], each page is held in place,
 * so that [onTransform] alone decides how it moves
 */
abstract class BaseTransformer : ViewPager2.PageTransformer {
    abstract fun onTransform(page: View, position: Float)

    open fun isPagingEnabled(): Boolean = false

    override fun transformPage(page: View, position: Float) {
        page.translationX = if (isPagingEnabled()) 0f else -page.width * position
        onTransform(page, position)
    }
}
