/*
 * Registers a Dagger subcomponent that injects LoadingActivity. Its factory goes into the
 * multibound injector map under the LoadingActivity class key, where the dagger.android injector
 * looks it up when the activity asks to be injected.
 */
package bg.renroria.di;

import bg.netinfo.contentapps.ui.LoadingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeLoadingActivityInjector.LoadingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLoadingActivityInjector {
  /**
   * The private constructor keeps the module from being instantiated, because the class only
   * carries binding declarations.
   */
  private ActivityModule_ContributeLoadingActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LoadingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoadingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoadingActivitySubcomponent extends AndroidInjector<LoadingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoadingActivity> {}
  }
}
