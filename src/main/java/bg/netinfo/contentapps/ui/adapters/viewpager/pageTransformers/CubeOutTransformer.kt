/*
 * Rotates each ViewPager2 page about a vertical edge so that swiping looks like turning a cube.
 */
package bg.netinfo.contentapps.ui.adapters.viewpager.pageTransformers

import android.view.View

/**
 * Simple CubeOut Transformation
 *
 * @property distanceMultiplier for the effect
 * @constructor Create CubeOutTransformer
 */
class CubeOutTransformer(private val distanceMultiplier:Int = 20):BaseTransformer() {
    override fun onTransform(page: View, position: Float) {
        page.cameraDistance = (page.width * distanceMultiplier).toFloat()
        // A page left of center pivots on its right edge and the others on their left, so
        // neighbouring pages turn around their shared edge.
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        // For example, position -1 gives -90 degrees, 0 gives none and 0.5 gives 45.
        page.rotationY = position * 90f
    }
    override fun isPagingEnabled(): Boolean = true
}
