/*
 * Gives Dagger a GetNotificationSoundEnabledInteractor built by InteractorModule from a
 * PrefManager. Each get call pulls a PrefManager from its provider and routes it through the
 * static helper. The helper invokes the module method and rejects a null result.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.notification.get.GetNotificationSoundEnabledInteractor;
import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetNotificationSoundEnabledInteractorFactory implements Factory<GetNotificationSoundEnabledInteractor> {
  private final InteractorModule module;

  private final Provider<PrefManager> prefManagerProvider;

  public InteractorModule_ProvidesGetNotificationSoundEnabledInteractorFactory(
      InteractorModule module, Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public GetNotificationSoundEnabledInteractor get() {
    // The PrefManager is fetched anew on every call, and each call runs the module method again
    // without caching.
    return providesGetNotificationSoundEnabledInteractor(module, prefManagerProvider.get());
  }

  public static InteractorModule_ProvidesGetNotificationSoundEnabledInteractorFactory create(
      InteractorModule module, Provider<PrefManager> prefManagerProvider) {
    return new InteractorModule_ProvidesGetNotificationSoundEnabledInteractorFactory(module, prefManagerProvider);
  }

  public static GetNotificationSoundEnabledInteractor providesGetNotificationSoundEnabledInteractor(
      InteractorModule instance, PrefManager prefManager) {
    // A null from the module stops here with a NullPointerException carrying the message below,
    // rather than being injected.
    return Preconditions.checkNotNull(instance.providesGetNotificationSoundEnabledInteractor(prefManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
