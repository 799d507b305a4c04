/*
 * Builds UpdateWidgetInteractor from four dependencies: an Api, a PrefManager, a LocationManager
 * and a WidgetLogger. The constructor and create only store the providers; get resolves all four
 * in that order, and newInstance forwards them unchanged to the UpdateWidgetInteractor
 * constructor. Each get call yields a new interactor.
 */
package dk.garlator.app.domain.interactors.cities;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.PrefManager;
import dk.garlator.app.domain.managers.location.LocationManager;
import dk.garlator.app.network.rest.Api;
import dk.garlator.app.presentation.widgets.WidgetLogger;

import javax.inject.Provider;

public final class UpdateWidgetInteractor_Factory implements Factory<UpdateWidgetInteractor> {
  private final Provider<Api> apiProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<WidgetLogger> widgetLoggerProvider;

  /**
   * All four fields are final and assigned once here, so a factory's providers cannot be swapped
   * later.
   */
  public UpdateWidgetInteractor_Factory(Provider<Api> apiProvider,
      Provider<PrefManager> prefManagerProvider, Provider<LocationManager> locationManagerProvider,
      Provider<WidgetLogger> widgetLoggerProvider) {
    this.apiProvider = apiProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.widgetLoggerProvider = widgetLoggerProvider;
  }

  @Override
  public UpdateWidgetInteractor get() {
    return newInstance(apiProvider.get(), prefManagerProvider.get(), locationManagerProvider.get(), widgetLoggerProvider.get());
  }

  public static UpdateWidgetInteractor_Factory create(Provider<Api> apiProvider,
      Provider<PrefManager> prefManagerProvider, Provider<LocationManager> locationManagerProvider,
      Provider<WidgetLogger> widgetLoggerProvider) {
    return new UpdateWidgetInteractor_Factory(apiProvider, prefManagerProvider, locationManagerProvider, widgetLoggerProvider);
  }

  /**
   * Parameter order here must match the UpdateWidgetInteractor constructor: Api comes first and
   * WidgetLogger last, whereas UpdateCityNameWithCurrentLocation takes its LocationManager first.
   */
  public static UpdateWidgetInteractor newInstance(Api api, PrefManager prefManager,
      LocationManager locationManager, WidgetLogger widgetLogger) {
    return new UpdateWidgetInteractor(api, prefManager, locationManager, widgetLogger);
  }
}
