package bg.netinfo.contentapps.util

import android.content.Context
import android.net.ConnectivityManager

import javax.inject.Inject

class ConnectionUtils @Inject constructor() {
    /** Whether the device has a connected network, as the connectivity broadcasts report it */
    @Suppress("DEPRECATION")
    fun isInternetOn(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
