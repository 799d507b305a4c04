/*
 * Creates MainViewModel instances: get() reads a RatingManager from the held provider and passes
 * it to newInstance, which invokes the view model constructor.
 */
package dk.garlator.app.presentation.ui.main;

import dagger.internal.Factory;

import dk.garlator.app.util.RatingManager;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<RatingManager> ratingManagerProvider;

  public MainViewModel_Factory(Provider<RatingManager> ratingManagerProvider) {
    this.ratingManagerProvider = ratingManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // A fresh view model is built on every call; nothing is cached here.
    return newInstance(ratingManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<RatingManager> ratingManagerProvider) {
    return new MainViewModel_Factory(ratingManagerProvider);
  }

  public static MainViewModel newInstance(RatingManager ratingManager) {
    return new MainViewModel(ratingManager);
  }
}
