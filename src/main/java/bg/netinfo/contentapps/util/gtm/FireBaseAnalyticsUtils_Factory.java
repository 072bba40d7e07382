/*
 * Builds FireBaseAnalyticsUtils for Dagger from two injected providers, one for a Context and one
 * for a GemiusInitializer. The create method wraps the providers in a new factory, and each get
 * fetches both values and hands them to newInstance.
 */
package bg.netinfo.contentapps.util.gtm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireBaseAnalyticsUtils_Factory implements Factory<FireBaseAnalyticsUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<GemiusInitializer> gemiusInitializerProvider;

  public FireBaseAnalyticsUtils_Factory(Provider<Context> contextProvider,
      Provider<GemiusInitializer> gemiusInitializerProvider) {
    this.contextProvider = contextProvider;
    this.gemiusInitializerProvider = gemiusInitializerProvider;
  }

  @Override
  public FireBaseAnalyticsUtils get() {
    // The context is fetched before the initializer, which matches the constructor's parameter
    // order, and a new FireBaseAnalyticsUtils results on every call.
    return newInstance(contextProvider.get(), gemiusInitializerProvider.get());
  }

  public static FireBaseAnalyticsUtils_Factory create(Provider<Context> contextProvider,
      Provider<GemiusInitializer> gemiusInitializerProvider) {
    return new FireBaseAnalyticsUtils_Factory(contextProvider, gemiusInitializerProvider);
  }

  public static FireBaseAnalyticsUtils newInstance(Context context,
      GemiusInitializer gemiusInitializer) {
    return new FireBaseAnalyticsUtils(context, gemiusInitializer);
  }
}
