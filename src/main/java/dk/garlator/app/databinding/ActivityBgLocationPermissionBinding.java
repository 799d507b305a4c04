/*
 * Binds the views of the layout activity_bg_location_permission to typed fields, so callers use
 * named fields instead of looking views up by id. Both inflate overloads end in bind, and bind can
 * also be called on a root that was inflated elsewhere. bind looks up two buttons and two text
 * views under the root. It builds the holder only when all four exist; otherwise it throws, naming
 * the first id it could not find. getRoot returns the root LinearLayout, for example to set as an
 * activity's content view.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;

@SuppressWarnings("unused")
public final class ActivityBgLocationPermissionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityBgLocationCancelButton;

  @NonNull
  public final TextView activityBgLocationMessage;

  @NonNull
  public final Button activityBgLocationSubmitButton;

  @NonNull
  public final TextView activityBgLocationTitle;

  private ActivityBgLocationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityBgLocationCancelButton,
      @NonNull TextView activityBgLocationMessage, @NonNull Button activityBgLocationSubmitButton,
      @NonNull TextView activityBgLocationTitle) {
    this.rootView = rootView;
    this.activityBgLocationCancelButton = activityBgLocationCancelButton;
    this.activityBgLocationMessage = activityBgLocationMessage;
    this.activityBgLocationSubmitButton = activityBgLocationSubmitButton;
    this.activityBgLocationTitle = activityBgLocationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-made layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is done below,
    // so bind always receives the layout's own root view. When attachToParent is true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_bg_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgLocationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.activityBgLocationCancelButton;
      Button activityBgLocationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (activityBgLocationCancelButton == null) {
        // Jumps past the return to the error path while id still names this view; the later
        // lookups are not tried.
        break missingId;
      }

      id = R.id.activityBgLocationMessage;
      TextView activityBgLocationMessage = ViewBindings.findChildViewById(rootView, id);
      if (activityBgLocationMessage == null) {
        break missingId;
      }

      id = R.id.activityBgLocationSubmitButton;
      Button activityBgLocationSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (activityBgLocationSubmitButton == null) {
        break missingId;
      }

      id = R.id.activityBgLocationTitle;
      TextView activityBgLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityBgLocationTitle == null) {
        break missingId;
      }

      // A layout whose top view is not a LinearLayout fails here with ClassCastException.
      return new ActivityBgLocationPermissionBinding((LinearLayout) rootView,
          activityBgLocationCancelButton, activityBgLocationMessage, activityBgLocationSubmitButton,
          activityBgLocationTitle);
    }
    // Turns the last id tried into its full resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
