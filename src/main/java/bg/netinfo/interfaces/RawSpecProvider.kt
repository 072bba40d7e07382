/*
 * Supplies one integer raw spec id, chosen by the implementer.
 */
package bg.netinfo.interfaces

interface RawSpecProvider {
    fun getRawSpecId(): Int
}
