/*
 * Declares one label property, so callers can depend on this type instead of a concrete enum.
 */
package bg.netinfo.contentapps.util.gtm.enums

interface RightMenuInteractionsInterface {
    val rightMenuInteraction: String
}
