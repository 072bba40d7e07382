package bg.renroria

import android.os.Looper
import bg.renroria.di.AppModule
import bg.renroria.stub.NewsApiServer
import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Points the app's API settings at a stub news API server for the time of a test */
class StubApi : ExternalResource() {
    val server = NewsApiServer(KEY)

    override fun before() {
        // The rule runs this before @Before methods and the test body, so activities built there
        // already see these settings.
        System.setProperty(AppModule.API_URL_SETTING, server.start())
        System.setProperty(AppModule.API_KEY_SETTING, KEY)
    }

    override fun after() {
        server.shutdown()
        System.clearProperty(AppModule.API_URL_SETTING)
        System.clearProperty(AppModule.API_KEY_SETTING)
        // the fragments of a test's activities stay subscribed to the static default bus: the next test gets a new one
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    companion object {
        const val KEY = "test-key"
    }
}

/** Runs the main looper until [condition] holds: the app's loads finish on other threads */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // Runs every task due on the main looper before each check; the sleep gives the other
        // threads time.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The condition is checked at least once even with a zero timeout; with 10000 ms and 10 ms
        // pauses that is at most about 1000 rounds.
        check(System.currentTimeMillis() < deadline) { "timed out waiting" }
        Thread.sleep(10)
    }
}
