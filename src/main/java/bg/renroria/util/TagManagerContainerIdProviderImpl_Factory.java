/*
 * Supplies TagManagerContainerIdProviderImpl objects to Dagger through one shared, stateless
 * factory, and each get or newInstance call builds a new instance with the no-argument
 * constructor.
 */
package bg.renroria.util;

import dagger.internal.Factory;

public final class TagManagerContainerIdProviderImpl_Factory implements Factory<TagManagerContainerIdProviderImpl> {
  @Override
  public TagManagerContainerIdProviderImpl get() {
    return newInstance();
  }

  public static TagManagerContainerIdProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagManagerContainerIdProviderImpl newInstance() {
    return new TagManagerContainerIdProviderImpl();
  }

  /**
   * The holder builds the single factory once, the first time create reads it, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final TagManagerContainerIdProviderImpl_Factory INSTANCE = new TagManagerContainerIdProviderImpl_Factory();
  }
}
