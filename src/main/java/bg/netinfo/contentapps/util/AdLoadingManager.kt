package bg.netinfo.contentapps.util

import bg.netinfo.contentapps.ui.views.ads.AdViewContainer

import javax.inject.Inject

/** Holds a list's ad containers, to reload their ads when the list is refreshed */
class AdLoadingManager @Inject constructor() {
    private val containers = mutableListOf<AdViewContainer>()

    fun addContainer(container: AdViewContainer) {
        if (container !in containers) containers.add(container)
    }

    fun refreshAds() {
        containers.forEach { it.loadAds() }
    }
}
