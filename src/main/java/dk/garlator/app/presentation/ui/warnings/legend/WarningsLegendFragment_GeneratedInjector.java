/*
 * Declares the method that injects dependencies into a WarningsLegendFragment instance.
 */
package dk.garlator.app.presentation.ui.warnings.legend;

public interface WarningsLegendFragment_GeneratedInjector {
  void injectWarningsLegendFragment(WarningsLegendFragment warningsLegendFragment);
}
