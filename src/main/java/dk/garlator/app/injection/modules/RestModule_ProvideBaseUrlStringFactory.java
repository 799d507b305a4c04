/*
 * Exposes the base URL string from RestModule.provideBaseUrlString as a Factory<String>. Other
 * factories can receive it as a plain Provider<String>. The module is the only input.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ProvideBaseUrlStringFactory implements Factory<String> {
  private final RestModule module;

  public RestModule_ProvideBaseUrlStringFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrlString(module);
  }

  public static RestModule_ProvideBaseUrlStringFactory create(RestModule module) {
    return new RestModule_ProvideBaseUrlStringFactory(module);
  }

  public static String provideBaseUrlString(RestModule instance) {
    // If the module yields null, this throws NullPointerException instead of passing null on to
    // whoever builds the client.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlString());
  }
}
