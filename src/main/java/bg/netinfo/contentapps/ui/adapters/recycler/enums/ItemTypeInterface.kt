/*
 * Lets any type expose a string item kind as itemType.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.enums

interface ItemTypeInterface {
    val itemType: String
}
