/*
 * Supplies AdLoadingManager objects to Dagger, and each get or newInstance call builds a new one
 * with no arguments.
 */
package bg.netinfo.contentapps.util;

import dagger.internal.Factory;

public final class AdLoadingManager_Factory implements Factory<AdLoadingManager> {
  @Override
  public AdLoadingManager get() {
    return newInstance();
  }

  public static AdLoadingManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdLoadingManager newInstance() {
    return new AdLoadingManager();
  }

  /**
   * The holder class loads on the first call to create, so the one shared factory is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final AdLoadingManager_Factory INSTANCE = new AdLoadingManager_Factory();
  }
}
