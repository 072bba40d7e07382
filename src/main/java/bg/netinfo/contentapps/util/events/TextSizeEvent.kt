/*
 * Holds one Int, iterateBy, with data-class value equality and copy support.
 */
package bg.netinfo.contentapps.util.events

data class TextSizeEvent(val iterateBy: Int)
