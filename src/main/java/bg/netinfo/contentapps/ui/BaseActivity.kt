/*
 * Base for injected activities: it hands the injected dispatching injector to child components
 * and, in onCreate, calls initViewModels before subscribeObservers.
 */
package bg.netinfo.contentapps.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import bg.netinfo.interfaces.Injectable

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), Injectable, HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so subclasses have their view models before observing them.
        initViewModels()
        subscribeObservers()
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    abstract fun subscribeObservers()

    abstract fun initViewModels()

}
