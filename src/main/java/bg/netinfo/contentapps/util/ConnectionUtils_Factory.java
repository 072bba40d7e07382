/*
 * Supplies ConnectionUtils objects to Dagger, and get and newInstance each construct a new one
 * with no dependencies.
 */
package bg.netinfo.contentapps.util;

import dagger.internal.Factory;

public final class ConnectionUtils_Factory implements Factory<ConnectionUtils> {
  @Override
  public ConnectionUtils get() {
    return newInstance();
  }

  public static ConnectionUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionUtils newInstance() {
    return new ConnectionUtils();
  }

  /**
   * The holder loads on the first create call, so the single stateless factory is built lazily,
   * once.
   */
  private static final class InstanceHolder {
    private static final ConnectionUtils_Factory INSTANCE = new ConnectionUtils_Factory();
  }
}
