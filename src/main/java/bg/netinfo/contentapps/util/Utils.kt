/*
 * Converts dp to pixels by display density and gives a 16:9 height, rounded down: width 1080 gives
 * 607.
 */
package bg.netinfo.contentapps.util

import android.content.Context
import android.util.TypedValue

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Utils @Inject constructor() {
    fun dpToPx(dp: Int, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    fun calculateHeightFor16To9Ratio(width: Int): Int = width * 9 / 16
}
