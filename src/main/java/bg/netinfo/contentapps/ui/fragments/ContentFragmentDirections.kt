/*
 * Lists the global navigation actions available from the content screen. Each function passes its
 * arguments unchanged to NavGraphDirections and returns the NavDirections it builds. The defaults
 * of actionGlobalContentFragment are the same as ContentFragmentArgs' defaults.
 */
package bg.netinfo.contentapps.ui.fragments

import androidx.navigation.NavDirections

import bg.netinfo.contentapps.NavGraphDirections
import bg.netinfo.contentapps.navigationLib.navigation.ExpandableMenuItemInterface

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class ContentFragmentDirections private constructor() {
    companion object {
        fun actionGlobalContentFragment(
            initialId: Int = 0,
            categoryId: Int = 0,
            filter: String? = null
        ): NavDirections {
            return NavGraphDirections.actionGlobalContentFragment(
                initialId,
                categoryId,
                filter
            )
        }

        fun actionGlobalHomeFragment(
            filter: String? = null
        ): NavDirections {
            return NavGraphDirections.actionGlobalHomeFragment(
                filter
            )
        }

        fun actionGlobalArticleFragment(
            articleId: Int = 0
        ): NavDirections {
            return NavGraphDirections.actionGlobalArticleFragment(
                articleId
            )
        }

        /**
         * categoryId and siblings have no defaults, so every caller must supply them.
         */
        fun actionGlobalCategoryFragment(
            categoryId: Int,
            siblings: Array<ExpandableMenuItemInterface>,
            filter: String? = null
        ): NavDirections {
            return NavGraphDirections.actionGlobalCategoryFragment(
                categoryId,
                siblings,
                filter
            )
        }

        /**
         * search is required, and catId is passed as a nullable string rather than an integer id.
         */
        fun actionGlobalSearchFragment(
            search: String,
            filter: String? = null,
            catId: String? = null
        ): NavDirections {
            return NavGraphDirections.actionGlobalSearchFragment(
                search,
                filter,
                catId
            )
        }

        fun actionGlobalStoriesFragment(
            articleId: Int = 0,
            storyId: Int = 0
        ): NavDirections {
            return NavGraphDirections.actionGlobalStoriesFragment(
                articleId,
                storyId
            )
        }
    }
}
