/*
 * Provides Dagger with a GetNotificationsEnabledInteractor made by InteractorModule from a
 * PrefManager. get resolves the PrefManager on each call and passes it with the held module to the
 * static helper. The helper calls the module and throws if the result is null.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.notification.get.GetNotificationsEnabledInteractor;
import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetNotificationsEnabledInteractorFactory implements Factory<GetNotificationsEnabledInteractor> {
  private final InteractorModule module;

  private final Provider<PrefManager> prefManagerProvider;

  public InteractorModule_ProvidesGetNotificationsEnabledInteractorFactory(InteractorModule module,
      Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public GetNotificationsEnabledInteractor get() {
    // No result is kept, so two get calls run the module method twice.
    return providesGetNotificationsEnabledInteractor(module, prefManagerProvider.get());
  }

  public static InteractorModule_ProvidesGetNotificationsEnabledInteractorFactory create(
      InteractorModule module, Provider<PrefManager> prefManagerProvider) {
    return new InteractorModule_ProvidesGetNotificationsEnabledInteractorFactory(module, prefManagerProvider);
  }

  public static GetNotificationsEnabledInteractor providesGetNotificationsEnabledInteractor(
      InteractorModule instance, PrefManager prefManager) {
    // checkNotNull turns a null module result into a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesGetNotificationsEnabledInteractor(prefManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
