/*
 * Builds SettingsPresenter objects for Dagger from two providers, one for NewInVersionInteractor
 * and one for CheckIfDeviceHasSensorInteractor. Each get call asks both providers and passes the
 * results to newInstance, which calls the SettingsPresenter constructor with the arguments in the
 * same order.
 */
package dk.garlator.app.presentation.ui.settings;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.NewInVersionInteractor;
import dk.garlator.app.domain.interactors.pressure.CheckIfDeviceHasSensorInteractor;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<NewInVersionInteractor> newInVersionInteractorProvider;

  private final Provider<CheckIfDeviceHasSensorInteractor> checkIfDeviceHasSensorInteractorProvider;

  public SettingsPresenter_Factory(Provider<NewInVersionInteractor> newInVersionInteractorProvider,
      Provider<CheckIfDeviceHasSensorInteractor> checkIfDeviceHasSensorInteractorProvider) {
    this.newInVersionInteractorProvider = newInVersionInteractorProvider;
    this.checkIfDeviceHasSensorInteractorProvider = checkIfDeviceHasSensorInteractorProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Java evaluates arguments left to right, so the NewInVersionInteractor provider is always
    // queried before the sensor one. Each call queries both again, so two get calls make four
    // provider lookups.
    return newInstance(newInVersionInteractorProvider.get(), checkIfDeviceHasSensorInteractorProvider.get());
  }

  public static SettingsPresenter_Factory create(
      Provider<NewInVersionInteractor> newInVersionInteractorProvider,
      Provider<CheckIfDeviceHasSensorInteractor> checkIfDeviceHasSensorInteractorProvider) {
    return new SettingsPresenter_Factory(newInVersionInteractorProvider, checkIfDeviceHasSensorInteractorProvider);
  }

  public static SettingsPresenter newInstance(NewInVersionInteractor newInVersionInteractor,
      CheckIfDeviceHasSensorInteractor checkIfDeviceHasSensorInteractor) {
    return new SettingsPresenter(newInVersionInteractor, checkIfDeviceHasSensorInteractor);
  }
}
