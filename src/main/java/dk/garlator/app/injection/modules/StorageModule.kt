/*
 * Binds the PrefManager and AssetManager interfaces to implementations built from the application
 * context. Each is a Singleton, so every consumer in the component shares the same instance.
 */
package dk.garlator.app.injection.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.garlator.app.domain.managers.AssetManager
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.storage.AssetManagerImpl
import dk.garlator.app.storage.PrefManagerImpl
import javax.inject.Singleton

@Suppress("UnusedDeclaration")
@Module
class StorageModule {

    @Singleton
    @Provides
    fun providePrefManager(@ApplicationContext context: Context): PrefManager {
        return PrefManagerImpl(context)
    }

    @Provides
    @Singleton
    fun providesAssetManager(@ApplicationContext context: Context): AssetManager {
        return AssetManagerImpl(context)
    }
}
