/*
 * Supplies ColorDispatcherImpl objects to Dagger through one shared, stateless factory, and every
 * get or newInstance call constructs a new instance.
 */
package bg.renroria.util;

import dagger.internal.Factory;

public final class ColorDispatcherImpl_Factory implements Factory<ColorDispatcherImpl> {
  @Override
  public ColorDispatcherImpl get() {
    return newInstance();
  }

  public static ColorDispatcherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColorDispatcherImpl newInstance() {
    return new ColorDispatcherImpl();
  }

  /**
   * The holder creates the single factory on the first create call, through class initialization.
   */
  private static final class InstanceHolder {
    private static final ColorDispatcherImpl_Factory INSTANCE = new ColorDispatcherImpl_Factory();
  }
}
