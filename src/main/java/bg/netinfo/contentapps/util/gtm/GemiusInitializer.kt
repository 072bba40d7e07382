/*
 * Configures the Gemius SDK with app info, logging, hit collector host and script identifier. It
 * also keeps the event identifier that page-view hits read.
 */
package bg.netinfo.contentapps.util.gtm

import android.content.Context

import com.gemius.sdk.Config
import com.gemius.sdk.GemiusSdk
import com.gemius.sdk.audience.AudienceConfig

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GemiusInitializer @Inject constructor() {
    /**
     * Accessing this before init throws, because the lateinit property is unset until then.
     */
    lateinit var eventIdentifier: String

    fun init(
        context: Context,
        appName: String,
        versionName: String,
        hitCollectorHost: String,
        scriptIdentifier: String,
        eventIdentifier: String
    ) {
        GemiusSdk.init(context)
        Config.setAppInfo(appName, versionName)
        Config.setLoggingEnabled(true)
        AudienceConfig.getSingleton().setHitCollectorHost(hitCollectorHost)
        AudienceConfig.getSingleton().setScriptIdentifier(scriptIdentifier)
        this.eventIdentifier = eventIdentifier
    }
}
