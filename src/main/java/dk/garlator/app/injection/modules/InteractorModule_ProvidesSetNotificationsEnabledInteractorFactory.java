/*
 * Gives Dagger a SetNotificationsEnabledInteractor produced by InteractorModule from a
 * PrefManager. get resolves the PrefManager per call and delegates to the static helper. The
 * helper calls the module and rejects a null return.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.interactors.notification.set.SetNotificationsEnabledInteractor;
import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSetNotificationsEnabledInteractorFactory implements Factory<SetNotificationsEnabledInteractor> {
  private final InteractorModule module;

  private final Provider<PrefManager> prefManagerProvider;

  public InteractorModule_ProvidesSetNotificationsEnabledInteractorFactory(InteractorModule module,
      Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public SetNotificationsEnabledInteractor get() {
    // Each invocation queries the provider and the module afresh; nothing from an earlier call is
    // reused.
    return providesSetNotificationsEnabledInteractor(module, prefManagerProvider.get());
  }

  public static InteractorModule_ProvidesSetNotificationsEnabledInteractorFactory create(
      InteractorModule module, Provider<PrefManager> prefManagerProvider) {
    return new InteractorModule_ProvidesSetNotificationsEnabledInteractorFactory(module, prefManagerProvider);
  }

  public static SetNotificationsEnabledInteractor providesSetNotificationsEnabledInteractor(
      InteractorModule instance, PrefManager prefManager) {
    // checkNotNull throws a NullPointerException with the message below when the module returns
    // null.
    return Preconditions.checkNotNull(instance.providesSetNotificationsEnabledInteractor(prefManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
