/*
 * Defines the single method that injects dependencies into an App; SingletonC implements it.
 */
package dk.garlator.app;

public interface App_GeneratedInjector {
  void injectApp(App uncheckedApp);
}
