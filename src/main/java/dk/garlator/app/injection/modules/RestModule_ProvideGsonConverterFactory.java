/*
 * Wraps a Gson instance into a Retrofit Converter.Factory through RestModule.provideGsonConverter.
 * The Gson is drawn from its provider on every get(), so its configuration is whatever that
 * provider returns at call time.
 */
package dk.garlator.app.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RestModule_ProvideGsonConverterFactory implements Factory<Converter.Factory> {
  private final RestModule module;

  private final Provider<Gson> gsonProvider;

  public RestModule_ProvideGsonConverterFactory(
      RestModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // Calling get() triggers gsonProvider.get() first, which in turn may build Gson's own inputs
    // before the module runs.
    return provideGsonConverter(module, gsonProvider.get());
  }

  public static RestModule_ProvideGsonConverterFactory create(
      RestModule module, Provider<Gson> gsonProvider) {
    return new RestModule_ProvideGsonConverterFactory(module, gsonProvider);
  }

  public static Converter.Factory provideGsonConverter(RestModule instance, Gson gson) {
    // Rejects a null converter factory with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverter(gson));
  }
}
