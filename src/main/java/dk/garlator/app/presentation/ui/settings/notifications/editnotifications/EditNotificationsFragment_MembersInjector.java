/*
 * Sets the presenter field on an existing EditNotificationsFragment: injectMembers takes an
 * EditNotificationsPresenter from the held provider and passes it to the static injectPresenter.
 */
package dk.garlator.app.presentation.ui.settings.notifications.editnotifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNotificationsFragment_MembersInjector implements MembersInjector<EditNotificationsFragment> {
  private final Provider<EditNotificationsPresenter> presenterProvider;

  public EditNotificationsFragment_MembersInjector(
      Provider<EditNotificationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditNotificationsFragment> create(
      Provider<EditNotificationsPresenter> presenterProvider) {
    return new EditNotificationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditNotificationsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditNotificationsFragment instance,
      EditNotificationsPresenter presenter) {
    // Writes the field directly and overwrites any earlier presenter. A null from the provider is
    // stored without complaint, while a null instance throws NullPointerException.
    instance.presenter = presenter;
  }
}
