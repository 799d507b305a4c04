/*
 * Sets SplashActivity's presenter field after the activity exists: injectMembers pulls one
 * presenter from the provider on each call and hands it to the static injectPresenter, which can
 * also be called directly with a presenter already at hand.
 */
package dk.garlator.app.presentation.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    // This is a plain field write with no null check, so the presenter field in SplashActivity
    // must have at least package access.
    instance.presenter = presenter;
  }
}
