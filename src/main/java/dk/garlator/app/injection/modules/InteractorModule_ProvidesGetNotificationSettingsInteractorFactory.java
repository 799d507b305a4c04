/*
 * Gives Dagger a GetNotificationSettingsInteractor by asking InteractorModule to build one from a
 * NotificationSettingsRepository. get resolves the repository from its provider at call time and
 * forwards it, together with the stored module, to the static helper. The helper calls the
 * module's provides method and turns a null result into an exception. Tests or hand wiring can
 * call the static helper directly, bypassing the providers.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.notification.get.GetNotificationSettingsInteractor;
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetNotificationSettingsInteractorFactory implements Factory<GetNotificationSettingsInteractor> {
  private final InteractorModule module;

  /**
   * Queried once per get call, not at construction, so the repository is resolved lazily.
   */
  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  public InteractorModule_ProvidesGetNotificationSettingsInteractorFactory(InteractorModule module,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.module = module;
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  @Override
  public GetNotificationSettingsInteractor get() {
    return providesGetNotificationSettingsInteractor(module, notificationSettingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesGetNotificationSettingsInteractorFactory create(
      InteractorModule module,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new InteractorModule_ProvidesGetNotificationSettingsInteractorFactory(module, notificationSettingsRepositoryProvider);
  }

  public static GetNotificationSettingsInteractor providesGetNotificationSettingsInteractor(
      InteractorModule instance,
      NotificationSettingsRepository notificationSettingsRepository) {
    // checkNotNull throws a NullPointerException with the message below when the module returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(instance.providesGetNotificationSettingsInteractor(notificationSettingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
