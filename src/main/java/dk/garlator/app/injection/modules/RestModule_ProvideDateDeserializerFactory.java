/*
 * Hands out the DateDeserializer that RestModule.provideDateDeserializer returns. It needs no
 * other dependency, so get() and the static method only forward to the module.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.network.rest.util.DateDeserializer;

public final class RestModule_ProvideDateDeserializerFactory implements Factory<DateDeserializer> {
  private final RestModule module;

  public RestModule_ProvideDateDeserializerFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public DateDeserializer get() {
    return provideDateDeserializer(module);
  }

  public static RestModule_ProvideDateDeserializerFactory create(RestModule module) {
    return new RestModule_ProvideDateDeserializerFactory(module);
  }

  public static DateDeserializer provideDateDeserializer(RestModule instance) {
    // Null from the module is turned into a NullPointerException by Dagger's provides check.
    return Preconditions.checkNotNullFromProvides(instance.provideDateDeserializer());
  }
}
