/*
 * Turns a Retrofit instance into the app's Api by calling RestModule.provideApi. The Retrofit
 * comes from the provider on each get(). A null Api from the module is rejected by the Dagger null
 * check.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.network.rest.Api;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvideApiFactory implements Factory<Api> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvideApiFactory(
      RestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    // The Retrofit is fetched at call time, not at construction, so building this factory does not
    // build Retrofit.
    return provideApi(module, retrofitProvider.get());
  }

  public static RestModule_ProvideApiFactory create(
      RestModule module, Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static Api provideApi(RestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
