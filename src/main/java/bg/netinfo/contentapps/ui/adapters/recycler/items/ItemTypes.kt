package bg.netinfo.contentapps.ui.adapters.recycler.items

/**
 * These values must stay unique across all RecyclerView item kinds. Each item class repeats its
 * own constant, so change both places together.
 */
open class ItemTypes {
    companion object {

        //ArticleItem view types for RecyclerView
        const val ARTICLE_TYPE = 0
        const val ARTICLE_LEADING_TYPE = 1

        //Article ATF & BTF Ads view types for RecyclerView
        const val ATF_VIEW_TYPE = 10
        const val BTF_VIEW_TYPE = 11

        //Any TitleItem view types for RecyclerView
        const val TITLE_TYPE = 20

        //ProgressBar view types for RecyclerView
        const val PROGRESSBAR_TYPE = 30

        //Story & Stories List view types for RecyclerView
        const val STORY_TYPE = 40
        const val STORIES_LIST_TYPE = 41

        //Article related items
        const val ARTICLE_BODY_TYPE = 50
    }
}
