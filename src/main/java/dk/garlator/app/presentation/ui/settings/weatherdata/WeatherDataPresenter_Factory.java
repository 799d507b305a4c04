/*
 * Builds WeatherDataPresenter instances for Dagger from two providers, one for the crowd-sourcing
 * interactor and one for PrefManager. Each get call resolves both providers and hands the results
 * to newInstance, which calls the constructor. The static create method is the entry point for
 * wiring up the factory.
 */
package dk.garlator.app.presentation.ui.settings.weatherdata;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.pressure.AllowCrowdSourcingInteractor;
import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class WeatherDataPresenter_Factory implements Factory<WeatherDataPresenter> {
  private final Provider<AllowCrowdSourcingInteractor> allowCrowdSourcingInteractorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public WeatherDataPresenter_Factory(
      Provider<AllowCrowdSourcingInteractor> allowCrowdSourcingInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.allowCrowdSourcingInteractorProvider = allowCrowdSourcingInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public WeatherDataPresenter get() {
    // Arguments are resolved left to right, so the interactor provider is asked before the
    // preference manager; this order matches the constructor's parameter order.
    return newInstance(allowCrowdSourcingInteractorProvider.get(), prefManagerProvider.get());
  }

  public static WeatherDataPresenter_Factory create(
      Provider<AllowCrowdSourcingInteractor> allowCrowdSourcingInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new WeatherDataPresenter_Factory(allowCrowdSourcingInteractorProvider, prefManagerProvider);
  }

  public static WeatherDataPresenter newInstance(
      AllowCrowdSourcingInteractor allowCrowdSourcingInteractor, PrefManager prefManager) {
    return new WeatherDataPresenter(allowCrowdSourcingInteractor, prefManager);
  }
}
