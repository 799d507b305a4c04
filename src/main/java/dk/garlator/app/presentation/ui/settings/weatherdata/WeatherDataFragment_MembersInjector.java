/*
 * injectMembers pulls a GetAppIdInteractor from the stored provider and passes it to the static
 * injectGetAppIdInteractor, which writes it into the fragment. That static method can also be
 * called directly with an interactor already in hand.
 */
package dk.garlator.app.presentation.ui.settings.weatherdata;

import dagger.MembersInjector;

import dk.garlator.app.domain.interactors.pressure.GetAppIdInteractor;

import javax.inject.Provider;

/**
 * Sets the app id interactor on a WeatherDataFragment that has already been created.
 */
public final class WeatherDataFragment_MembersInjector implements MembersInjector<WeatherDataFragment> {
  /**
   * The field is final, so the injector always draws from the one provider given at construction.
   */
  private final Provider<GetAppIdInteractor> getAppIdInteractorProvider;

  public WeatherDataFragment_MembersInjector(Provider<GetAppIdInteractor> getAppIdInteractorProvider) {
    this.getAppIdInteractorProvider = getAppIdInteractorProvider;
  }

  public static MembersInjector<WeatherDataFragment> create(
      Provider<GetAppIdInteractor> getAppIdInteractorProvider) {
    return new WeatherDataFragment_MembersInjector(getAppIdInteractorProvider);
  }

  @Override
  public void injectMembers(WeatherDataFragment instance) {
    // The provider is asked again on every call, so a second injection can replace the interactor
    // the fragment already holds.
    injectGetAppIdInteractor(instance, getAppIdInteractorProvider.get());
  }

  public static void injectGetAppIdInteractor(WeatherDataFragment instance,
      GetAppIdInteractor getAppIdInteractor) {
    // Writes the field directly, so WeatherDataFragment.getAppIdInteractor must stay non-private.
    instance.getAppIdInteractor = getAppIdInteractor;
  }
}
