package bg.renroria

import android.os.Bundle
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.navigationLib.nLevelNavigation.NLevelExpandableView
import bg.netinfo.contentapps.ui.MainActivity
import bg.netinfo.contentapps.util.gtm.GemiusInitializer
import bg.netinfo.contentapps.util.gtm.TagManagerUtilsFa
import bg.netinfo.contentapps.util.gtm.TagManagerUtilsGa
import bg.netinfo.contentapps.util.gtm.enums.Screen
import bg.netinfo.interfaces.ContentApplicationApp
import bg.renroria.util.RawSpecProviderImpl
import bg.renroria.util.TagManagerContainerIdProviderImpl
import com.gemius.sdk.audience.AudienceEvent
import com.gemius.sdk.audience.BaseEvent
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Records the events that reach Firebase Analytics, which has no project to send them to here */
@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        logged.add(name to (params ?: Bundle()))
    }

    companion object {
        val logged = mutableListOf<Pair<String, Bundle>>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class AnalyticsTest {
    @get:Rule
    val api = StubApi()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun withGoogleServices() {
        ShadowFirebaseAnalytics.logged.clear()
        (app as ContentApplicationApp).hasGoogleServices = true
    }

    private fun screens() = ShadowFirebaseAnalytics.logged.filter { it.first == "openScreen" }.map { it.second }

    @Test
    fun openingTheHomeScreenIsCounted() {
        val hits = AudienceEvent.getSentEvents().size
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { screens().isNotEmpty() }

        assertEquals("Main Menu - Home Page", screens().single().getString("screenName"))
        val hit = AudienceEvent.getSentEvents().drop(hits).single()
        assertEquals(app.getString(R.string.gemius_event_identifier), hit.scriptIdentifier)
        assertEquals(BaseEvent.EventType.FULL_PAGEVIEW, hit.eventType)
    }

    @Test
    fun aCategoryScreenCarriesItsCategoryAndParent() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val drawer = main.findViewById<NLevelExpandableView>(R.id.nav_view)
        fun tap(name: String) {
            val list = drawer.findViewById<ListView>(R.id.listView1)
            val position = drawer.adapter.filtered.indexOfFirst { it.wrappedObject.name == name }
            drawer.adapter.getView(position, null, list).performClick()
        }
        waitUntil { drawer.adapter.count > 0 }
        tap("България")
        waitUntil { drawer.adapter.filtered.any { it.wrappedObject.name == "Политика" } }
        tap("Политика")
        waitUntil { screens().any { it.getString("screenName") == "Articles List" } }

        val event = screens().last { it.getString("screenName") == "Articles List" }
        assertEquals("България", event.getString("mainCategory"))
        assertEquals("Политика", event.getString("subCategory"))
    }

    @Test
    fun theTagManagerImplementationCountsAnArticleListToo() {
        val gemius = GemiusInitializer().apply { eventIdentifier = app.getString(R.string.gemius_event_identifier) }
        val tagManager = TagManagerUtilsGa(app, RawSpecProviderImpl(), TagManagerContainerIdProviderImpl(), gemius)
        val hits = AudienceEvent.getSentEvents().size
        tagManager.pushOpenScreenArticlesList(app, Screen.ARTICLES_LIST)
        assertEquals(hits + 1, AudienceEvent.getSentEvents().size)
    }

    @Test
    fun eventsWaitForTheInitialisationAndNeedGoogleServices() {
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        ShadowFirebaseAnalytics.logged.clear()

        val wrapper = TagManagerUtilsFa.FirebaseAnalyticsWrapper()
        wrapper.logEvent("openScreen", Bundle())
        assertTrue(ShadowFirebaseAnalytics.logged.isEmpty())
        wrapper.initTagManager(main, true)
        assertEquals(listOf("openScreen"), ShadowFirebaseAnalytics.logged.map { it.first })

        val withoutGoogle = TagManagerUtilsFa.FirebaseAnalyticsWrapper()
        withoutGoogle.logEvent("openScreen", Bundle())
        withoutGoogle.initTagManager(main, false)
        withoutGoogle.logEvent("openScreen", Bundle())
        assertEquals(1, ShadowFirebaseAnalytics.logged.size)
    }
}
