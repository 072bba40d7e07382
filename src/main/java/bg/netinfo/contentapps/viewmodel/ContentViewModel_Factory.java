/*
 * Dagger factory for ContentViewModel: each get() takes a repository from the provider at that
 * moment and builds a new view model with it. Whether view models share a repository therefore
 * depends on the provider. newInstance builds one straight from a given repository.
 */
package bg.netinfo.contentapps.viewmodel;

import bg.netinfo.contentsitescoreapi.data.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentViewModel_Factory implements Factory<ContentViewModel> {
  private final Provider<? extends CoreRepository> repositoryProvider;

  public ContentViewModel_Factory(Provider<? extends CoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ContentViewModel_Factory create(Provider<? extends CoreRepository> repositoryProvider) {
    return new ContentViewModel_Factory(repositoryProvider);
  }

  public static ContentViewModel newInstance(CoreRepository repository) {
    return new ContentViewModel(repository);
  }
}
