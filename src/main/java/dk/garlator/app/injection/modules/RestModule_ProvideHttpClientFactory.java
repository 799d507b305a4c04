/*
 * Produces the OkHttpClient by passing an Android Context, pulled from the provider on each get(),
 * to RestModule.provideHttpClient. The static method lets a caller that already has a Context skip
 * the provider.
 */
package dk.garlator.app.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final RestModule module;

  private final Provider<Context> contextProvider;

  public RestModule_ProvideHttpClientFactory(
      RestModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is read at call time. The client therefore uses whichever Context the provider
    // supplies then.
    return provideHttpClient(module, contextProvider.get());
  }

  public static RestModule_ProvideHttpClientFactory create(
      RestModule module, Provider<Context> contextProvider) {
    return new RestModule_ProvideHttpClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideHttpClient(RestModule instance, Context context) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(context));
  }
}
