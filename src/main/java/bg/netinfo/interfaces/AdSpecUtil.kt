/*
 * Supplies four ad id strings: an Atf pair and a Btf pair, each with an Hw variant.
 */
package bg.netinfo.interfaces

interface AdSpecUtil {
    fun getAtfAdId(): String
    fun getAtfAdHwId(): String
    fun getBtfAdid(): String
    fun getBtfAdHwid(): String
}
