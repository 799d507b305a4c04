/*
 * Declares the method that injects dependencies into a WarningsRegionFragment instance.
 */
package dk.garlator.app.presentation.ui.warnings.warningsregion;

public interface WarningsRegionFragment_GeneratedInjector {
  void injectWarningsRegionFragment(WarningsRegionFragment warningsRegionFragment);
}
