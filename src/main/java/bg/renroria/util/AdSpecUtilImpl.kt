/*
 * Returns four constant ad identifier strings, one per AdSpecUtil method, from a singleton that
 * the injector builds with no dependencies.
 */
package bg.renroria.util

import bg.netinfo.interfaces.AdSpecUtil

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdSpecUtilImpl @Inject constructor() : AdSpecUtil {
    override fun getBtfAdid() = "YOUR_BTF_AD_UNIT_ID"

    override fun getAtfAdId() = "YOUR_ATF_AD_UNIT_ID"

    override fun getBtfAdHwid() = "YOUR_BTF_HW_AD_ID"

    override fun getAtfAdHwId() = "YOUR_ATF_HW_AD_ID"
}
