/*
 * Gives the Firebase messaging service its dependencies before it starts: onCreate fills the
 * injected fields from the service component, then runs FirebaseMessagingService's own set-up. The
 * component manager is created lazily, once, and shared by generatedComponent and inject.
 */
package dk.garlator.app.domain.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for FirebaseTokenService, in the form Hilt 2.48 generates: the service is injected
 * from its ServiceC before its own onCreate runs.
 */
public abstract class Hilt_FirebaseTokenService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the subclass's fields are already set when the base
    // service's own start-up runs.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the manager built inside the lock visible
    // to other threads, and the second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes any later call do nothing, so the fields are filled once.
    if (!injected) {
      injected = true;
      ((FirebaseTokenService_GeneratedInjector) this.generatedComponent()).injectFirebaseTokenService(UnsafeCasts.<FirebaseTokenService>unsafeCast(this));
    }
  }
}
