/*
 * Supplies UrlRedirectionCheckerImpl objects to Dagger through one shared, stateless factory, and
 * each get or newInstance call builds a new instance.
 */
package bg.renroria.util;

import dagger.internal.Factory;

public final class UrlRedirectionCheckerImpl_Factory implements Factory<UrlRedirectionCheckerImpl> {
  @Override
  public UrlRedirectionCheckerImpl get() {
    return newInstance();
  }

  public static UrlRedirectionCheckerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlRedirectionCheckerImpl newInstance() {
    return new UrlRedirectionCheckerImpl();
  }

  /**
   * The holder builds the single factory once, the first time create reads it, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final UrlRedirectionCheckerImpl_Factory INSTANCE = new UrlRedirectionCheckerImpl_Factory();
  }
}
