/*
 * Dagger factory for the WarningsViewModel key string, forwarding both get and provide to
 * KeyModule.provide. The create method returns one shared instance, because the factory holds no
 * state.
 */
package dk.garlator.app.presentation.ui.warnings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WarningsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WarningsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null returned by the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WarningsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WarningsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WarningsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
