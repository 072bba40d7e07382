/*
 * Builds TagManagerUtilsFa for Dagger from providers of the same two dependency types as the
 * Firebase analytics factory, a Context and a GemiusInitializer. The providers are stored at
 * construction and are read only when get runs.
 */
package bg.netinfo.contentapps.util.gtm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagManagerUtilsFa_Factory implements Factory<TagManagerUtilsFa> {
  private final Provider<Context> contextProvider;

  private final Provider<GemiusInitializer> gemiusInitializerProvider;

  public TagManagerUtilsFa_Factory(Provider<Context> contextProvider,
      Provider<GemiusInitializer> gemiusInitializerProvider) {
    this.contextProvider = contextProvider;
    this.gemiusInitializerProvider = gemiusInitializerProvider;
  }

  @Override
  public TagManagerUtilsFa get() {
    // Each get calls both providers once, context first, and constructs a new TagManagerUtilsFa,
    // while newInstance skips the providers for callers that already hold the values.
    return newInstance(contextProvider.get(), gemiusInitializerProvider.get());
  }

  public static TagManagerUtilsFa_Factory create(Provider<Context> contextProvider,
      Provider<GemiusInitializer> gemiusInitializerProvider) {
    return new TagManagerUtilsFa_Factory(contextProvider, gemiusInitializerProvider);
  }

  public static TagManagerUtilsFa newInstance(Context context,
      GemiusInitializer gemiusInitializer) {
    return new TagManagerUtilsFa(context, gemiusInitializer);
  }
}
