/*
 * Provides the ObservationsViewModel key string to Dagger through one shared factory instance,
 * delegating to KeyModule.provide().
 */
package dk.garlator.app.presentation.ui.observations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObservationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ObservationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder's class initialization creates the single factory lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(ObservationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ObservationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ObservationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
