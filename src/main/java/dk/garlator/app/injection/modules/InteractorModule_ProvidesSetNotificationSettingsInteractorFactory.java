/*
 * Hands Dagger a SetNotificationSettingsInteractor that InteractorModule constructs from a
 * NotificationSettingsRepository. get looks up the repository through its provider on each call
 * and passes it, along with the stored module, to the static helper. The helper calls the module's
 * provides method and converts a null return into an exception. create and the constructor produce
 * identical factories.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.notification.set.SetNotificationSettingsInteractor;
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSetNotificationSettingsInteractorFactory implements Factory<SetNotificationSettingsInteractor> {
  private final InteractorModule module;

  /**
   * Resolved lazily inside get, so the repository does not have to exist when the factory is
   * created.
   */
  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  public InteractorModule_ProvidesSetNotificationSettingsInteractorFactory(
      InteractorModule module,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.module = module;
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  @Override
  public SetNotificationSettingsInteractor get() {
    return providesSetNotificationSettingsInteractor(module, notificationSettingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesSetNotificationSettingsInteractorFactory create(
      InteractorModule module,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new InteractorModule_ProvidesSetNotificationSettingsInteractorFactory(module, notificationSettingsRepositoryProvider);
  }

  public static SetNotificationSettingsInteractor providesSetNotificationSettingsInteractor(
      InteractorModule instance,
      NotificationSettingsRepository notificationSettingsRepository) {
    // When the module yields null, checkNotNull throws a NullPointerException with the message
    // below, and nothing null is injected.
    return Preconditions.checkNotNull(instance.providesSetNotificationSettingsInteractor(notificationSettingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
