/*
 * Keeps one process-wide ContainerHolder in a companion field, which the private constructor
 * leaves as the only access point. The field is null until setContainerHolder runs, and each later
 * call replaces it.
 */
package bg.netinfo.contentapps.util.gtm

import com.google.android.gms.tagmanager.ContainerHolder

class ContainerHolderSingleton private constructor() {

    companion object {
        private var containerHolder: ContainerHolder? = null

        fun setContainerHolder(c: ContainerHolder) {
            containerHolder = c
        }

        fun getContainerHolder(): ContainerHolder? {
            return containerHolder
        }
    }
}
