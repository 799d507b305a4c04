/*
 * Unscoped subcomponent giving FirebaseTokenService field injection from the app graph.
 */
package dk.garlator.app.injection.components

import dagger.Subcomponent

import dk.garlator.app.domain.push.FirebaseTokenService

@Subcomponent()
interface ServicesComponent {
  fun inject(target: FirebaseTokenService)
}
