/*
 * Starts the app: onCreate builds the Dagger component and injects this object, then hooks
 * injection of activities and fragments. It records whether Google Play services are usable and
 * then sets up Gemius and OneSignal. The injected fields are lateinit and must not be read before
 * inject runs.
 */
package bg.renroria

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import bg.netinfo.contentapps.onesignal.OneSignalNotificationOpenedHandler
import bg.netinfo.contentapps.util.Utils
import bg.netinfo.contentapps.util.gtm.GemiusInitializer
import bg.netinfo.interfaces.AdSpecUtil
import bg.netinfo.interfaces.ColorDispatcher
import bg.netinfo.interfaces.ContentApplicationApp
import bg.netinfo.interfaces.Injectable
import bg.renroria.di.DaggerAppComponent

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.onesignal.OneSignal

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ContentApplication : Application(), ContentApplicationApp, HasAndroidInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    override lateinit var utils: Utils

    @Inject
    override lateinit var adSpecUtil: AdSpecUtil

    @Inject
    override lateinit var colorDispatcher: ColorDispatcher

    @Inject
    override lateinit var gemiusInitializer: GemiusInitializer

    override var hasGoogleServices: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // This must come first, because gemiusInitializer and the other lateinit fields throw if
        // read before it.
        DaggerAppComponent.builder().appContext(this).build().inject(this)
        // Registered before any activity is created, so the first one is injected too. The
        // callbacks object is built with the application, before onCreate, even though it is
        // declared below.
        registerActivityLifecycleCallbacks(injectingCallbacks)
        // Only SUCCESS counts; any other result, such as services needing an update, leaves this
        // false.
        hasGoogleServices =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

        // versionName may be null, in which case an empty string is sent.
        gemiusInitializer.init(
            this,
            getString(R.string.app_name),
            packageManager.getPackageInfo(packageName, 0).versionName ?: "",
            getString(R.string.gemius_hit_collector_host),
            getString(R.string.gemius_script_identifier),
            getString(R.string.gemius_event_identifier)
        )

        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id))
        OneSignal.setNotificationOpenedHandler(OneSignalNotificationOpenedHandler(this, packageName))
    }

    /**
     * AndroidInjection finds this injector through HasAndroidInjector on the application.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    /** Injects each [Injectable] activity and fragment as it is created, before it reads its injected fields */
    private val injectingCallbacks = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is Injectable) AndroidInjection.inject(activity)
            (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    // Registered for each created activity, recursively so that fragments nested
                    // in fragments are covered. It runs at attach, before the fragment's onCreate.
                    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                        if (f is Injectable) AndroidSupportInjection.inject(f)
                    }
                }, true
            )
        }

        // The interface requires these; nothing is done at the other lifecycle steps.
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
