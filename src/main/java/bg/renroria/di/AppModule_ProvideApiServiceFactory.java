/*
 * Supplies CoreApiService to Dagger by delegating each get call to provideApiService on the
 * AppModule instance held since construction.
 */
package bg.renroria.di;

import bg.netinfo.contentsitescoreapi.data.service.CoreApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiServiceFactory implements Factory<CoreApiService> {
  private final AppModule module;

  public AppModule_ProvideApiServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoreApiService get() {
    return provideApiService(module);
  }

  public static AppModule_ProvideApiServiceFactory create(AppModule module) {
    return new AppModule_ProvideApiServiceFactory(module);
  }

  public static CoreApiService provideApiService(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null service fails at provision instead of later at use.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService());
  }
}
