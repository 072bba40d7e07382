/*
 * Returns one fixed raw resource id and, unlike the singletons here, has no @Singleton annotation.
 */
package bg.renroria.util

import bg.renroria.R
import bg.netinfo.interfaces.RawSpecProvider

import javax.inject.Inject

class RawSpecProviderImpl @Inject constructor() : RawSpecProvider {
    override fun getRawSpecId() = R.raw.gtm_52pm5d
}
