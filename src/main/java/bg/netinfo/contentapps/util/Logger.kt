/*
 * Logs a caught exception with its stack trace as a warning.
 */
package bg.netinfo.contentapps.util

import android.util.Log

object Logger {
    fun logCaught(tag: String, e: Exception) {
        Log.w(tag, "caught", e)
    }
}
