/*
 * Supplies PressureRepository objects with no dependencies. create returns the same factory on
 * every call, and each get constructs a fresh repository.
 */
package dk.garlator.app.domain.repositories.pressure;

import dagger.internal.Factory;

public final class PressureRepository_Factory implements Factory<PressureRepository> {
  @Override
  public PressureRepository get() {
    return newInstance();
  }

  public static PressureRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PressureRepository newInstance() {
    return new PressureRepository();
  }

  /**
   * Initialised when create first runs, through class loading of the holder.
   */
  private static final class InstanceHolder {
    private static final PressureRepository_Factory INSTANCE = new PressureRepository_Factory();
  }
}
