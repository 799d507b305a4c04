/*
 * Declares the hook through which Hilt injects dependencies into ObservationsFragment.
 */
package dk.garlator.app.presentation.ui.observations;

public interface ObservationsFragment_GeneratedInjector {
  void injectObservationsFragment(ObservationsFragment observationsFragment);
}
