/*
 * Supplies ContentApplicationViewModelFactory instances through the Dagger Factory interface:
 * get() takes the map of ViewModel classes to their providers from the stored provider and hands
 * it to newInstance, which runs the constructor.
 */
package bg.netinfo.contentapps.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ContentApplicationViewModelFactory_Factory implements Factory<ContentApplicationViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ContentApplicationViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ContentApplicationViewModelFactory get() {
    // Each call constructs a new factory from whatever map the provider returns at that moment.
    return newInstance(creatorsProvider.get());
  }

  public static ContentApplicationViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ContentApplicationViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Builds the factory straight from a ready map, without going through a provider.
   */
  public static ContentApplicationViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ContentApplicationViewModelFactory(creators);
  }
}
