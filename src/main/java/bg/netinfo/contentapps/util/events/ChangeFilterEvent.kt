/*
 * Holds a single filter string, with data-class value equality and copy support.
 */
package bg.netinfo.contentapps.util.events

data class ChangeFilterEvent(val filter: String)
