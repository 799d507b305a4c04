/*
 * Supplies RegisterForPushUsecase to Dagger from providers of the REST Api, the PrefManager and
 * the NotificationSettingsRepository. create only stores the providers, so no dependency is
 * resolved until get is called; get then reads all three and hands them to newInstance in
 * constructor order. Any exception thrown inside a provider surfaces from get.
 */
package dk.garlator.app.domain.interactors.push;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.PrefManager;
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository;
import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

public final class RegisterForPushUsecase_Factory implements Factory<RegisterForPushUsecase> {
  private final Provider<Api> apiProvider;

  private final Provider<PrefManager> prefManProvider;

  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  public RegisterForPushUsecase_Factory(
      Provider<Api> apiProvider,
      Provider<PrefManager> prefManProvider,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.prefManProvider = prefManProvider;
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  @Override
  public RegisterForPushUsecase get() {
    return newInstance(
        apiProvider.get(), prefManProvider.get(), notificationSettingsRepositoryProvider.get());
  }

  public static RegisterForPushUsecase_Factory create(
      Provider<Api> apiProvider,
      Provider<PrefManager> prefManProvider,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new RegisterForPushUsecase_Factory(
        apiProvider, prefManProvider, notificationSettingsRepositoryProvider);
  }

  public static RegisterForPushUsecase newInstance(
      Api api,
      PrefManager prefMan,
      NotificationSettingsRepository notificationSettingsRepository) {
    // Builds the use case from objects already resolved, bypassing the providers; nothing here
    // checks the arguments for null.
    return new RegisterForPushUsecase(api, prefMan, notificationSettingsRepository);
  }
}
