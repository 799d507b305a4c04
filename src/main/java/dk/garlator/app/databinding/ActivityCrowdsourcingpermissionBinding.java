/*
 * Binds the views of the layout activity_crowdsourcingpermission: an accept button, a deny button,
 * a title and a content text view. Callers either inflate through one of the two inflate
 * overloads, which both end in bind, or pass an existing root to bind. bind checks the four
 * children in a fixed order and constructs the binding only if every one is present. A missing
 * child ends the process in a NullPointerException that carries that child's resource name. The
 * fields are final and public, set once by the private constructor.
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
public final class ActivityCrowdsourcingpermissionBinding implements ViewBinding {
  /**
   * Held privately; getRoot exposes it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityCrowdSourcedPermissionAcceptButton;

  @NonNull
  public final TextView activityCrowdSourcedPermissionContent;

  @NonNull
  public final Button activityCrowdSourcedPermissionDenyButton;

  @NonNull
  public final TextView activityCrowdSourcedPermissionTitle;

  private ActivityCrowdsourcingpermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityCrowdSourcedPermissionAcceptButton,
      @NonNull TextView activityCrowdSourcedPermissionContent,
      @NonNull Button activityCrowdSourcedPermissionDenyButton,
      @NonNull TextView activityCrowdSourcedPermissionTitle) {
    this.rootView = rootView;
    this.activityCrowdSourcedPermissionAcceptButton = activityCrowdSourcedPermissionAcceptButton;
    this.activityCrowdSourcedPermissionContent = activityCrowdSourcedPermissionContent;
    this.activityCrowdSourcedPermissionDenyButton = activityCrowdSourcedPermissionDenyButton;
    this.activityCrowdSourcedPermissionTitle = activityCrowdSourcedPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrowdsourcingpermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrowdsourcingpermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that attaching happens only in the step below.
    // That way the returned view is always the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_crowdsourcingpermission, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child. This throws if parent is null while
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrowdsourcingpermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // Lookups run in field order, starting with the accept button. If several views are missing,
      // only the first in this order is reported.
      id = R.id.activityCrowdSourcedPermissionAcceptButton;
      Button activityCrowdSourcedPermissionAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (activityCrowdSourcedPermissionAcceptButton == null) {
        break missingId;
      }

      id = R.id.activityCrowdSourcedPermissionContent;
      TextView activityCrowdSourcedPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (activityCrowdSourcedPermissionContent == null) {
        break missingId;
      }

      id = R.id.activityCrowdSourcedPermissionDenyButton;
      Button activityCrowdSourcedPermissionDenyButton = ViewBindings.findChildViewById(rootView, id);
      if (activityCrowdSourcedPermissionDenyButton == null) {
        break missingId;
      }

      id = R.id.activityCrowdSourcedPermissionTitle;
      TextView activityCrowdSourcedPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityCrowdSourcedPermissionTitle == null) {
        break missingId;
      }

      // Casts the root to the declared type; any other root class throws ClassCastException.
      return new ActivityCrowdsourcingpermissionBinding((LinearLayout) rootView,
          activityCrowdSourcedPermissionAcceptButton, activityCrowdSourcedPermissionContent,
          activityCrowdSourcedPermissionDenyButton, activityCrowdSourcedPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only the deny button is absent, the first two lookups succeed and the third
    // breaks out. The message then ends with the deny button's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
