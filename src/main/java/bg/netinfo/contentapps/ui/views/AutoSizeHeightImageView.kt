package bg.netinfo.contentapps.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

class AutoSizeHeightImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    val onSizeChangedListeners: MutableList<OnSizeChangedListener> = mutableListOf()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The width check runs once per listener, so with several listeners a layout request is
        // posted once for each of them.
        onSizeChangedListeners.forEach {
            if (w != oldw) {
                it.onWidthChanged(w)
                // Call requestLayout to make parent views to know that width
                // is changed and they should let this view use new width in its
                // width and height calculation.
                post { requestLayout() }
            }
        }
    }

    /**
     * Each call adds another listener; earlier height actions stay registered and all run on every
     * width change.
     */
    fun setAutoSizeHeight(calculateHeightAction: (Int) -> Int) {
        onSizeChangedListeners.add(object : OnSizeChangedListener {
            override fun onWidthChanged(w: Int) {
                setViewHeight(calculateHeightAction(w))
            }
        })
    }

    private fun setViewHeight(height: Int) {
        layoutParams.height = height
        // Reassigning layoutParams makes the view apply the new height, which changing the field
        // alone does not.
        layoutParams = layoutParams
    }

    interface OnSizeChangedListener {
        fun onWidthChanged(w: Int)
    }
}
