/*
 * The app's singleton Dagger component. Its builder binds the Application, which must be given
 * before build, and inject fills ContentApplication's fields from the listed modules.
 */
package bg.renroria.di

import android.app.Application

import bg.renroria.ContentApplication

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ActivityModule_ContributeLoadingActivityInjector::class,
        ActivityModule_ContributeMainActivityInjector::class,
        FragmentBuilderModule::class
    ]
)
interface AppComponent {
    @Component.Builder
    interface Builder {
        /**
         * AppModule hands this on as the Context.
         */
        @BindsInstance
        fun appContext(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(application: ContentApplication)
}
