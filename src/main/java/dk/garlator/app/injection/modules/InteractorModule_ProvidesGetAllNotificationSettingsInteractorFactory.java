/*
 * Supplies Dagger with a GetAllNotificationSettingsInteractor by delegating construction to the
 * held InteractorModule. Each get call takes a NotificationSettingsRepository from its provider
 * and passes it, with the module, to the static helper. The helper invokes the module's provides
 * method and rejects a null result. The public constructor and create build the same factory, so
 * either can be used when wiring the graph.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.notification.all.GetAllNotificationSettingsInteractor;
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetAllNotificationSettingsInteractorFactory implements Factory<GetAllNotificationSettingsInteractor> {
  /**
   * Held by reference, so any state inside the module is shared by every interactor this factory
   * produces.
   */
  private final InteractorModule module;

  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  public InteractorModule_ProvidesGetAllNotificationSettingsInteractorFactory(
      InteractorModule module,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.module = module;
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  @Override
  public GetAllNotificationSettingsInteractor get() {
    return providesGetAllNotificationSettingsInteractor(module, notificationSettingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesGetAllNotificationSettingsInteractorFactory create(
      InteractorModule module,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new InteractorModule_ProvidesGetAllNotificationSettingsInteractorFactory(module, notificationSettingsRepositoryProvider);
  }

  public static GetAllNotificationSettingsInteractor providesGetAllNotificationSettingsInteractor(
      InteractorModule instance,
      NotificationSettingsRepository notificationSettingsRepository) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a null never reaches the injection site.
    return Preconditions.checkNotNull(instance.providesGetAllNotificationSettingsInteractor(notificationSettingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
