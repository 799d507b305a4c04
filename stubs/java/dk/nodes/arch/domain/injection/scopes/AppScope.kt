// Stand-in for NodesArch's AppScope: a javax.inject scope annotation for Dagger components.
package dk.nodes.arch.domain.injection.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
