/*
 * Immutable request parameters for fetching a page of articles within a category.
 */
package bg.netinfo.contentapps.ui.models

data class GetArticlesModel(val catId: Int, val offset: Int, val limit: Int, val filter: String?, val initialId: Int = 0)
