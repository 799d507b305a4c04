/*
 * A checkbox base class that injects its subclass as soon as the superclass constructor returns.
 * inject asks componentManager, which builds a ViewComponentManager for this view on first use,
 * for the component. It casts that to FavoriteCheckboxButton_GeneratedInjector and passes in this
 * view as a FavoriteCheckboxButton.
 */
package dk.garlator.app.presentation.views.buttons;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for FavoriteCheckboxButton, in the form Hilt 2.48 generates: the view is injected
 * from the ViewC of the activity that inflates it, while it is constructed.
 */
public abstract class Hilt_FavoriteCheckboxButton extends AppCompatCheckBox implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Makes inject run once per instance, even if a subclass calls it again.
   */
  private boolean injected;

  Hilt_FavoriteCheckboxButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on first use; the same manager then serves every later call.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FavoriteCheckboxButton_GeneratedInjector) this.generatedComponent()).injectFavoriteCheckboxButton(UnsafeCasts.<FavoriteCheckboxButton>unsafeCast(this));
    }
  }
}
