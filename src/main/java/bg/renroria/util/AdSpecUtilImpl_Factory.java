/*
 * Hands Dagger new AdSpecUtilImpl objects through one shared factory, and both get and newInstance
 * call the no-argument constructor each time.
 */
package bg.renroria.util;

import dagger.internal.Factory;

public final class AdSpecUtilImpl_Factory implements Factory<AdSpecUtilImpl> {
  @Override
  public AdSpecUtilImpl get() {
    return newInstance();
  }

  public static AdSpecUtilImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdSpecUtilImpl newInstance() {
    return new AdSpecUtilImpl();
  }

  /**
   * The single factory is created when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final AdSpecUtilImpl_Factory INSTANCE = new AdSpecUtilImpl_Factory();
  }
}
