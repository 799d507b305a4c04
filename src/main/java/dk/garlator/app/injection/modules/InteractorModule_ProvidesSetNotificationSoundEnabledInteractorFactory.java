/*
 * Hands Dagger a SetNotificationSoundEnabledInteractor built by InteractorModule from a
 * PrefManager. On every get call the PrefManager is resolved and sent with the module through the
 * static helper. The helper runs the module method and throws on a null result.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.notification.set.SetNotificationSoundEnabledInteractor;
import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSetNotificationSoundEnabledInteractorFactory implements Factory<SetNotificationSoundEnabledInteractor> {
  private final InteractorModule module;

  private final Provider<PrefManager> prefManagerProvider;

  public InteractorModule_ProvidesSetNotificationSoundEnabledInteractorFactory(
      InteractorModule module, Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public SetNotificationSoundEnabledInteractor get() {
    // No caching here, so each call resolves the PrefManager again and asks the module for another
    // interactor.
    return providesSetNotificationSoundEnabledInteractor(module, prefManagerProvider.get());
  }

  public static InteractorModule_ProvidesSetNotificationSoundEnabledInteractorFactory create(
      InteractorModule module, Provider<PrefManager> prefManagerProvider) {
    return new InteractorModule_ProvidesSetNotificationSoundEnabledInteractorFactory(module, prefManagerProvider);
  }

  public static SetNotificationSoundEnabledInteractor providesSetNotificationSoundEnabledInteractor(
      InteractorModule instance, PrefManager prefManager) {
    // A null module result is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.providesSetNotificationSoundEnabledInteractor(prefManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
