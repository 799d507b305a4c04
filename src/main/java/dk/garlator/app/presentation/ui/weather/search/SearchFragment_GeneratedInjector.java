/*
 * Declares the single method a component implements to fill a SearchFragment's fields.
 */
package dk.garlator.app.presentation.ui.weather.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
