/*
 * Sets the view-model factory and TagManagerUtils fields of a BaseFragment, taking one value from
 * each stored Provider when injectMembers runs. The static setters are public and are called by
 * the injectors in the fragments subpackage to fill these base fields on subclass instances.
 */
package bg.netinfo.contentapps.ui;

import androidx.lifecycle.ViewModelProvider;

import bg.netinfo.contentapps.util.gtm.TagManagerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TagManagerUtils> tagManagerUtilsProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TagManagerUtils> tagManagerUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tagManagerUtilsProvider = tagManagerUtilsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TagManagerUtils> tagManagerUtilsProvider) {
    return new BaseFragment_MembersInjector(viewModelFactoryProvider, tagManagerUtilsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTagManagerUtils(instance, tagManagerUtilsProvider.get());
  }

  public static void injectViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTagManagerUtils(BaseFragment instance,
      TagManagerUtils tagManagerUtils) {
    instance.tagManagerUtils = tagManagerUtils;
  }
}
