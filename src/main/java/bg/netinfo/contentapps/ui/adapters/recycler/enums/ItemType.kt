/*
 * Tags item kinds by string, exposed as itemType through ItemTypeInterface.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.enums

enum class ItemType(val type: String) : ItemTypeInterface {
    VIDEO("video"),
    GALLERY("gallery"),
    NONE("");

    override val itemType: String
        get() = type
}
