package bg.netinfo.contentapps.onesignal

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

class OneSignalNotificationOpenedHandler (val context: Context, val packageName: String)
    : OneSignal.OSNotificationOpenedHandler {

    val NOTIFICATION_OPEN_URL_PREFIX = "app://"

    override fun notificationOpened(result: OSNotificationOpenedResult?) {
        val url = result?.notification?.launchURL

        if (url != null) {
            openArticle(url)
        }
    }

    private fun openArticle(url: String) {
        lateinit var intent: Intent
        try {
            if (!url.startsWith(NOTIFICATION_OPEN_URL_PREFIX)) {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            } else {
                var leaveEarly = false
                var articleId = -1

                try {
                    articleId = url
                        .substring(0, (url.length - (url.reversed().indexOfFirst { it.isDigit() })))
                        .let { it.substring(it.lastIndexOf("/") + 1).trim().toInt() }

                    intent = Intent()
                } catch (e: Exception) {
                    leaveEarly = true
                }

                if (!leaveEarly) {
                    try {
                        intent.action = Intent.ACTION_OPEN_DOCUMENT
                        intent.`package` = packageName
                        intent.putExtra("articleId", articleId)
                        // The finally block still runs after this return, so the article intent is
                        // started too.
                        return
                    } catch (e: Exception) {

                    }
                }

                // No usable article id: open the link as a web page instead
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.replace(NOTIFICATION_OPEN_URL_PREFIX, "https://")))
            }
        } finally {
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
