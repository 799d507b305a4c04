/*
 * Binds each repository interface to an implementation, all scoped @Singleton, so any cache or
 * storage handle inside a repository is shared by every class that injects it. Most are built
 * straight from Api; the notification-settings repository is composed from two other repositories
 * of this module, and Dagger builds those first as the graph requires.
 */
package dk.garlator.app.injection.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dk.garlator.app.domain.managers.AssetManager
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.repositories.city.LegacyCityRepository
import dk.garlator.app.domain.repositories.city.LegacyCityRepositoryImpl
import dk.garlator.app.domain.repositories.cityweather.CityRegionalRepository
import dk.garlator.app.domain.repositories.cityweather.CityWeatherRepository
import dk.garlator.app.domain.repositories.cityweather.CityWeatherRepositoryImpl
import dk.garlator.app.domain.repositories.cityweather.RegionalRepository
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository
import dk.garlator.app.domain.repositories.favorites.FavoritesRepositoryImpl
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepository
import dk.garlator.app.domain.repositories.notification.NotificationSettingsRepositoryImpl
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepositoryImpl
import dk.garlator.app.domain.repositories.observations.ObservationsRepository
import dk.garlator.app.domain.repositories.sea.SeaRepository
import dk.garlator.app.domain.repositories.sea.SeaWeatherRepository
import dk.garlator.app.domain.repositories.warnings.CityWarningsRepository
import dk.garlator.app.domain.repositories.warnings.WarningsRepository
import dk.garlator.app.network.rest.Api
import javax.inject.Singleton

@Module
class RepositoryModule {

    @Provides
    @Singleton
    fun providesCityRepository(prefManager: PrefManager): LegacyCityRepository = LegacyCityRepositoryImpl(prefManager)

    @Provides
    @Singleton
    fun providesNotificationSettingsRepository(
            notificationRegionsRepository: NotificationRegionsRepository,
            legacyCityRepository: LegacyCityRepository
    ): NotificationSettingsRepository {
        // Receives the same singleton region and city repositories that other consumers get, so
        // settings see the same state they do.
        return NotificationSettingsRepositoryImpl(notificationRegionsRepository, legacyCityRepository)
    }

    @Provides
    @Singleton
    fun providesCityWeatherRepository(api: Api): CityWeatherRepository {
        return CityWeatherRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun providesCityWarningsRepository(api: Api): CityWarningsRepository {
        // As a singleton, WarningsRepository opens its lazily created Paper book, named after the
        // class, only once, so every get and set anywhere in the app reads and writes the same
        // per-id cache.
        return WarningsRepository(api)
    }

    @Provides
    @Singleton
    fun providesRegionalRepository(api: Api): CityRegionalRepository {
        return RegionalRepository(api)
    }

    @Provides
    @Singleton
    fun providesSeaWeatherRepository(api: Api): SeaWeatherRepository {
        return SeaRepository(api)
    }

    @Provides
    @Singleton
    fun providesNotificationRegionsRepository(assetManager: AssetManager): NotificationRegionsRepository {
        return NotificationRegionsRepositoryImpl(assetManager)
    }

    @Provides
    @Singleton
    fun providesFavoritesRepository(context: Context): FavoritesRepository {
        // The only repository here built from a Context instead of Api; the Context is asked for
        // unqualified.
        return FavoritesRepositoryImpl(context)
    }

    @Provides
    @Singleton
    fun providesObservationsRepository(api: Api): ObservationsRepository {
        // ObservationsRepository is a concrete class bound to itself, so injection points receive
        // the class type directly.
        return ObservationsRepository(api = api)
    }

}
