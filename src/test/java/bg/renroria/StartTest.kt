/*
 * Sets the network state through Robolectric's connectivity shadow and a sticky connectivity
 * broadcast. It checks that LoadingActivity starts MainActivity only when online and resumed,
 * shows its notice and waits while offline, and starts a single main screen. It also checks that
 * MainActivity shows and hides its own notice as the connection changes.
 */
package bg.renroria

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.LoadingActivity
import bg.netinfo.contentapps.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val api = StubApi()

    private val app = RuntimeEnvironment.getApplication()

    // the system announces each change with a sticky broadcast, also delivered to a receiver as it registers
    private fun setOnline(online: Boolean) {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network stands for offline, and a connected Wi-Fi network for online.
        shadowOf(connectivity).setActiveNetworkInfo(
            if (online) {
                ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
                )
            } else {
                null
            }
        )
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun launch() = controller().setup().get()

    /**
     * Built from the launcher intent, as the system would start the app.
     */
    private fun controller() = Robolectric.buildActivity(
        LoadingActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
    )

    /** Waits for the activity that [loading] starts, and returns its intent */
    private fun startedBy(loading: LoadingActivity): Intent {
        var next: Intent? = null
        // nextStartedActivity hands out each intent only once, so it is caught on the first
        // non-null read.
        waitUntil { shadowOf(loading).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun theLauncherOpensTheMainScreenWhenOnline() {
        setOnline(true)
        val loading = launch()

        assertEquals(MainActivity::class.java.name, startedBy(loading).component!!.className)
        assertEquals(View.GONE, loading.findViewById<TextView>(R.id.no_connection).visibility)
    }

    @Test
    fun offlineTheLoadingScreenWaitsForTheConnection() {
        setOnline(false)
        val loading = launch()
        Thread.sleep(700) // longer than the online start's delay
        // An always-true wait just idles the main looper once, running what the app has posted by
        // then.
        waitUntil { true }
        assertEquals(View.VISIBLE, loading.findViewById<TextView>(R.id.no_connection).visibility)
        // Offline, the notice shows and nothing is started.
        assertNull(shadowOf(loading).nextStartedActivity)

        setOnline(true)
        // Once online, MainActivity is started and the notice is hidden.
        assertEquals(MainActivity::class.java.name, startedBy(loading).component!!.className)
        assertEquals(View.GONE, loading.findViewById<TextView>(R.id.no_connection).visibility)
        // a further announcement that the connection is up starts no second main screen
        setOnline(true)
        Thread.sleep(100)
        waitUntil { true }
        assertNull(shadowOf(loading).nextStartedActivity)
    }

    @Test
    fun leavingTheLoadingScreenBeforeItsDelayStartsNothingUntilItIsBack() {
        setOnline(true)
        // Paused right after setup, before the start delay runs out.
        val controller = controller().setup().pause()
        Thread.sleep(700)
        waitUntil { true }
        // While paused nothing starts; resuming then starts MainActivity.
        assertNull(shadowOf(controller.get()).nextStartedActivity)

        controller.resume()
        assertEquals(MainActivity::class.java.name, startedBy(controller.get()).component!!.className)
    }

    @Test
    fun theMainScreenShowsWhenItIsOffline() {
        // Built directly, without the loading screen; its notice starts hidden.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val notice = main.findViewById<TextView>(R.id.no_connection)
        assertEquals(View.GONE, notice.visibility)

        setOnline(false)
        waitUntil { notice.visibility == View.VISIBLE }
        setOnline(true)
        waitUntil { notice.visibility == View.GONE }
    }
}
