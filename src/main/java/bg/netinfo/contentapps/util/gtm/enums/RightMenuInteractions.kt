/*
 * Lists three right-menu interactions; each returns its type label through the interface property,
 * so RightMenuInteractionsInterface callers read it.
 */
package bg.netinfo.contentapps.util.gtm.enums

enum class RightMenuInteractions(val type: String) : RightMenuInteractionsInterface {
    REFRESH("Refresh"),
    VIDEO("Video"),
    GALLERY("Gallery");

    override val rightMenuInteraction: String
        get() = type
}
