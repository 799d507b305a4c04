package dk.garlator.app.injection.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Named by the Hilt component; it provides nothing, as no injection site asks for a dispatcher.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutinesModule
