/*
 * Builds EditNotificationsPresenter objects for Dagger from three providers: a
 * GetNotificationSettingsInteractor, a SetNotificationSettingsInteractor and an Android Context.
 * The providers are stored at construction and queried only inside get, which passes their results
 * to newInstance. newInstance calls the EditNotificationsPresenter constructor directly and can
 * also be used without providers.
 */
package dk.garlator.app.presentation.ui.settings.notifications.editnotifications;

import android.content.Context;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.notification.get.GetNotificationSettingsInteractor;
import dk.garlator.app.domain.interactors.notification.set.SetNotificationSettingsInteractor;

import javax.inject.Provider;

public final class EditNotificationsPresenter_Factory implements Factory<EditNotificationsPresenter> {
  private final Provider<GetNotificationSettingsInteractor> getNotificationSettingsInteractorProvider;

  private final Provider<SetNotificationSettingsInteractor> setNotificationSettingsInteractorProvider;

  private final Provider<Context> contextProvider;

  public EditNotificationsPresenter_Factory(
      Provider<GetNotificationSettingsInteractor> getNotificationSettingsInteractorProvider,
      Provider<SetNotificationSettingsInteractor> setNotificationSettingsInteractorProvider,
      Provider<Context> contextProvider) {
    this.getNotificationSettingsInteractorProvider = getNotificationSettingsInteractorProvider;
    this.setNotificationSettingsInteractorProvider = setNotificationSettingsInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditNotificationsPresenter get() {
    // Providers are queried left to right: the getter interactor, then the setter interactor, then
    // the Context. Each call queries all three again, so three get calls make nine lookups.
    return newInstance(getNotificationSettingsInteractorProvider.get(), setNotificationSettingsInteractorProvider.get(), contextProvider.get());
  }

  public static EditNotificationsPresenter_Factory create(
      Provider<GetNotificationSettingsInteractor> getNotificationSettingsInteractorProvider,
      Provider<SetNotificationSettingsInteractor> setNotificationSettingsInteractorProvider,
      Provider<Context> contextProvider) {
    // A static entry point equivalent to the public constructor, with the same provider order.
    return new EditNotificationsPresenter_Factory(getNotificationSettingsInteractorProvider, setNotificationSettingsInteractorProvider, contextProvider);
  }

  public static EditNotificationsPresenter newInstance(
      GetNotificationSettingsInteractor getNotificationSettingsInteractor,
      SetNotificationSettingsInteractor setNotificationSettingsInteractor, Context context) {
    // Passes the three values straight through with no checks, so null values reach the
    // constructor unchanged.
    return new EditNotificationsPresenter(getNotificationSettingsInteractor, setNotificationSettingsInteractor, context);
  }
}
