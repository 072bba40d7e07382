/*
 * Opens push notifications through the handler the app registered with OneSignal and checks where
 * each launch URL leads: an app-scheme URL with an article id opens MainActivity on that article,
 * and other URLs start a view intent.
 */
package bg.renroria

import android.content.Intent
import android.widget.TextView
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.MainActivity
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule
    val api = StubApi()

    private val app = RuntimeEnvironment.getApplication()

    /** Opens a notification with [url] through the handler that the app gave OneSignal */
    private fun openNotification(url: String): Intent {
        // The handler is in a private static field of OneSignal, hence the reflection and
        // get(null); the notification is a bare subclass that only answers its launch URL.
        val handler = OneSignal::class.java.getDeclaredField("notificationOpenedHandler")
            .apply { isAccessible = true }.get(null) as OneSignal.OSNotificationOpenedHandler
        handler.notificationOpened(OSNotificationOpenedResult(object : OSNotification() {
            override fun getLaunchURL() = url
        }, null))
        // The activity the handler started, as recorded on the application.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun anOpenedNotificationShowsItsArticle() {
        val intent = openNotification("app://renroria/bulgaria/1005")
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil {
            main.findViewById<TextView>(R.id.articleTitle)?.text.toString() ==
                "Депутатите приеха на второ четене бюджета на здравната каса"
        }
    }

    @Test
    fun otherNotificationsOpenOutside() {
        val withoutId = openNotification("app://renroria/news")
        assertEquals(Intent.ACTION_VIEW, withoutId.action)
        assertEquals("https://renroria/news", withoutId.dataString)

        val web = openNotification("https://www.news-site.example/bulgaria/1005")
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://www.news-site.example/bulgaria/1005", web.dataString)
    }
}
