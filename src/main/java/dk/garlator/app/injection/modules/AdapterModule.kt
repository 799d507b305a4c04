/*
 * Declares a Dagger module with no provider methods, so it adds no bindings to the graph.
 */
package dk.garlator.app.injection.modules

import dagger.Module

@Module
class AdapterModule
