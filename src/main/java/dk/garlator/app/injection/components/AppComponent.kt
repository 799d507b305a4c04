/*
 * Defines the app-scoped Dagger graph built from seven modules, whose AppScope bindings live as
 * long as this component. It hands out three subcomponents that can use these bindings alongside
 * their own.
 */
package dk.garlator.app.injection.components

import dagger.Component

import dk.garlator.app.App
import dk.garlator.app.domain.interactors.device.RegisterDeviceInteractor
import dk.garlator.app.injection.modules.AdapterModule
import dk.garlator.app.injection.modules.AppModule
import dk.garlator.app.injection.modules.InteractorModule
import dk.garlator.app.injection.modules.ManagerModule
import dk.garlator.app.injection.modules.RepositoryModule
import dk.garlator.app.injection.modules.RestModule
import dk.garlator.app.injection.modules.StorageModule
import dk.nodes.arch.domain.injection.scopes.AppScope

@AppScope
@Component(modules = [AdapterModule::class, AppModule::class, InteractorModule::class, RestModule::class, RepositoryModule::class, ManagerModule::class, StorageModule::class])
interface AppComponent {
  /**
   * Exposes the interactor directly so callers can get it without going through members injection.
   */
  fun registerDeviceInteractor(): RegisterDeviceInteractor

  fun inject(app: App)

  /**
   * Each call returns a new subcomponent instance backed by this graph.
   */
  fun presentation(): PresentationComponent
  fun views(): ViewsComponent
  fun services(): ServicesComponent
}
