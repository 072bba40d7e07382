/*
 * Home variant of the content list: it reports the home screen to tag manager, registers a
 * renderer for title rows and reshapes the first page of parsed items. With no filter, that page
 * gets a "leading" title on top, a "news" title before the first article and a below-the-fold ad a
 * fixed distance after that title; later pages pass through unchanged.
 */
package bg.netinfo.contentapps.ui.fragments

import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.adapters.recycler.ItemModel
import bg.netinfo.contentapps.ui.adapters.recycler.LoadingAdapter
import bg.netinfo.contentapps.ui.adapters.recycler.ViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.items.AdItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.TitleItem
import bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers.LeadingArticleViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers.TitleViewRenderer
import bg.netinfo.contentapps.ui.views.ads.AdType
import bg.netinfo.contentapps.util.gtm.enums.Screen
import bg.netinfo.contentsitescoreapi.data.models.Items

open class HomeFragment : ContentFragment() {
    /**
     * Gap from the news title to the BTF ad: a title at index 3 puts the ad at index 8.
     */
    private val BTFOffset = 5
    private var isNewTitleAdded: Boolean = false

    override fun pushGtm() {
        pushArticleListEvent = false
        tagManagerUtils.pushOpenScreen(requireContext(), Screen.HOME_SCREEN)
    }


    override fun setupAdapterChildren(adapter: LoadingAdapter) {
        adapter.registerRenderer(TitleViewRenderer(requireContext(), TitleItem.TYPE))
    }

    override fun getLeadingArticleViewRenderer(type: Int, articleListener: ViewRenderer.OnItemClickListener<ArticleItem>): LeadingArticleViewRenderer {
        return LeadingArticleViewRenderer(requireContext(), type, articleListener,utils)    }

    override val categoryId: Int
        get() = 0

    override fun parseItems(newItems: Items, offset: Int): List<ItemModel> {
        val items = super.parseItems(newItems, offset).toMutableList()
        if (offset == 0) {
            if (args.filter.isNullOrEmpty()) {
                // The flag is a field, so it is reset for each first page before the scan below.
                isNewTitleAdded = false
                items.add(0, TitleItem(getString(R.string.leading)))
                if (!isNewTitleAdded) {
                    // Put the "news" title before the first item of type 0 and a BTF banner after it
                    var newsTitlePos = -1
                    var i = 0
                    // The scan starts at index 0, which now holds the leading title, so the index
                    // found already counts that title.
                    while (!isNewTitleAdded && i < items.size) {
                        if (items[i].type == ArticleItem.TYPE) {
                            isNewTitleAdded = true
                            newsTitlePos = i
                        }
                        i++
                    }

                    if (newsTitlePos > -1) {
                        items.add(newsTitlePos, TitleItem(getString(R.string.news)))
                        // Compares against the raw fetched item count, not the expanded list: a
                        // news title at index 3 needs more than 7 fetched items before the ad is
                        // added.
                        if (newItems.items.size > newsTitlePos + 4) {
                            items.add(getBannerPositionBTF(newsTitlePos), AdItem(adLoadingManager,AdType.BTF))
                        }
                    }
                }

            }
        }

        return items
    }

    override fun getBannerPositionATF(leadingCount: Int): Int {
        // Fewer than two leading articles put the banner at index 4, otherwise at index 2.
        return if (leadingCount < 2) 4 else 2
    }

    private fun getBannerPositionBTF(titlePos: Int): Int {
        return titlePos + BTFOffset
    }
}
