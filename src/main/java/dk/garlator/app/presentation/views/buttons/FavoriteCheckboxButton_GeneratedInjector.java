/*
 * Declares the hook through which a FavoriteCheckboxButton gets its dependencies injected.
 */
package dk.garlator.app.presentation.views.buttons;

public interface FavoriteCheckboxButton_GeneratedInjector {
  void injectFavoriteCheckboxButton(FavoriteCheckboxButton favoriteCheckboxButton);
}
