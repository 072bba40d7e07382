/*
 * Implements Dagger's MembersInjector for ContentApplication by holding five providers, one per
 * dependency. injectMembers asks each provider for a value and writes it into the matching field
 * of the given application. The static inject methods each set a single field, so they can also be
 * called one at a time without an injector instance.
 */
package bg.renroria;

import bg.netinfo.contentapps.util.Utils;
import bg.netinfo.contentapps.util.gtm.GemiusInitializer;
import bg.netinfo.interfaces.AdSpecUtil;
import bg.netinfo.interfaces.ColorDispatcher;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContentApplication_MembersInjector implements MembersInjector<ContentApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<AdSpecUtil> adSpecUtilProvider;

  private final Provider<ColorDispatcher> colorDispatcherProvider;

  private final Provider<GemiusInitializer> gemiusInitializerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public ContentApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Utils> utilsProvider,
      Provider<AdSpecUtil> adSpecUtilProvider,
      Provider<ColorDispatcher> colorDispatcherProvider,
      Provider<GemiusInitializer> gemiusInitializerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.utilsProvider = utilsProvider;
    this.adSpecUtilProvider = adSpecUtilProvider;
    this.colorDispatcherProvider = colorDispatcherProvider;
    this.gemiusInitializerProvider = gemiusInitializerProvider;
  }

  /**
   * Static factory that does the same as the constructor; each argument is bound to the field of
   * the same name.
   */
  public static MembersInjector<ContentApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Utils> utilsProvider,
      Provider<AdSpecUtil> adSpecUtilProvider,
      Provider<ColorDispatcher> colorDispatcherProvider,
      Provider<GemiusInitializer> gemiusInitializerProvider) {
    return new ContentApplication_MembersInjector(
        dispatchingAndroidInjectorProvider,
        utilsProvider,
        adSpecUtilProvider,
        colorDispatcherProvider,
        gemiusInitializerProvider);
  }

  @Override
  public void injectMembers(ContentApplication instance) {
    // get() is called once per provider on each injectMembers call, in this fixed order; whether a
    // fresh or a shared object comes back is up to each provider.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectAdSpecUtil(instance, adSpecUtilProvider.get());
    injectColorDispatcher(instance, colorDispatcherProvider.get());
    injectGemiusInitializer(instance, gemiusInitializerProvider.get());
  }

  public static void injectDispatchingAndroidInjector(ContentApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Writes the field directly, which needs it to be visible from this package (not private); a
    // null argument is stored as is, with no check.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Like the other single-field setters, this overwrites any value already held by the field.
   */
  public static void injectUtils(ContentApplication instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectAdSpecUtil(ContentApplication instance, AdSpecUtil adSpecUtil) {
    instance.adSpecUtil = adSpecUtil;
  }

  public static void injectColorDispatcher(ContentApplication instance,
      ColorDispatcher colorDispatcher) {
    instance.colorDispatcher = colorDispatcher;
  }

  public static void injectGemiusInitializer(ContentApplication instance,
      GemiusInitializer gemiusInitializer) {
    instance.gemiusInitializer = gemiusInitializer;
  }
}
