/*
 * injectMembers fetches one object from each of two providers and writes them into the fragment.
 * The analytics manager goes through BaseFragment_MembersInjector because that field is declared
 * on the base type, and the interactor goes through this class's own static setter. The setter can
 * be called alone to set the interactor without a provider.
 */
package dk.garlator.app.presentation.ui.weather;

import dagger.MembersInjector;

import dk.garlator.app.domain.analytics.AnalyticsManager;
import dk.garlator.app.domain.interactors.pressure.ShouldAskCrowdSourcingInteractor;
import dk.garlator.app.presentation.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects WeatherPagerFragment's fields (its BaseFragment's analytics manager and the
 * crowd-sourcing prompt's gate) after creation.
 */
public final class WeatherPagerFragment_MembersInjector implements MembersInjector<WeatherPagerFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ShouldAskCrowdSourcingInteractor> shouldAskCrowdSourcingInteractorProvider;

  /**
   * The providers are stored here and not called. get runs only in injectMembers, so each
   * injection receives whatever the providers hand out at that moment.
   */
  public WeatherPagerFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ShouldAskCrowdSourcingInteractor> shouldAskCrowdSourcingInteractorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.shouldAskCrowdSourcingInteractorProvider = shouldAskCrowdSourcingInteractorProvider;
  }

  public static MembersInjector<WeatherPagerFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ShouldAskCrowdSourcingInteractor> shouldAskCrowdSourcingInteractorProvider) {
    return new WeatherPagerFragment_MembersInjector(analyticsManagerProvider, shouldAskCrowdSourcingInteractorProvider);
  }

  @Override
  public void injectMembers(WeatherPagerFragment instance) {
    // The base-class field is set first. Neither step reads the other's value, so the order does
    // not change the result.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectShouldAskCrowdSourcingInteractor(instance, shouldAskCrowdSourcingInteractorProvider.get());
  }

  public static void injectShouldAskCrowdSourcingInteractor(WeatherPagerFragment instance,
      ShouldAskCrowdSourcingInteractor shouldAskCrowdSourcingInteractor) {
    instance.shouldAskCrowdSourcingInteractor = shouldAskCrowdSourcingInteractor;
  }
}
