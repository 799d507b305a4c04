/*
 * Creates AccelerometerRepository objects, which need no dependencies. create hands back one
 * shared factory, while get still builds a new repository each time.
 */
package dk.garlator.app.domain.repositories.pressure;

import dagger.internal.Factory;

public final class AccelerometerRepository_Factory implements Factory<AccelerometerRepository> {
  @Override
  public AccelerometerRepository get() {
    return newInstance();
  }

  public static AccelerometerRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccelerometerRepository newInstance() {
    return new AccelerometerRepository();
  }

  /**
   * Holder class defers building the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final AccelerometerRepository_Factory INSTANCE = new AccelerometerRepository_Factory();
  }
}
