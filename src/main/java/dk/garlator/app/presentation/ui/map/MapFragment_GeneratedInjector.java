/*
 * Declares the hook through which Hilt injects dependencies into MapFragment.
 */
package dk.garlator.app.presentation.ui.map;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
