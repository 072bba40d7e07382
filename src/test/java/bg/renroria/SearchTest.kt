/*
 * Drives searches, drawer taps and the video filter through MainActivity's own views. It then
 * compares the article ids on whatever screen the navigation host shows with the parameters of the
 * last request to the server.
 */
package bg.renroria

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.navigationLib.nLevelNavigation.NLevelExpandableView
import bg.netinfo.contentapps.ui.MainActivity
import bg.netinfo.contentapps.ui.adapters.recycler.LoadingAdapter
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.TitleItem
import bg.netinfo.contentapps.ui.fragments.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val api = StubApi()

    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // Built after the rule has started the server, since rules wrap @Before.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { shownIds().isNotEmpty() }
    }

    /**
     * The navigation host's current destination; the !! fails if none is set.
     */
    private fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Null while the screen has no view, list or adapter.
     */
    private fun list(): LoadingAdapter? =
        screen().view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as LoadingAdapter?

    private fun shownIds(): List<Int> = list()?.let { list ->
        (0 until list.itemCount).mapNotNull { (list.getItemOrNull(it) as? ArticleItem)?.id }
    }.orEmpty()

    /**
     * Submits the query and waits for the answer to this very query: the last request carries the
     * words, the loader is gone, and either rows or the empty view show.
     */
    private fun search(query: String) {
        activity.getSearchView()!!.setQuery(query, true)
        waitUntil { screen() is SearchFragment && api.server.requests.last().queryParameter("words") == query &&
            list()?.hasLoader() == false && (shownIds().isNotEmpty() || emptyViewShown()) }
    }

    private fun emptyViewShown() = screen().requireView().findViewById<View>(R.id.list_empty).visibility == View.VISIBLE

    private fun tapDrawer(name: String) {
        val drawer = activity.findViewById<NLevelExpandableView>(R.id.nav_view)
        // Waits for the entry to appear, then clicks a fresh row view that the drawer's adapter
        // builds for it, running that row's click handling.
        waitUntil { drawer.adapter.filtered.any { it.wrappedObject.name == name } }
        val position = drawer.adapter.filtered.indexOfFirst { it.wrappedObject.name == name }
        drawer.adapter.getView(position, null, drawer.listView).performClick()
    }

    @Test
    fun searchListsTheMatchingItemsAndInsideACategoryOnlyItsOwn() {
        search("Бюджет")
        assertEquals(activity.getString(R.string.search_results), (list()!!.getItemOrNull(0) as TitleItem).title)
        // The title row comes first, then the three matches in the server's order.
        assertEquals(listOf(1078, 1064, 1005), shownIds())

        tapDrawer("България")
        tapDrawer("Политика")
        // Waits for category 11's list before searching inside it.
        waitUntil { shownIds().firstOrNull() == 1078 && api.server.requests.last().queryParameter("cat_id") == "11" }
        search("бюджет")
        assertEquals("11", api.server.requests.last().queryParameter("cat_id"))
        // Inside the category, only 1078 and 1005 remain and 1064 is left out.
        assertEquals(listOf(1078, 1005), shownIds())
    }

    @Test
    fun videoFilterOnHomeListsOnlyVideoItems() {
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        activity.onOptionsItemSelected(menu.findItem(R.id.video))
        waitUntil { api.server.requests.last().queryParameter("filter") == "video" && list()?.hasLoader() == false && shownIds().isNotEmpty() }
        assertEquals(listOf(1072, 1056, 1052, 1050, 1044), shownIds())
    }

    @Test
    fun queryWithoutMatchShowsTheEmptyView() {
        search("няма-такава-дума")
        assertEquals(true, emptyViewShown())
        assertEquals(emptyList<Int>(), shownIds())
    }
}
