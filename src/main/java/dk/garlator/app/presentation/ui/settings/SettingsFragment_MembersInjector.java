/*
 * Sets the presenter on an existing SettingsFragment: injectMembers takes a SettingsPresenter from
 * the held provider and passes it to the static injectPresenter, which writes the field.
 */
package dk.garlator.app.presentation.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
    // Overwrites any earlier value, and there is no null check, so a null from the provider is
    // stored as is.
    instance.presenter = presenter;
  }
}
