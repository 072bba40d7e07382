/*
 * Inserts ad items into the first page of parsed content items and restores this screen's category
 * in tagManagerUtils whenever it resumes. onCreate captures the current and parent category once,
 * and onResume writes them back. parseItems adds an ATF ad after the leading articles. It also
 * adds a BTF ad when a filter is set and more than 14 items arrived. The filter changes through
 * ChangeFilterEvent, and a refresh reloads ads before the content reload runs.
 */
package bg.netinfo.contentapps.ui.fragments

import android.os.Bundle

import bg.netinfo.contentapps.navigationLib.navigation.ExpandableMenuItemInterface
import bg.netinfo.contentapps.ui.adapters.recycler.ItemModel
import bg.netinfo.contentapps.ui.adapters.recycler.items.AdItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleItem
import bg.netinfo.contentapps.ui.views.ads.AdType
import bg.netinfo.contentapps.util.AdLoadingManager
import bg.netinfo.contentapps.util.events.ChangeFilterEvent
import bg.netinfo.contentapps.util.gtm.enums.Screen
import bg.netinfo.contentsitescoreapi.data.models.Items

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

abstract class ContentBannerFragment<T : Items> : AbstractContentFragment<T>() {
    @Inject
    lateinit var adLoadingManager: AdLoadingManager

    /**
     * Null means no filter. A non-null value, even an empty string, is one of the two conditions
     * for the BTF ad in parseItems.
     */
    protected var filter: String? = null

    private lateinit var mCategory: ExpandableMenuItemInterface
    private lateinit var mCategoryParent: ExpandableMenuItemInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured once at creation, so later changes to the shared tagManagerUtils values do not
        // affect what onResume restores.
        mCategory = tagManagerUtils.currentCategory
        mCategoryParent = tagManagerUtils.currentParentCategory
    }

    override fun onResume() {
        super.onResume()
        // Overwrites whatever category tagManagerUtils holds now with the values captured in
        // onCreate, so it reports this fragment's category again after resuming.
        mCategory?.let {
            tagManagerUtils.currentCategory = it
        }
        mCategoryParent?.let {
            tagManagerUtils.currentParentCategory = it
        }
    }

    override fun parseItems(newItems: T, offset: Int): List<ItemModel> = super.parseItems(newItems, offset)
        .let {
            // Only the first page (offset 0) gets ads. Later pages pass through unchanged, so
            // paging never adds more ATF or BTF ads.
            if (offset == 0) {
                it.toMutableList().also {
                    // calculate banner position
                    val atfBannerPosition: Int = it
                        .filter { item -> item.type == ArticleItem.TYPE_LEADING }
                        .size
                        .let { getBannerPositionATF(it) }
                        .coerceAtMost(it.size)
                    // The ATF index depends on how many leading articles the page holds and is
                    // capped at the list size, so add never goes out of bounds. For example, an
                    // index of 5 on a 2-item list becomes 2 and the ad is appended.
                    it.add(
                            atfBannerPosition,
                            AdItem(adLoadingManager, AdType.ATF)
                    )
                    if (filter != null) {
                        // The check counts raw items in newItems, not the parsed list, so 15 items
                        // qualify and 14 do not. The BTF index is capped at the current size,
                        // which already includes the ATF ad.
                        if (newItems.items.size > 14) {
                            it.add(
                                    bannerPositionBTF.coerceAtMost(it.size),
                                    AdItem(adLoadingManager, AdType.BTF)
                            )
                        }
                    }
                }
            } else it
    }

    override fun onRefresh() {
        // Ads are refreshed before super.onRefresh starts reloading content.
        this.adLoadingManager.refreshAds()
        super.onRefresh()
    }

    /**
     * Only stores the new filter. It changes ads the next time a first page is parsed, and in
     * ContentFragment it also changes the next fetch.
     */
    @Subscribe
    fun onChangeFilterEvent(changeFilterEvent: ChangeFilterEvent) {
        filter = changeFilterEvent.filter
    }

    /**
     * Subclasses override this to change the screen name that ContentFragment.onResume reports.
     */
    protected open fun getArticleGtmScreenName(): Screen {
        return Screen.ARTICLES_LIST
    }

}
