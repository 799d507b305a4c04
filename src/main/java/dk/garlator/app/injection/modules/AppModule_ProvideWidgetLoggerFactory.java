/*
 * Delivers a WidgetLogger by calling AppModule.provideWidgetLogger on the held module. The module
 * method needs no other inputs, so get simply forwards to the static helper.
 */
package dk.garlator.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.garlator.app.presentation.widgets.WidgetLogger;

public final class AppModule_ProvideWidgetLoggerFactory implements Factory<WidgetLogger> {
  private final AppModule module;

  public AppModule_ProvideWidgetLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WidgetLogger get() {
    return provideWidgetLogger(module);
  }

  public static AppModule_ProvideWidgetLoggerFactory create(AppModule module) {
    return new AppModule_ProvideWidgetLoggerFactory(module);
  }

  public static WidgetLogger provideWidgetLogger(AppModule instance) {
    // A null result from the module raises an exception here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetLogger());
  }
}
