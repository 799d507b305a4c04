/*
 * Supplies NotificationsViewModel instances to the dependency graph. Six providers, one per
 * constructor dependency, are stored when the factory is built; get() resolves them in order and
 * hands the results to newInstance, which calls the view model constructor. The providers cover
 * push registration, fetching all push notifications, and reading and writing the
 * notifications-enabled and sound-enabled settings. create offers a static way to build the
 * factory, and newInstance builds a view model from dependencies that are already resolved.
 */
package dk.garlator.app.presentation.ui.settings.notifications;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.notification.all.GetAllPushNotificationsUsecase;
import dk.garlator.app.domain.interactors.notification.get.GetNotificationsEnabledUsecase;
import dk.garlator.app.domain.interactors.notification.get.GetNotificationsSoundEnabledUsecase;
import dk.garlator.app.domain.interactors.notification.set.SetNotificationSoundEnabledUsecase;
import dk.garlator.app.domain.interactors.notification.set.SetNotificationsEnabledUsecase;
import dk.garlator.app.domain.interactors.push.RegisterForPushUsecase;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Yields the push registration use case, passed as the constructor's first argument.
   */
  private final Provider<RegisterForPushUsecase> registerForPushUsecaseProvider;

  private final Provider<GetAllPushNotificationsUsecase> getAllPushNotificationsUsecaseProvider;

  /**
   * The getter providers here and on the next field pair with the two setter providers below, one
   * read and one write use case for each setting.
   */
  private final Provider<GetNotificationsEnabledUsecase> getNotificationsEnabledUsecaseProvider;

  private final Provider<GetNotificationsSoundEnabledUsecase> getNotificationsSoundEnabledUsecaseProvider;

  private final Provider<SetNotificationsEnabledUsecase> setNotificationsEnabledUsecaseProvider;

  private final Provider<SetNotificationSoundEnabledUsecase> setNotificationSoundEnabledUsecaseProvider;

  /**
   * Keeps the providers unresolved; no use case is created until get() is called.
   */
  public NotificationsViewModel_Factory(
      Provider<RegisterForPushUsecase> registerForPushUsecaseProvider,
      Provider<GetAllPushNotificationsUsecase> getAllPushNotificationsUsecaseProvider,
      Provider<GetNotificationsEnabledUsecase> getNotificationsEnabledUsecaseProvider,
      Provider<GetNotificationsSoundEnabledUsecase> getNotificationsSoundEnabledUsecaseProvider,
      Provider<SetNotificationsEnabledUsecase> setNotificationsEnabledUsecaseProvider,
      Provider<SetNotificationSoundEnabledUsecase> setNotificationSoundEnabledUsecaseProvider) {
    this.registerForPushUsecaseProvider = registerForPushUsecaseProvider;
    this.getAllPushNotificationsUsecaseProvider = getAllPushNotificationsUsecaseProvider;
    this.getNotificationsEnabledUsecaseProvider = getNotificationsEnabledUsecaseProvider;
    this.getNotificationsSoundEnabledUsecaseProvider = getNotificationsSoundEnabledUsecaseProvider;
    this.setNotificationsEnabledUsecaseProvider = setNotificationsEnabledUsecaseProvider;
    this.setNotificationSoundEnabledUsecaseProvider = setNotificationSoundEnabledUsecaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Each call asks every provider once and returns a new view model; whether use cases are
    // shared between view models depends on how each provider is scoped.
    return newInstance(registerForPushUsecaseProvider.get(), getAllPushNotificationsUsecaseProvider.get(), getNotificationsEnabledUsecaseProvider.get(), getNotificationsSoundEnabledUsecaseProvider.get(), setNotificationsEnabledUsecaseProvider.get(), setNotificationSoundEnabledUsecaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<RegisterForPushUsecase> registerForPushUsecaseProvider,
      Provider<GetAllPushNotificationsUsecase> getAllPushNotificationsUsecaseProvider,
      Provider<GetNotificationsEnabledUsecase> getNotificationsEnabledUsecaseProvider,
      Provider<GetNotificationsSoundEnabledUsecase> getNotificationsSoundEnabledUsecaseProvider,
      Provider<SetNotificationsEnabledUsecase> setNotificationsEnabledUsecaseProvider,
      Provider<SetNotificationSoundEnabledUsecase> setNotificationSoundEnabledUsecaseProvider) {
    // Forwards the providers unchanged, keeping constructor order.
    return new NotificationsViewModel_Factory(registerForPushUsecaseProvider, getAllPushNotificationsUsecaseProvider, getNotificationsEnabledUsecaseProvider, getNotificationsSoundEnabledUsecaseProvider, setNotificationsEnabledUsecaseProvider, setNotificationSoundEnabledUsecaseProvider);
  }

  public static NotificationsViewModel newInstance(RegisterForPushUsecase registerForPushUsecase,
      GetAllPushNotificationsUsecase getAllPushNotificationsUsecase,
      GetNotificationsEnabledUsecase getNotificationsEnabledUsecase,
      GetNotificationsSoundEnabledUsecase getNotificationsSoundEnabledUsecase,
      SetNotificationsEnabledUsecase setNotificationsEnabledUsecase,
      SetNotificationSoundEnabledUsecase setNotificationSoundEnabledUsecase) {
    // The argument order mirrors NotificationsViewModel's constructor; any change to that
    // constructor must be matched here and in get(), create and this factory's constructor and
    // fields.
    return new NotificationsViewModel(registerForPushUsecase, getAllPushNotificationsUsecase, getNotificationsEnabledUsecase, getNotificationsSoundEnabledUsecase, setNotificationsEnabledUsecase, setNotificationSoundEnabledUsecase);
  }
}
