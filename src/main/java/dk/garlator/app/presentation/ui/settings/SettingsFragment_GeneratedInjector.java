/*
 * Declares the hook through which Hilt injects dependencies into SettingsFragment.
 */
package dk.garlator.app.presentation.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
