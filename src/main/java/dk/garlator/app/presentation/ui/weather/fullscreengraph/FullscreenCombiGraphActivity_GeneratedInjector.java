/*
 * Declares the hook that injects a FullscreenCombiGraphActivity's members.
 */
package dk.garlator.app.presentation.ui.weather.fullscreengraph;

public interface FullscreenCombiGraphActivity_GeneratedInjector {
  void injectFullscreenCombiGraphActivity(
      FullscreenCombiGraphActivity fullscreenCombiGraphActivity);
}
