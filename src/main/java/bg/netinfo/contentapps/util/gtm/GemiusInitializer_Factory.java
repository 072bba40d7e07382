/*
 * Supplies GemiusInitializer objects to Dagger. The get and newInstance methods build a new one
 * per call with no dependencies, and create returns a single shared factory held in a lazily
 * loaded nested class.
 */
package bg.netinfo.contentapps.util.gtm;

import dagger.internal.Factory;

public final class GemiusInitializer_Factory implements Factory<GemiusInitializer> {
  @Override
  public GemiusInitializer get() {
    return newInstance();
  }

  public static GemiusInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GemiusInitializer newInstance() {
    return new GemiusInitializer();
  }

  private static final class InstanceHolder {
    private static final GemiusInitializer_Factory INSTANCE = new GemiusInitializer_Factory();
  }
}
