package bg.renroria

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.navigationLib.nLevelNavigation.NLevelExpandableView
import bg.netinfo.contentapps.ui.MainActivity
import bg.netinfo.contentapps.ui.adapters.recycler.LoadingAdapter
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleItem
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @get:Rule
    val api = StubApi()

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { drawer(activity).adapter.count > 0 }
        return activity
    }

    private fun drawer(activity: MainActivity) = activity.findViewById<NLevelExpandableView>(R.id.nav_view)

    private fun entries(activity: MainActivity) =
        drawer(activity).adapter.filtered.map { it.wrappedObject.name.ifEmpty { "---" } }

    /** Taps the drawer row named [name] as a user does */
    private fun tap(activity: MainActivity, name: String) {
        val listView = activity.findViewById<ListView>(R.id.listView1)
        waitUntil { name in entries(activity) }
        val position = entries(activity).indexOf(name)
        listView.adapter.getView(position, null, listView).performClick()
        waitUntil { true }
    }

    /** Robolectric draws no frames: runs the drawer's slide to its end */
    private fun settle(drawerLayout: DrawerLayout) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        drawerLayout.computeScroll()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Article ids listed by the current page of the category pager */
    private fun pageItems(pager: ViewPager2): List<Int> {
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
            ?: return emptyList()
        val adapter = page.findViewById<RecyclerView>(R.id.recycler_view).adapter as LoadingAdapter
        return (0 until adapter.itemCount).mapNotNull { (adapter.getItemOrNull(it) as? ArticleItem)?.id }
    }

    @Test
    fun subCategoryOpensItsPagerAndTheTitleFollowsThePage() {
        val activity = start()
        assertEquals(
            listOf("Начало", "България", "Свят", "Спорт", "Култура", "---", "Общи условия", "Поверителност", "Известия"),
            entries(activity)
        )
        val title = activity.findViewById<TextView>(R.id.title)
        assertEquals(View.GONE, title.visibility)
        val drawerLayout = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.openDrawer(GravityCompat.START, false)

        tap(activity, "Свят")
        tap(activity, "Европа")
        settle(drawerLayout)
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START))

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        val pager = activity.findViewById<ViewPager2>(R.id.viewpager)
        assertEquals(listOf("Всички", "Европа", "Америка"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(1, tabs.selectedTabPosition)
        assertEquals("Европа", title.text)
        assertEquals(View.VISIBLE, title.visibility)
        waitUntil { pageItems(pager).isNotEmpty() }
        assertEquals(listOf(1077, 1052, 1024), pageItems(pager))

        tabs.getTabAt(2)!!.select()
        waitUntil { pageItems(pager).isNotEmpty() }
        assertEquals("Америка", title.text)
        assertEquals(listOf(1060, 1040), pageItems(pager))

        tap(activity, "Начало")
        assertEquals(View.GONE, title.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.title_image).visibility)
    }

    @Test
    fun aParentExpandsToItsChildrenAndCollapses() {
        val activity = start()
        val top = entries(activity)
        tap(activity, "Спорт")
        waitUntil { "Футбол" in entries(activity) }
        assertEquals(listOf("Спорт", "Всички", "Футбол", "Тенис", "Култура"), entries(activity).subList(3, 8))
        tap(activity, "Спорт")
        waitUntil { "Футбол" !in entries(activity) }
        assertEquals(top, entries(activity))

        // items set again replace the ones shown
        drawer(activity).setMenuItems(drawer(activity).adapter.list.filter { it.parent == null }.map { it.wrappedObject })
        waitUntil { true }
        assertEquals(top, entries(activity))
    }

    @Test
    fun aTopLevelLeafHasTabsForTheTopLevelCategoriesOnly() {
        val activity = start()
        tap(activity, "Култура")
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Начало", "България", "Свят", "Спорт", "Култура"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(4, tabs.selectedTabPosition)
    }

    @Test
    fun termsAndPolicyOpenOutsideAndNotificationsOpenTheAppSettings() {
        val activity = start()
        tap(activity, "Общи условия")
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(activity.getString(R.string.terms_url), terms.dataString)
        tap(activity, "Поверителност")
        assertEquals(activity.getString(R.string.gdpr_url), shadowOf(activity).nextStartedActivity.dataString)
        tap(activity, "Известия")
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    @Config(qualifiers = "large-land")
    fun onALargeLandscapeScreenTheDrawerStaysOpen() {
        val activity = start()
        val drawerLayout = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_OPEN, drawerLayout.getDrawerLockMode(GravityCompat.START))
        val padding = (320 * activity.resources.displayMetrics.density).toInt()
        assertEquals(padding, activity.findViewById<View>(R.id.navFragmentContainer).paddingLeft)
        tap(activity, "Култура")
        activity.onBackPressed()
        settle(drawerLayout)
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START))
    }
}
