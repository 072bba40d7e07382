/*
 * Returns one constant tag manager container id string; this class has no @Singleton annotation.
 */
package bg.renroria.util

import bg.netinfo.interfaces.TagManagerContainerIdProvider

import javax.inject.Inject

class TagManagerContainerIdProviderImpl @Inject constructor() : TagManagerContainerIdProvider {
    override fun getTagManagerContainerId() = "GTM-XXXXXXX"
}
