/*
 * Supplies ArticleCommentsProviderImpl objects to Dagger through one shared, stateless factory,
 * and each get or newInstance call returns a freshly constructed instance.
 */
package bg.renroria.util;

import dagger.internal.Factory;

public final class ArticleCommentsProviderImpl_Factory implements Factory<ArticleCommentsProviderImpl> {
  @Override
  public ArticleCommentsProviderImpl get() {
    return newInstance();
  }

  public static ArticleCommentsProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleCommentsProviderImpl newInstance() {
    return new ArticleCommentsProviderImpl();
  }

  /**
   * The holder builds the single factory once, the first time create reads it, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ArticleCommentsProviderImpl_Factory INSTANCE = new ArticleCommentsProviderImpl_Factory();
  }
}
