/*
 * Sets WarningsFragment's presenter field after the fragment exists: injectMembers asks the
 * provider for one presenter per call and passes it to the static injectPresenter, which callers
 * may also use directly.
 */
package dk.garlator.app.presentation.ui.warnings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarningsFragment_MembersInjector implements MembersInjector<WarningsFragment> {
  private final Provider<WarningsPresenter> presenterProvider;

  public WarningsFragment_MembersInjector(Provider<WarningsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WarningsFragment> create(
      Provider<WarningsPresenter> presenterProvider) {
    return new WarningsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WarningsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WarningsFragment instance, WarningsPresenter presenter) {
    // The presenter is stored as given with no null check, and the field must not be private
    // because it is written from outside WarningsFragment.
    instance.presenter = presenter;
  }
}
