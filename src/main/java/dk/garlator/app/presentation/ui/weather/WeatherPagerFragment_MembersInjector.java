package dk.garlator.app.presentation.ui.weather;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects WeatherPagerFragment's presenter after creation. This must run before the fragment first
 * uses presenter, or the field is still null.
 */
public final class WeatherPagerFragment_MembersInjector implements MembersInjector<WeatherPagerFragment> {
  private final Provider<WeatherPresenter> presenterProvider;

  public WeatherPagerFragment_MembersInjector(Provider<WeatherPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeatherPagerFragment> create(
      Provider<WeatherPresenter> presenterProvider) {
    return new WeatherPagerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WeatherPagerFragment instance) {
    // Each call asks the provider again, so injecting twice may replace the presenter with a
    // different instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WeatherPagerFragment instance, WeatherPresenter presenter) {
    instance.presenter = presenter;
  }
}
