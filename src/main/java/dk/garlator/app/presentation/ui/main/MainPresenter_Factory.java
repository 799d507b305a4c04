/*
 * Builds MainPresenter objects for Dagger. Each get call pulls a RatingManager from the held
 * provider and hands it to newInstance, which runs the MainPresenter constructor.
 */
package dk.garlator.app.presentation.ui.main;

import dagger.internal.Factory;

import dk.garlator.app.util.RatingManager;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<RatingManager> ratingManagerProvider;

  public MainPresenter_Factory(Provider<RatingManager> ratingManagerProvider) {
    this.ratingManagerProvider = ratingManagerProvider;
  }

  @Override
  public MainPresenter get() {
    return newInstance(ratingManagerProvider.get());
  }

  public static MainPresenter_Factory create(Provider<RatingManager> ratingManagerProvider) {
    return new MainPresenter_Factory(ratingManagerProvider);
  }

  /**
   * Callers that already hold a RatingManager can build a presenter here without any provider.
   */
  public static MainPresenter newInstance(RatingManager ratingManager) {
    return new MainPresenter(ratingManager);
  }
}
