/*
 * Assembles the REST stack as Dagger singletons. A Gson with one deserializer per weather model
 * and a shared Date deserializer is wrapped in a Gson converter factory. That factory, an
 * OkHttpClient with fixed timeouts and the base URL string feed one Retrofit, and the Api
 * implementation is generated from it. Dagger orders the calls by parameter type, so each provider
 * runs once and its result is reused.
 */
package dk.garlator.app.injection.modules

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.garlator.app.domain.models.CityForecast
import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.domain.models.SeaWeather
import dk.garlator.app.domain.models.WarningsOverview
import dk.garlator.app.network.rest.Api
import dk.garlator.app.network.rest.deserializers.CityForecastDeserializer
import dk.garlator.app.network.rest.deserializers.CityWeatherDeserializer
import dk.garlator.app.network.rest.deserializers.SeaWeatherDeserializer
import dk.garlator.app.network.rest.deserializers.WarningsOverviewDeserializer
import dk.garlator.app.network.rest.util.BufferedSourceConverterFactory
import dk.garlator.app.network.rest.util.DateDeserializer
import dk.garlator.app.network.rest.util.ItemTypeAdapterFactory
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides Gson, an OkHttpClient and a Retrofit, used to make api calls to dmi.dk.
 */
@Suppress("UnusedDeclaration")
@Module
class RestModule {

    @Singleton
    @Provides
    fun provideTypeFactory(): ItemTypeAdapterFactory = ItemTypeAdapterFactory()

    @Singleton
    @Provides
    fun provideDateDeserializer(): DateDeserializer = DateDeserializer()

    /**
     * The four model types named here are each parsed by their own deserializer. Date values
     * anywhere in a response go through the injected DateDeserializer singleton.
     */
    @Singleton
    @Provides
    fun provideGson(
        typeFactory: ItemTypeAdapterFactory,
        dateDeserializer: DateDeserializer
    ): Gson {
        return GsonBuilder()
            .registerTypeAdapterFactory(typeFactory)
            .registerTypeAdapter(WarningsOverview::class.java, WarningsOverviewDeserializer())
            .registerTypeAdapter(CityWeather::class.java, CityWeatherDeserializer())
            .registerTypeAdapter(SeaWeather::class.java, SeaWeatherDeserializer())
            .registerTypeAdapter(CityForecast::class.java, CityForecastDeserializer())
            .registerTypeAdapter(Date::class.java, dateDeserializer)
            .create()
    }

    @Singleton
    @Provides
    @Named("NAME_BASE_URL")
    fun provideBaseUrlString(): String {
        // Relative Api paths resolve against this value. Retrofit rejects a base URL without a
        // trailing slash, and Api methods with full URLs ignore it.
        return "https://www.garlator.dk/"
    }

    @Singleton
    @Provides
    fun provideGsonConverter(gson: Gson): Converter.Factory {
        return GsonConverterFactory.create(gson)
    }

    @Singleton
    @Provides
    fun provideHttpClient(@ApplicationContext context: Context): OkHttpClient {
        // Read and write limits apply to each socket operation, not to the whole call. A slow but
        // steady download can therefore run past 60 seconds.
        return OkHttpClient.Builder()
            .connectTimeout(45, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(
        client: OkHttpClient,
        converter: Converter.Factory,
        @Named("NAME_BASE_URL") baseUrl: String,
    ): Retrofit {
        // Converter factories are tried in the order they are added, and the Gson factory accepts
        // any type. BufferedSourceConverterFactory must come first to get a chance at the types it
        // handles. The RxJava2 adapter lets the non-suspend Api methods return Observable.
        val builder = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(BufferedSourceConverterFactory())
            .addConverterFactory(converter)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        return builder.build()
    }

    /**
     * Returns a proxy whose methods are built from the Api annotations. It is shared as a
     * singleton.
     */
    @Singleton
    @Provides
    fun provideApi(retrofit: Retrofit): Api = retrofit.create(Api::class.java)
}
