/*
 * Declares the method that injects dependencies into a WarningsFragment instance.
 */
package dk.garlator.app.presentation.ui.warnings;

public interface WarningsFragment_GeneratedInjector {
  void injectWarningsFragment(WarningsFragment warningsFragment);
}
