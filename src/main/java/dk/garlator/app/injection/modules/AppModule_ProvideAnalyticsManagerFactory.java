/*
 * Obtains an AnalyticsManager by delegating to AppModule.provideAnalyticsManager with a Context
 * drawn from a provider. get resolves the Context on every call and forwards to the static helper,
 * which also serves callers that already hold both arguments.
 */
package dk.garlator.app.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.domain.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAnalyticsManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(module, contextProvider.get());
  }

  public static AppModule_ProvideAnalyticsManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAnalyticsManagerFactory(module, contextProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(AppModule instance, Context context) {
    // Throws if the module method returns null, since the binding is treated as non-nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(context));
  }
}
