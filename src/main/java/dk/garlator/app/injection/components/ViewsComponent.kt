/*
 * Unscoped subcomponent that lets the favorite and notifications checkbox buttons pull their
 * dependencies from the app graph.
 */
package dk.garlator.app.injection.components

import dagger.Subcomponent

import dk.garlator.app.presentation.views.buttons.FavoriteCheckboxButton
import dk.garlator.app.presentation.views.buttons.NotificationsCheckboxButton

@Subcomponent()
interface ViewsComponent {
  fun inject(target: FavoriteCheckboxButton)
  fun inject(target: NotificationsCheckboxButton)
}
