/*
 * Supplies the Context binding by passing an Application into AppModule.provideAppContext. The
 * application comes from its provider on every get call, while the module instance is fixed when
 * the factory is built.
 */
package bg.renroria.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAppContextFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideAppContext(module, appProvider.get());
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAppContextFactory(module, appProvider);
  }

  public static Context provideAppContext(AppModule instance, Application app) {
    // A provides method without a Nullable annotation may not return null, so a null context
    // throws NullPointerException here, at provision rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(app));
  }
}
