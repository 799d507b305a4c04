/*
 * Assembles Retrofit from three separately provided parts: an OkHttpClient, a Converter.Factory
 * and a base URL string. It passes them in that order to RestModule.provideRetrofit. Each get()
 * reads all three providers and calls the module once.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RestModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RestModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterProvider;

  /**
   * Typed only as Provider<String>, so any String provider type-checks here. Wiring through
   * create() must pass the base URL provider in this fourth slot.
   */
  private final Provider<String> baseUrlProvider;

  public RestModule_ProvideRetrofitFactory(
      RestModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right: client first, then converter, then base URL. A
    // failure in an earlier provider stops the later ones from being called.
    return provideRetrofit(
        module, clientProvider.get(), converterProvider.get(), baseUrlProvider.get());
  }

  public static RestModule_ProvideRetrofitFactory create(
      RestModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<String> baseUrlProvider) {
    return new RestModule_ProvideRetrofitFactory(
        module, clientProvider, converterProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(
      RestModule instance,
      OkHttpClient client,
      Converter.Factory converter,
      String baseUrlString) {
    // A null Retrofit from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRetrofit(client, converter, baseUrlString));
  }
}
