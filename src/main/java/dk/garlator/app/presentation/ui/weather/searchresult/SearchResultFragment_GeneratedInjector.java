/*
 * Declares the single method a component implements to fill a SearchResultFragment's fields.
 */
package dk.garlator.app.presentation.ui.weather.searchresult;

public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
