/*
 * Supplies Updater objects to Dagger: each get or newInstance call constructs a new Updater, while
 * create returns one lazily built, shared factory.
 */
package bg.netinfo.contentapps.util;

import dagger.internal.Factory;

public final class Updater_Factory implements Factory<Updater> {
  @Override
  public Updater get() {
    return newInstance();
  }

  public static Updater_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Updater newInstance() {
    return new Updater();
  }

  private static final class InstanceHolder {
    private static final Updater_Factory INSTANCE = new Updater_Factory();
  }
}
