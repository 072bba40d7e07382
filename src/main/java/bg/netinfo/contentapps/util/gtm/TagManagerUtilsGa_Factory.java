/*
 * Builds TagManagerUtilsGa for Dagger from four injected providers: the Context, a
 * RawSpecProvider, a TagManagerContainerIdProvider and a GemiusInitializer. The create method and
 * the constructor only store these providers, and nothing is resolved until get runs. Then get
 * reads each provider once, in declaration order, and passes the four values by position to
 * newInstance.
 */
package bg.netinfo.contentapps.util.gtm;

import android.content.Context;

import bg.netinfo.interfaces.RawSpecProvider;
import bg.netinfo.interfaces.TagManagerContainerIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagManagerUtilsGa_Factory implements Factory<TagManagerUtilsGa> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field is a Provider that wraps a RawSpecProvider, so get must call it
   * to obtain the RawSpecProvider itself.
   */
  private final Provider<RawSpecProvider> rawSpecProvider;

  private final Provider<TagManagerContainerIdProvider> containerIdProvider;

  private final Provider<GemiusInitializer> gemiusInitializerProvider;

  public TagManagerUtilsGa_Factory(Provider<Context> contextProvider,
      Provider<RawSpecProvider> rawSpecProvider,
      Provider<TagManagerContainerIdProvider> containerIdProvider,
      Provider<GemiusInitializer> gemiusInitializerProvider) {
    this.contextProvider = contextProvider;
    this.rawSpecProvider = rawSpecProvider;
    this.containerIdProvider = containerIdProvider;
    this.gemiusInitializerProvider = gemiusInitializerProvider;
  }

  @Override
  public TagManagerUtilsGa get() {
    return newInstance(
        contextProvider.get(),
        rawSpecProvider.get(),
        containerIdProvider.get(),
        gemiusInitializerProvider.get());
  }

  public static TagManagerUtilsGa_Factory create(Provider<Context> contextProvider,
      Provider<RawSpecProvider> rawSpecProvider,
      Provider<TagManagerContainerIdProvider> containerIdProvider,
      Provider<GemiusInitializer> gemiusInitializerProvider) {
    return new TagManagerUtilsGa_Factory(
        contextProvider, rawSpecProvider, containerIdProvider, gemiusInitializerProvider);
  }

  /**
   * Takes resolved values rather than providers, so callers that already hold the four
   * dependencies can build a TagManagerUtilsGa without going through Dagger.
   */
  public static TagManagerUtilsGa newInstance(Context context, RawSpecProvider rawSpecProvider,
      TagManagerContainerIdProvider containerIdProvider, GemiusInitializer gemiusInitializer) {
    return new TagManagerUtilsGa(
        context, rawSpecProvider, containerIdProvider, gemiusInitializer);
  }
}
