/*
 * Sets WeatherCityFragment's presenter field after the fragment exists: injectMembers requests one
 * presenter from the provider per call and passes it to the static injectPresenter, which other
 * code can also call with its own presenter.
 */
package dk.garlator.app.presentation.ui.weather.city;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherCityFragment_MembersInjector implements MembersInjector<WeatherCityFragment> {
  private final Provider<WeatherCityPresenter> presenterProvider;

  public WeatherCityFragment_MembersInjector(Provider<WeatherCityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeatherCityFragment> create(
      Provider<WeatherCityPresenter> presenterProvider) {
    return new WeatherCityFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WeatherCityFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WeatherCityFragment instance, WeatherCityPresenter presenter) {
    // The presenter is assigned without a null check. The field must be at least package-visible
    // because this class sets it from outside WeatherCityFragment.
    instance.presenter = presenter;
  }
}
