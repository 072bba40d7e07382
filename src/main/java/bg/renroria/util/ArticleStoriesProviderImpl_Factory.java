/*
 * Supplies ArticleStoriesProviderImpl objects to Dagger through one shared, stateless factory, and
 * each get or newInstance call returns a freshly constructed instance.
 */
package bg.renroria.util;

import dagger.internal.Factory;

public final class ArticleStoriesProviderImpl_Factory implements Factory<ArticleStoriesProviderImpl> {
  @Override
  public ArticleStoriesProviderImpl get() {
    return newInstance();
  }

  public static ArticleStoriesProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleStoriesProviderImpl newInstance() {
    return new ArticleStoriesProviderImpl();
  }

  /**
   * The holder builds the single factory once, the first time create reads it, through class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ArticleStoriesProviderImpl_Factory INSTANCE = new ArticleStoriesProviderImpl_Factory();
  }
}
