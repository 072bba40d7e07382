package bg.netinfo.contentapps.ui.adapters.viewpager

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout

/**
 * Manage the tabLayout for a  [ViewPager2]
 *
 * @property tabLayout [TabLayout] attached
 * @property pager [ViewPager2] attached [tabLayout] would be bind with
 * @constructor Create ViewPagerTabManager
 */
class ViewPagerTabManager(
        private val tabLayout: TabLayout,
        private val pager:ViewPager2
) {
    /**
     * Attach Tabs to ViewPager
     *
     * @param titles [List] of [String] to show on tabs
     */
    fun attachMediator(titles:List<String>) {
        // Titles are indexed by pager position, so the list needs an entry for every adapter item;
        // true rebuilds tabs when adapter data changes.
        TabLayoutMediator(tabLayout,pager,true){ tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
