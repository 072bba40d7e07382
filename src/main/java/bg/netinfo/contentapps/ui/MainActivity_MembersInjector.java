/*
 * Sets the five injected fields of a MainActivity from five stored providers. injectMembers calls
 * get() on each provider once. It passes the dispatching injector and the view-model factory to
 * BaseActivity_MembersInjector's static setters, then assigns connectionUtils, tagManagerUtils and
 * utils through this class's own setters. The parameter order of create matches the constructor's,
 * and that order matches the order in which the fields are filled.
 */
package bg.netinfo.contentapps.ui;

import androidx.lifecycle.ViewModelProvider;

import bg.netinfo.contentapps.util.ConnectionUtils;
import bg.netinfo.contentapps.util.Utils;
import bg.netinfo.contentapps.util.gtm.TagManagerUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<TagManagerUtils> tagManagerUtilsProvider;

  private final Provider<Utils> utilsProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<TagManagerUtils> tagManagerUtilsProvider, Provider<Utils> utilsProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.tagManagerUtilsProvider = tagManagerUtilsProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<TagManagerUtils> tagManagerUtilsProvider, Provider<Utils> utilsProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, connectionUtilsProvider, tagManagerUtilsProvider, utilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConnectionUtils(instance, connectionUtilsProvider.get());
    injectTagManagerUtils(instance, tagManagerUtilsProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Each static setter writes one field directly with no check. A caller using it outside
   * injectMembers can set a single dependency, such as a different ConnectionUtils, without
   * touching the others.
   */
  public static void injectConnectionUtils(MainActivity instance,
      ConnectionUtils connectionUtils) {
    instance.connectionUtils = connectionUtils;
  }

  public static void injectTagManagerUtils(MainActivity instance,
      TagManagerUtils tagManagerUtils) {
    instance.tagManagerUtils = tagManagerUtils;
  }

  public static void injectUtils(MainActivity instance, Utils utils) {
    instance.utils = utils;
  }
}
