/*
 * Registers a Dagger subcomponent that injects MainActivity and keys its factory by the
 * MainActivity class in the injector map. Unlike the loading screen's subcomponent, this one
 * installs FragmentBuilderModule.
 */
package bg.renroria.di;

import bg.netinfo.contentapps.ui.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivityInjector {
  private ActivityModule_ContributeMainActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  /**
   * Installing FragmentBuilderModule here makes the fragment injector subcomponents children of
   * this activity subcomponent, so they can use the bindings it can reach.
   */
  @Subcomponent(
      modules = FragmentBuilderModule.class
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
