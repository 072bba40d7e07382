/*
 * Maps each gallery media kind to a fixed integer code.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.enums

enum class GalleryItemType(val type: Int) {
    PICTURE(0),
    VIDEO(1),
    EMBED(2)
}
