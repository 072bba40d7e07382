/*
 * Supplies a ViewPager2 with one ContentFragment page per menu item. Each page gets a bundle
 * holding its item's id as categoryId, plus the filter string shared by all pages.
 */
package bg.netinfo.contentapps.ui.adapters.viewpager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import bg.netinfo.contentapps.navigationLib.navigation.ExpandableMenuItemInterface
import bg.netinfo.contentapps.ui.fragments.ContentFragment

class CategoryViewPagerAdapter(
        fragment:Fragment,
        val items: List<ExpandableMenuItemInterface>,
        val filter:String
):FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return  ContentFragment::class.java.newInstance().apply {
            // The page at each position gets the id of items[position]; every page gets the same
            // filter value.
            arguments = bundleOf(
                    "categoryId" to items[position].id,
                    "filter" to filter
            )
        }
    }
}
