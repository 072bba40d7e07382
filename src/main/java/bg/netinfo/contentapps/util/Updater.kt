package bg.netinfo.contentapps.util

import javax.inject.Inject
import javax.inject.Singleton

/** Injected into the loading screen; this app has no update check of its own */
@Singleton
class Updater @Inject constructor()
