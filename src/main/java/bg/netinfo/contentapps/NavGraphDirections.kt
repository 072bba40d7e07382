/*
 * Builds navigation requests for app-wide actions: each companion factory wraps its arguments in a
 * private data class that implements NavDirections, and the navigation component reads the action
 * id and argument Bundle from it. Callers only ever see the NavDirections type, so the concrete
 * classes stay hidden. Every getArguments call creates a new Bundle and writes one entry per
 * constructor property under a fixed key.
 */
package bg.netinfo.contentapps

import android.os.Bundle

import androidx.navigation.NavDirections

import bg.netinfo.contentapps.navigationLib.navigation.ExpandableMenuItemInterface

/**
 * The private constructor prevents instances, so the class serves only as a namespace for the
 * companion factories.
 */
class NavGraphDirections private constructor() {
    private data class ActionGlobalArticleFragment(
            val articleId: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_article_fragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // An omitted articleId is sent as 0 rather than being left out of the Bundle.
            result.putInt("articleId", this.articleId)
            return result
        }
    }

    private data class ActionGlobalCategoryFragment(
            val categoryId: Int,
        val siblings: Array<ExpandableMenuItemInterface>,
            val filter: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_category_fragment


        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("categoryId", this.categoryId)
            // Siblings are stored as a parcelable array under "siblings"; categoryId has no
            // default, so every caller must supply it.
            result.putParcelableArray("siblings", this.siblings)
            // A null filter is still written, so the key exists with a null value instead of being
            // absent.
            result.putString("filter", this.filter)
            return result
        }
    }

    private data class ActionGlobalContentFragment(
            val initialId: Int = 0,
            val categoryId: Int = 0,
            val filter: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_content_fragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("initialId", this.initialId)
            // With all defaults, actionGlobalContentFragment() yields initialId 0, categoryId 0
            // and filter null, and all three keys are present.
            result.putInt("categoryId", this.categoryId)
            result.putString("filter", this.filter)
            return result
        }
    }

    private data class ActionGlobalHomeFragment(
            val filter: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_home_fragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("filter", this.filter)
            return result
        }
    }

    /**
     * Only search is required; for example, actionGlobalSearchFragment("x") puts search "x" in the
     * Bundle, with filter and catId both null.
     */
    private data class ActionGlobalSearchFragment(
            val search: String, val filter: String? = null, val catId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_search_fragment


        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("search", this.search)
            result.putString("filter", this.filter)
            // catId is a String here, unlike the Int categoryId of the other actions, so it is
            // stored with putString.
            result.putString("catId", this.catId)
            return result
        }
    }

    private data class ActionGlobalStoriesFragment(
            val articleId: Int = 0, val storyId: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_stories_fragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Both ids default to 0 and are stored as Ints under separate keys.
            result.putInt("articleId", this.articleId)
            result.putInt("storyId", this.storyId)
            return result
        }
    }

    /**
     * Each factory passes its parameters by position, in declaration order, to the matching data
     * class and returns it as NavDirections.
     */
    companion object {
        fun actionGlobalContentFragment(
                initialId: Int = 0,
                categoryId: Int = 0,
                filter: String? = null
        ): NavDirections = ActionGlobalContentFragment(
            initialId, categoryId, filter
        )

        fun actionGlobalHomeFragment(filter: String? = null): NavDirections =
                ActionGlobalHomeFragment(filter)

        fun actionGlobalArticleFragment(articleId: Int = 0): NavDirections =
                ActionGlobalArticleFragment(articleId)

        fun actionGlobalCategoryFragment(
                categoryId: Int,
            siblings: Array<ExpandableMenuItemInterface>,
                filter: String? = null
        ): NavDirections = ActionGlobalCategoryFragment(
            categoryId, siblings, filter
        )

        fun actionGlobalSearchFragment(
                search: String,
                filter: String? = null,
                catId: String? = null
        ): NavDirections =
            ActionGlobalSearchFragment(search, filter, catId)

        fun actionGlobalStoriesFragment(articleId: Int = 0, storyId: Int = 0): NavDirections =
                ActionGlobalStoriesFragment(articleId, storyId)
    }
}
