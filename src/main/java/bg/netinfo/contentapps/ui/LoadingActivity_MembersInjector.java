/*
 * Sets the four injected fields of a LoadingActivity: two declared on BaseActivity and two on
 * LoadingActivity itself. The constructor stores one Provider per field, and injectMembers draws a
 * value from each in turn. The base fields go through BaseActivity_MembersInjector's static
 * methods, so both injectors assign them the same way. connectionUtils and updater use this
 * class's own static setters, which other code can call to set just one field.
 */
package bg.netinfo.contentapps.ui;

import androidx.lifecycle.ViewModelProvider;

import bg.netinfo.contentapps.util.ConnectionUtils;
import bg.netinfo.contentapps.util.Updater;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<Updater> updaterProvider;

  public LoadingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider, Provider<Updater> updaterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.updaterProvider = updaterProvider;
  }

  public static MembersInjector<LoadingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider, Provider<Updater> updaterProvider) {
    return new LoadingActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, connectionUtilsProvider, updaterProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    // Inherited fields are set first, then the ones this class sets through its own setters. Each
    // provider's get() runs once per injectMembers call.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConnectionUtils(instance, connectionUtilsProvider.get());
    injectUpdater(instance, updaterProvider.get());
  }

  public static void injectConnectionUtils(LoadingActivity instance,
      ConnectionUtils connectionUtils) {
    instance.connectionUtils = connectionUtils;
  }

  /**
   * A plain assignment with no check, so passing null leaves updater null.
   */
  public static void injectUpdater(LoadingActivity instance, Updater updater) {
    instance.updater = updater;
  }
}
