/*
 * Builds the Gson instance from two inputs: an ItemTypeAdapterFactory and a DateDeserializer, each
 * from its own provider. Both go to RestModule.provideGson. Both providers are set once in the
 * constructor and read on each get(). No result is cached here.
 */
package dk.garlator.app.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.network.rest.util.DateDeserializer;
import dk.garlator.app.network.rest.util.ItemTypeAdapterFactory;

import javax.inject.Provider;

public final class RestModule_ProvideGsonFactory implements Factory<Gson> {
  private final RestModule module;

  private final Provider<ItemTypeAdapterFactory> typeFactoryProvider;

  private final Provider<DateDeserializer> dateDeserializerProvider;

  public RestModule_ProvideGsonFactory(
      RestModule module,
      Provider<ItemTypeAdapterFactory> typeFactoryProvider,
      Provider<DateDeserializer> dateDeserializerProvider) {
    this.module = module;
    this.typeFactoryProvider = typeFactoryProvider;
    this.dateDeserializerProvider = dateDeserializerProvider;
  }

  @Override
  public Gson get() {
    // Java evaluates arguments left to right, so the type adapter factory is obtained before the
    // date deserializer on each call. If either provider throws, provideGson is never reached.
    return provideGson(module, typeFactoryProvider.get(), dateDeserializerProvider.get());
  }

  public static RestModule_ProvideGsonFactory create(
      RestModule module,
      Provider<ItemTypeAdapterFactory> typeFactoryProvider,
      Provider<DateDeserializer> dateDeserializerProvider) {
    return new RestModule_ProvideGsonFactory(module, typeFactoryProvider, dateDeserializerProvider);
  }

  public static Gson provideGson(
      RestModule instance,
      ItemTypeAdapterFactory typeFactory,
      DateDeserializer dateDeserializer) {
    // A null Gson from the module ends in NullPointerException here rather than later, when the
    // converter is built.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGson(typeFactory, dateDeserializer));
  }
}
