package bg.renroria.util

import bg.netinfo.interfaces.AdSpecUtil

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdSpecUtilImpl @Inject constructor() : AdSpecUtil {
    override val btfAdid = "YOUR_BTF_AD_UNIT_ID"

    override val atfAdId = "YOUR_ATF_AD_UNIT_ID"

    override val btfAdHwid = "YOUR_BTF_HW_AD_ID"

    override val atfAdHwId = "YOUR_ATF_HW_AD_ID"
}
