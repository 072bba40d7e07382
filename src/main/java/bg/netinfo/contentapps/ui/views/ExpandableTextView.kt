/*
 * Animates a TextView between its layout's line limit and no limit. toggle flips the state,
 * measures the height the text needs at the current width, and animates layoutParams.height from
 * the old height to that. It then goes back to WRAP_CONTENT, so later text or width changes size
 * the view normally.
 */
package bg.netinfo.contentapps.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatTextView

/** A text shown in its layout's maxLines, that [toggle] expands to its full length and collapses again */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /**
     * Read when the view is built, after the superclass constructor has applied the layout's
     * maxLines attribute.
     */
    private val collapsedMaxLines = maxLines
    private var interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()

    var isExpanded = false
        private set

    fun setInterpolator(interpolator: TimeInterpolator) {
        this.interpolator = interpolator
    }

    fun toggle() {
        val startHeight = height
        isExpanded = !isExpanded
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedMaxLines
        // An exact width keeps the line breaks of the real layout, and an unspecified height lets
        // the text take all the lines it now allows.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED)
        ValueAnimator.ofInt(startHeight, measuredHeight).apply {
            interpolator = this@ExpandableTextView.interpolator
            duration = ANIMATION_DURATION
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    requestLayout()
                }
            })
            start()
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
    }
}
