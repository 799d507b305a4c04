/*
 * Supplies CheckIfDeviceHasSensorInteractor to Dagger, building each instance around an Android
 * Context taken from the provider.
 */
package dk.garlator.app.domain.interactors.pressure;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfDeviceHasSensorInteractor_Factory implements Factory<CheckIfDeviceHasSensorInteractor> {
  private final Provider<Context> contextProvider;

  public CheckIfDeviceHasSensorInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckIfDeviceHasSensorInteractor get() {
    // The Context is fetched on every call, so the interactor gets whatever Context the provider
    // returns at that moment, and each call yields a new interactor.
    return newInstance(contextProvider.get());
  }

  public static CheckIfDeviceHasSensorInteractor_Factory create(
      Provider<Context> contextProvider) {
    return new CheckIfDeviceHasSensorInteractor_Factory(contextProvider);
  }

  public static CheckIfDeviceHasSensorInteractor newInstance(Context context) {
    return new CheckIfDeviceHasSensorInteractor(context);
  }
}
