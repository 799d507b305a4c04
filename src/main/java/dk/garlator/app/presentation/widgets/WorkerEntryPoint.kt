/*
 * Hilt entry point that exposes the singleton-scoped PrefManager and LocationManager to code that
 * cannot receive them by constructor injection.
 */
package dk.garlator.app.presentation.widgets

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.managers.location.LocationManager

@EntryPoint
@InstallIn(SingletonComponent::class)
interface WorkerEntryPoint {
	fun prefMan(): PrefManager
	fun locationMan(): LocationManager
}
