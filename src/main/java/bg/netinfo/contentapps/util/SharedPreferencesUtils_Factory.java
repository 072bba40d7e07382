/*
 * Builds SharedPreferencesUtils for Dagger by taking a SharedPreferences from the injected
 * provider and passing it to the constructor.
 */
package bg.netinfo.contentapps.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesUtils_Factory implements Factory<SharedPreferencesUtils> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesUtils_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesUtils get() {
    // The provider is queried on every get, so each call yields a new SharedPreferencesUtils, and
    // whether the preferences object is shared depends on that provider.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesUtils_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesUtils_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesUtils newInstance(SharedPreferences sharedPreferences) {
    return new SharedPreferencesUtils(sharedPreferences);
  }
}
