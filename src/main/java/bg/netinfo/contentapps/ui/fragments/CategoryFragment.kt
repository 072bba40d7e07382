/*
 * Shows a swipeable pager of sibling categories with a matching tab strip, opening on the category
 * given by the navigation arguments. onCreate picks the starting id, preferring a saved one, and
 * keeps only siblings flagged for the pager. inflateView then builds the adapter, tab mediator and
 * page listener from that list, so onCreate must run first. Each page change pushes the selected
 * category into the activity-scoped ContentViewModel and records its id, which onSaveInstanceState
 * writes back under "catId".
 */
package bg.netinfo.contentapps.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.navigationLib.navigation.ExpandableMenuItemInterface
import bg.netinfo.contentapps.ui.BaseFragment
import bg.netinfo.contentapps.ui.adapters.recycler.enums.ItemType
import bg.netinfo.contentapps.ui.adapters.viewpager.CategoryViewPagerAdapter
import bg.netinfo.contentapps.ui.adapters.viewpager.ViewPagerTabManager
import bg.netinfo.contentapps.viewmodel.ContentViewModel
import bg.netinfo.interfaces.Injectable

import com.google.android.material.tabs.TabLayout

class CategoryFragment : BaseFragment(), Injectable {
  override fun initViewModels() {
    // Scoping the provider to the activity lets other fragments of that activity share this
    // ContentViewModel instance.
    contentViewModel = requireActivity().run {
        ViewModelProvider(this,
            viewModelFactory).get(ContentViewModel::class.java) }
  }

  override fun subscribeObservers() {

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // getInt falls back to the argument when no "catId" key was saved, and with no saved state at
    // all the argument is used directly.
    catId = savedInstanceState?.getInt("catId", args.categoryId) ?: args.categoryId
    // Pages and tab titles are both built from this filtered list, so page position n always maps
    // to siblings[n].
    siblings = args.siblings.toList().filter {it.showInViewPager }
  }

  override fun inflateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val v = inflater.inflate(R.layout.fragment_category, container, false)
    viewPager2 = v.findViewById(R.id.viewpager)
    viewPager2!!.adapter = CategoryViewPagerAdapter(this, siblings!!, args.filter ?: ItemType.NONE.type)

    viewPager2!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val category = siblings!![position]
        contentViewModel.setCurrentCategory(category)
        catId = category.id
      }
    })

    tabManager = ViewPagerTabManager(v.findViewById<TabLayout>(R.id.tabLayout)!!, viewPager2!!)
    tabManager?.attachMediator(siblings!!.map { it.name })
    // indexOfFirst yields -1 when catId is not in the filtered list, for example when that
    // category is not flagged for the pager.
    viewPager2!!.setCurrentItem(siblings!!.indexOfFirst { it.id == catId }, false)
    return v
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    // Saves the id of the page currently shown. If no view was ever created it returns without
    // saving, and getOrNull skips saving when the position is outside the list.
    siblings?.getOrNull(viewPager2?.currentItem ?: return)?.let {
      outState.putInt("catId", it.id)
    }
  }

  private lateinit var contentViewModel: ContentViewModel
  private var siblings: List<ExpandableMenuItemInterface>? = null
  private var tabManager: ViewPagerTabManager? = null
  private var catId = 0
  private var viewPager2: ViewPager2? = null
  private val args: CategoryFragmentArgs by navArgs()
}
