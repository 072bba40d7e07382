/*
 * Dagger factory for Utils: create() returns one shared factory, built on first use by its holder
 * class, and each get() makes a new Utils.
 */
package bg.netinfo.contentapps.util;

import dagger.internal.Factory;

public final class Utils_Factory implements Factory<Utils> {
  @Override
  public Utils get() {
    return newInstance();
  }

  public static Utils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Utils newInstance() {
    return new Utils();
  }

  private static final class InstanceHolder {
    private static final Utils_Factory INSTANCE = new Utils_Factory();
  }
}
