/*
 * Supplies ArticleSubtitleProviderImpl objects to Dagger through one shared, stateless factory,
 * and each get or newInstance call returns a freshly constructed instance.
 */
package bg.renroria.util;

import dagger.internal.Factory;

public final class ArticleSubtitleProviderImpl_Factory implements Factory<ArticleSubtitleProviderImpl> {
  @Override
  public ArticleSubtitleProviderImpl get() {
    return newInstance();
  }

  public static ArticleSubtitleProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleSubtitleProviderImpl newInstance() {
    return new ArticleSubtitleProviderImpl();
  }

  /**
   * The holder builds the single factory once, the first time create reads it, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ArticleSubtitleProviderImpl_Factory INSTANCE = new ArticleSubtitleProviderImpl_Factory();
  }
}
