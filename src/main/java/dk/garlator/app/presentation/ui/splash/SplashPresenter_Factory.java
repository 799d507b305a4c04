/*
 * Builds SplashPresenter objects. The public constructor and create both only hold the
 * NewInVersionInteractor provider, so the interactor is not obtained until get runs. get then
 * passes it to newInstance, which calls the SplashPresenter constructor.
 */
package dk.garlator.app.presentation.ui.splash;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.NewInVersionInteractor;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<NewInVersionInteractor> newInVersionInteractorProvider;

  public SplashPresenter_Factory(Provider<NewInVersionInteractor> newInVersionInteractorProvider) {
    this.newInVersionInteractorProvider = newInVersionInteractorProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call builds a new presenter. Whether presenters share one interactor depends on what
    // the provider returns.
    return newInstance(newInVersionInteractorProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<NewInVersionInteractor> newInVersionInteractorProvider) {
    return new SplashPresenter_Factory(newInVersionInteractorProvider);
  }

  public static SplashPresenter newInstance(NewInVersionInteractor newInVersionInteractor) {
    return new SplashPresenter(newInVersionInteractor);
  }
}
