/*
 * Immutable request parameters for a paged article search, optionally scoped by category.
 */
package bg.netinfo.contentapps.ui.models

data class SearchModel(val searchString: String, val offset: Int, val limit: Int, val filter: String?, val catId: String?)
