/*
 * Resolves an accent colour as an Int, using a given Android Context.
 */
package bg.netinfo.interfaces

import android.content.Context

interface ColorDispatcher {
    fun getColorAccent(context: Context):Int
}
