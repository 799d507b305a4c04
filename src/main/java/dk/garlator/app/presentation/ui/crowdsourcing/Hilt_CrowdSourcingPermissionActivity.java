/*
 * Injects CrowdSourcingPermissionActivity's fields from its activity component the first time the
 * activity has a context, and makes that component's view model factory the default. The
 * constructor registers the context listener. The listener calls inject, which takes the lazily
 * created, lock-guarded component manager and hands the activity to the injector interface.
 */
package dk.garlator.app.presentation.ui.crowdsourcing;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dk.garlator.app.presentation.base.BaseActivity;

/**
 * Hilt's base for CrowdSourcingPermissionActivity, in the form Hilt 2.48 generates: the activity is
 * injected from its ActivityC as soon as it has a context.
 */
public abstract class Hilt_CrowdSourcingPermissionActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CrowdSourcingPermissionActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The callback fires inside ComponentActivity.onCreate, so the fields are set once the
    // subclass's call to super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
    // The flag keeps a second context callback, or an explicit call, from injecting twice.
    if (!injected) {
      injected = true;
      ((CrowdSourcingPermissionActivity_GeneratedInjector) this.generatedComponent()).injectCrowdSourcingPermissionActivity(UnsafeCasts.<CrowdSourcingPermissionActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested without an explicit factory go through the component's view model
    // factory, which is built around the base factory this activity would otherwise use.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
