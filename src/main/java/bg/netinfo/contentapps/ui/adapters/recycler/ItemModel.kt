/*
 * Gives each list item the view type that selects its renderer.
 */
package bg.netinfo.contentapps.ui.adapters.recycler

interface ItemModel {
    val type: Int
}
