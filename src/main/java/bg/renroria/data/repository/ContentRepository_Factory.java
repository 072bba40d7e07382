/*
 * Builds ContentRepository objects for Dagger. Each get call pulls a CoreApiService and a
 * ContentDatabase from the two providers and passes them to the repository constructor, so the
 * factory itself holds only the providers.
 */
package bg.renroria.data.repository;

import bg.netinfo.contentsitescoreapi.data.db.ContentDatabase;
import bg.netinfo.contentsitescoreapi.data.service.CoreApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentRepository_Factory implements Factory<ContentRepository> {
  private final Provider<CoreApiService> apiProvider;

  private final Provider<ContentDatabase> dbProvider;

  public ContentRepository_Factory(Provider<CoreApiService> apiProvider,
      Provider<ContentDatabase> dbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ContentRepository get() {
    // The providers are queried at get time, not at construction, so each repository receives
    // whatever instance each provider yields at that moment, whether shared or new.
    return newInstance(apiProvider.get(), dbProvider.get());
  }

  public static ContentRepository_Factory create(Provider<CoreApiService> apiProvider,
      Provider<ContentDatabase> dbProvider) {
    return new ContentRepository_Factory(apiProvider, dbProvider);
  }

  public static ContentRepository newInstance(CoreApiService api, ContentDatabase db) {
    return new ContentRepository(api, db);
  }
}
