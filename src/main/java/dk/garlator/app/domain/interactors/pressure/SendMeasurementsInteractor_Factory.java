/*
 * Supplies SendMeasurementsInteractor, which takes no dependencies, so every caller of create()
 * shares one factory.
 */
package dk.garlator.app.domain.interactors.pressure;

import dagger.internal.Factory;

public final class SendMeasurementsInteractor_Factory implements Factory<SendMeasurementsInteractor> {
  @Override
  public SendMeasurementsInteractor get() {
    return newInstance();
  }

  public static SendMeasurementsInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendMeasurementsInteractor newInstance() {
    return new SendMeasurementsInteractor();
  }

  /**
   * The JVM initializes this holder class once, on first access from create(), so the shared
   * factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SendMeasurementsInteractor_Factory INSTANCE = new SendMeasurementsInteractor_Factory();
  }
}
