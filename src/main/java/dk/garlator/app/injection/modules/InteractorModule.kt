/*
 * Tells Dagger how to build each interactor the app injects, pairing an interface with a concrete
 * implementation built from dependencies bound elsewhere, such as Api, the repositories, the
 * managers and OkHttpClient. None of these providers carries a scope annotation, so Dagger calls
 * the method again and builds a new interactor on every request. Callers see only the returned
 * interface types, so swapping an implementation means changing only the constructor call in its
 * provider.
 */
package dk.garlator.app.injection.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.garlator.app.domain.interactors.NewInVersionInteractor
import dk.garlator.app.domain.interactors.NewInVersionInteractorImpl
import dk.garlator.app.domain.interactors.cities.GetCurrentCityInteractor
import dk.garlator.app.domain.interactors.cities.GetCurrentCityInteractorImpl
import dk.garlator.app.domain.interactors.favorites.FavoritesInteractor
import dk.garlator.app.domain.interactors.favorites.FavoritesInteractorImpl
import dk.garlator.app.domain.interactors.location.GetCityByLocationInteractor
import dk.garlator.app.domain.interactors.location.GetCityByLocationInteractorImpl
import dk.garlator.app.domain.interactors.location.GetLocationInteractor
import dk.garlator.app.domain.interactors.location.GetLocationInteractorImpl
import dk.garlator.app.domain.interactors.observations.SearchObservationsUsecase
import dk.garlator.app.domain.interactors.rating.SendFeedbackInteractor
import dk.garlator.app.domain.interactors.rating.SendFeedbackInteractorImpl
import dk.garlator.app.domain.interactors.search.GetSearchInteractor
import dk.garlator.app.domain.interactors.search.GetSearchInteractorImpl
import dk.garlator.app.domain.interactors.search.SearchCitiesInteractor
import dk.garlator.app.domain.interactors.search.SearchCitiesInteractorImpl
import dk.garlator.app.domain.interactors.warnings.GetWarningsForCityInteractor
import dk.garlator.app.domain.interactors.warnings.GetWarningsForCityInteractorImpl
import dk.garlator.app.domain.interactors.weather.GetCityWeatherInteractor
import dk.garlator.app.domain.interactors.weather.GetCityWeatherInteractorImpl
import dk.garlator.app.domain.interactors.weather.GetRegionalForecastInteractor
import dk.garlator.app.domain.interactors.weather.GetRegionalForecastInteractorImpl
import dk.garlator.app.domain.interactors.weather.GetSeaWeatherInteractor
import dk.garlator.app.domain.interactors.weather.GetSeaWeatherInteractorImpl
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.domain.managers.location.LocationManager
import dk.garlator.app.domain.repositories.city.LegacyCityRepository
import dk.garlator.app.domain.repositories.cityweather.CityWeatherRepository
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository
import dk.garlator.app.domain.repositories.observations.ObservationsRepository
import dk.garlator.app.network.rest.Api
import okhttp3.OkHttpClient

@Module
class InteractorModule {

    /**
     * Besides the API, the implementation gets the notification-region and favorites repositories,
     * and the context is the application-level one, so no activity context is handed to it.
     */
    @Provides
    fun providesGetCityByLocationInteractor(
            api: Api,
            notificationRegionsRepository: NotificationRegionsRepository,
            favoritesRepository: FavoritesRepository,
            @ApplicationContext context: Context): GetCityByLocationInteractor {
        return GetCityByLocationInteractorImpl(api, notificationRegionsRepository, favoritesRepository, context)
    }

    @Provides
    fun providesGetCurrentCityInteractor(
            locationManager: LocationManager,
            api: Api,
            notificationRegionsRepository: NotificationRegionsRepository,
            favoritesRepository: FavoritesRepository,
            prefManager: PrefManager): GetCurrentCityInteractor {
        // Constructor arguments are positional and don't follow this method's parameter order:
        // prefManager goes third, before the two repositories, so any change to either list must
        // keep them matched.
        return GetCurrentCityInteractorImpl(locationManager, api, prefManager, notificationRegionsRepository, favoritesRepository)
    }

    /**
     * The method name speaks of a city id, but it binds GetCityWeatherInteractor, pairing the API
     * with the singleton CityWeatherRepository from RepositoryModule.
     */
    @Provides
    fun providesGetWeatherByCityIdInteractor(
            api: Api,
            cityWeatherRepository: CityWeatherRepository,
            @ApplicationContext context: Context
    ): GetCityWeatherInteractor{
        return GetCityWeatherInteractorImpl(api, cityWeatherRepository, context)
    }

    @Provides
    fun providesGetSeaWeatherInteractor(
        api: Api,
        context: Context
    ): GetSeaWeatherInteractor{
        return GetSeaWeatherInteractorImpl(api, context)
    }

    @Provides
    fun providesGetSearchInteractor(api: Api): GetSearchInteractor {
        return GetSearchInteractorImpl(api)
    }

    /**
     * Binds SearchCitiesInteractor, not a favorites interactor; FavoritesInteractor comes from
     * provideFavoritesInteractor further down.
     */
    @Provides
    fun providesGetFavoritesInteractor(
            favoritesRepository: FavoritesRepository,
            legacyCityRepository: LegacyCityRepository) : SearchCitiesInteractor {
        return SearchCitiesInteractorImpl(favoritesRepository, legacyCityRepository)
    }

    @Provides
    fun providesGetRegionForecastInteractor(
        api: Api
    ) : GetRegionalForecastInteractor {
        return GetRegionalForecastInteractorImpl(api)
    }

    /**
     * Only the API is passed in; this interactor is not given the CityWarningsRepository bound in
     * RepositoryModule, so it doesn't go through that repository's hourly cache.
     */
    @Provides
    fun providesGetWarningsForCityInteractorImpl(
        api: Api
    ) : GetWarningsForCityInteractor {
        return GetWarningsForCityInteractorImpl(api)
    }

    @Provides
    fun providesGetLocationInteractor(
            locationManager: LocationManager,
            prefManager: PrefManager
    ) : GetLocationInteractor {
        return GetLocationInteractorImpl(locationManager, prefManager)
    }

    /**
     * SearchObservationsUsecase is a concrete class, so the declared and built types are the same
     * and there is no interface to swap behind it.
     */
    @Provides
    fun providesSearchObservationsInteractor(
        observationsRepository: ObservationsRepository
    ) : SearchObservationsUsecase {
        return SearchObservationsUsecase(observationsRepository)
    }

    @Provides
    fun provideFavoritesInteractor(
            repository: FavoritesRepository
    ) : FavoritesInteractor {
        return FavoritesInteractorImpl(repository)
    }

    @Provides
    fun provideNewInVersionInteractor(
            api: Api,
            prefManager: PrefManager
    ): NewInVersionInteractor {
        return NewInVersionInteractorImpl(api, prefManager)
    }

    /**
     * Feedback goes out through the OkHttpClient itself rather than through Api, so an
     * OkHttpClient binding must exist in the graph.
     */
    @Provides
    fun provideSendFeedbackInteractor(
            client: OkHttpClient,
            @ApplicationContext context: Context
    ) : SendFeedbackInteractor {
        return SendFeedbackInteractorImpl(client, context)
    }

}
