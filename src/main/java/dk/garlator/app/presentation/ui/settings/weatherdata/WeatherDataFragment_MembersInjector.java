package dk.garlator.app.presentation.ui.settings.weatherdata;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a WeatherDataFragment that has already been created.
 */
public final class WeatherDataFragment_MembersInjector implements MembersInjector<WeatherDataFragment> {
  private final Provider<WeatherDataPresenter> presenterProvider;

  public WeatherDataFragment_MembersInjector(Provider<WeatherDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeatherDataFragment> create(
      Provider<WeatherDataPresenter> presenterProvider) {
    return new WeatherDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WeatherDataFragment instance) {
    // Each injection asks the provider again, so re-injecting overwrites presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WeatherDataFragment instance,
      WeatherDataPresenter presenter) {
    // Writes the field directly, so WeatherDataFragment.presenter must stay non-private.
    instance.presenter = presenter;
  }
}
