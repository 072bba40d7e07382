/*
 * Supplies ContentDatabaseImpl objects to Dagger through one shared, stateless factory; each get
 * or newInstance call builds a fresh instance with the no-argument constructor.
 */
package bg.renroria.data.db;

import dagger.internal.Factory;

public final class ContentDatabaseImpl_Factory implements Factory<ContentDatabaseImpl> {
  @Override
  public ContentDatabaseImpl get() {
    return newInstance();
  }

  public static ContentDatabaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentDatabaseImpl newInstance() {
    return new ContentDatabaseImpl();
  }

  /**
   * The holder class creates the single factory the first time create touches it, and JVM class
   * initialization runs that setup once.
   */
  private static final class InstanceHolder {
    private static final ContentDatabaseImpl_Factory INSTANCE = new ContentDatabaseImpl_Factory();
  }
}
