/*
 * Provides the location and rating managers as singletons, so every injection point in the
 * component shares one instance and its state.
 */
package dk.garlator.app.injection.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.managers.location.LocationManager
import dk.garlator.app.domain.managers.location.LocationManagerImpl
import dk.garlator.app.util.RatingManager
import javax.inject.Singleton

@Module
class ManagerModule {

    @Provides
    @Singleton
    fun providesLocationManager(
            @ApplicationContext context: Context,
    ): LocationManager {
        // Built with the application context, so the single long-lived instance holds no activity.
        return LocationManagerImpl(context)
    }

    @Provides
    @Singleton
    fun provideRatingManager(
            prefManager: PrefManager
    ): RatingManager {
        return RatingManager(prefManager)
    }

}
