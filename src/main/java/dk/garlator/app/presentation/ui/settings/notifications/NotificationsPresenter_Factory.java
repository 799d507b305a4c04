/*
 * Builds NotificationsPresenter objects for Dagger from seven providers: six supply notification
 * interactors (SetPushNotificationsInteractor, GetAllNotificationSettingsInteractor, and getters
 * and setters for the enabled and sound flags) and one supplies an Android Context. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * then asks every provider once and forwards the seven results to newInstance, which calls the
 * NotificationsPresenter constructor in the same parameter order.
 */
package dk.garlator.app.presentation.ui.settings.notifications;

import android.content.Context;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.notification.all.GetAllNotificationSettingsInteractor;
import dk.garlator.app.domain.interactors.notification.get.GetNotificationSoundEnabledInteractor;
import dk.garlator.app.domain.interactors.notification.get.GetNotificationsEnabledInteractor;
import dk.garlator.app.domain.interactors.notification.set.SetNotificationSoundEnabledInteractor;
import dk.garlator.app.domain.interactors.notification.set.SetNotificationsEnabledInteractor;
import dk.garlator.app.domain.interactors.push.SetPushNotificationsInteractor;

import javax.inject.Provider;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  /**
   * The provider fields are final and set once in the constructor, so a factory instance always
   * resolves against the same seven providers.
   */
  private final Provider<SetPushNotificationsInteractor> setPushNotificationsInteractorProvider;

  private final Provider<GetAllNotificationSettingsInteractor> getAllNotificationSettingsInteractorProvider;

  private final Provider<GetNotificationsEnabledInteractor> getNotificationsEnabledInteractorProvider;

  private final Provider<GetNotificationSoundEnabledInteractor> getNotificationSoundEnabledInteractorProvider;

  private final Provider<SetNotificationsEnabledInteractor> setNotificationsEnabledInteractorProvider;

  private final Provider<SetNotificationSoundEnabledInteractor> setNotificationSoundEnabledInteractorProvider;

  /**
   * The Context is passed to the presenter as it comes. Which Context it is depends on the binding
   * that supplies this provider.
   */
  private final Provider<Context> contextProvider;

  public NotificationsPresenter_Factory(
      Provider<SetPushNotificationsInteractor> setPushNotificationsInteractorProvider,
      Provider<GetAllNotificationSettingsInteractor> getAllNotificationSettingsInteractorProvider,
      Provider<GetNotificationsEnabledInteractor> getNotificationsEnabledInteractorProvider,
      Provider<GetNotificationSoundEnabledInteractor> getNotificationSoundEnabledInteractorProvider,
      Provider<SetNotificationsEnabledInteractor> setNotificationsEnabledInteractorProvider,
      Provider<SetNotificationSoundEnabledInteractor> setNotificationSoundEnabledInteractorProvider,
      Provider<Context> contextProvider) {
    // These are plain assignments with no null checks. A null provider is accepted here and only
    // fails with a NullPointerException when get calls it.
    this.setPushNotificationsInteractorProvider = setPushNotificationsInteractorProvider;
    this.getAllNotificationSettingsInteractorProvider = getAllNotificationSettingsInteractorProvider;
    this.getNotificationsEnabledInteractorProvider = getNotificationsEnabledInteractorProvider;
    this.getNotificationSoundEnabledInteractorProvider = getNotificationSoundEnabledInteractorProvider;
    this.setNotificationsEnabledInteractorProvider = setNotificationsEnabledInteractorProvider;
    this.setNotificationSoundEnabledInteractorProvider = setNotificationSoundEnabledInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in field order,
    // SetPushNotificationsInteractor first and Context last. If one throws, the later ones are not
    // called and no presenter is built. Two get calls make fourteen provider lookups.
    return newInstance(setPushNotificationsInteractorProvider.get(), getAllNotificationSettingsInteractorProvider.get(), getNotificationsEnabledInteractorProvider.get(), getNotificationSoundEnabledInteractorProvider.get(), setNotificationsEnabledInteractorProvider.get(), setNotificationSoundEnabledInteractorProvider.get(), contextProvider.get());
  }

  public static NotificationsPresenter_Factory create(
      Provider<SetPushNotificationsInteractor> setPushNotificationsInteractorProvider,
      Provider<GetAllNotificationSettingsInteractor> getAllNotificationSettingsInteractorProvider,
      Provider<GetNotificationsEnabledInteractor> getNotificationsEnabledInteractorProvider,
      Provider<GetNotificationSoundEnabledInteractor> getNotificationSoundEnabledInteractorProvider,
      Provider<SetNotificationsEnabledInteractor> setNotificationsEnabledInteractorProvider,
      Provider<SetNotificationSoundEnabledInteractor> setNotificationSoundEnabledInteractorProvider,
      Provider<Context> contextProvider) {
    // Does the same as the public constructor and takes the providers in the same order in which
    // newInstance takes the values.
    return new NotificationsPresenter_Factory(setPushNotificationsInteractorProvider, getAllNotificationSettingsInteractorProvider, getNotificationsEnabledInteractorProvider, getNotificationSoundEnabledInteractorProvider, setNotificationsEnabledInteractorProvider, setNotificationSoundEnabledInteractorProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the seven objects build a presenter without providers. The
   * parameters follow the NotificationsPresenter constructor's order.
   */
  public static NotificationsPresenter newInstance(
      SetPushNotificationsInteractor setPushNotificationsInteractor,
      GetAllNotificationSettingsInteractor getAllNotificationSettingsInteractor,
      GetNotificationsEnabledInteractor getNotificationsEnabledInteractor,
      GetNotificationSoundEnabledInteractor getNotificationSoundEnabledInteractor,
      SetNotificationsEnabledInteractor setNotificationsEnabledInteractor,
      SetNotificationSoundEnabledInteractor setNotificationSoundEnabledInteractor,
      Context context) {
    return new NotificationsPresenter(setPushNotificationsInteractor, getAllNotificationSettingsInteractor, getNotificationsEnabledInteractor, getNotificationSoundEnabledInteractor, setNotificationsEnabledInteractor, setNotificationSoundEnabledInteractor, context);
  }
}
