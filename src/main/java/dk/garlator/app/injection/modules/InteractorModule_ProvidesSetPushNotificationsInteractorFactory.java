/*
 * Supplies Dagger with a SetPushNotificationsInteractor that InteractorModule builds from three
 * dependencies: an Api, a PrefManager and a NotificationSettingsRepository. Each get call resolves
 * all three providers, in that order, and passes them with the held module to the static helper.
 * The helper invokes the module's provides method and throws if it returns null. The constructor,
 * create and the helper all take their arguments in the same order, which has to match the module
 * method's parameter list.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.push.SetPushNotificationsInteractor;
import dk.garlator.app.domain.managers.PrefManager;
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSetPushNotificationsInteractorFactory implements Factory<SetPushNotificationsInteractor> {
  private final InteractorModule module;

  private final Provider<Api> apiProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  public InteractorModule_ProvidesSetPushNotificationsInteractorFactory(
      InteractorModule module, Provider<Api> apiProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  @Override
  public SetPushNotificationsInteractor get() {
    // The three providers are called left to right, so a failure in an earlier provider stops the
    // later ones from being queried. Nothing is cached, and each get repeats all three lookups.
    return providesSetPushNotificationsInteractor(module, apiProvider.get(), prefManagerProvider.get(), notificationSettingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesSetPushNotificationsInteractorFactory create(
      InteractorModule module, Provider<Api> apiProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    // Arguments are stored positionally, so swapping the two provider types with different
    // generics would not compile, but the order must still follow the constructor.
    return new InteractorModule_ProvidesSetPushNotificationsInteractorFactory(module, apiProvider, prefManagerProvider, notificationSettingsRepositoryProvider);
  }

  public static SetPushNotificationsInteractor providesSetPushNotificationsInteractor(
      InteractorModule instance, Api api, PrefManager prefManager,
      NotificationSettingsRepository notificationSettingsRepository) {
    // The module receives the dependencies in the order Api, PrefManager, repository. A null
    // result raises a NullPointerException with the message below, so it never reaches the
    // injection site.
    return Preconditions.checkNotNull(instance.providesSetPushNotificationsInteractor(api, prefManager, notificationSettingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
