/*
 * Supplies the tag manager container id as a string.
 */
package bg.netinfo.interfaces

interface TagManagerContainerIdProvider {
    fun getTagManagerContainerId(): String
}
