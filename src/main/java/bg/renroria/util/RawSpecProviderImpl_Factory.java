/*
 * Supplies RawSpecProviderImpl objects to Dagger through one shared, stateless factory, and every
 * get or newInstance call constructs a new instance.
 */
package bg.renroria.util;

import dagger.internal.Factory;

public final class RawSpecProviderImpl_Factory implements Factory<RawSpecProviderImpl> {
  @Override
  public RawSpecProviderImpl get() {
    return newInstance();
  }

  public static RawSpecProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RawSpecProviderImpl newInstance() {
    return new RawSpecProviderImpl();
  }

  /**
   * The holder creates the single factory on the first create call, through class initialization.
   */
  private static final class InstanceHolder {
    private static final RawSpecProviderImpl_Factory INSTANCE = new RawSpecProviderImpl_Factory();
  }
}
