/*
 * Wraps the layout circle_marker, which has no bound child views, so the binding holds only its
 * root FrameLayout. Both inflate paths finish in bind, which null-checks and casts the root.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.garlator.app.R;

@SuppressWarnings("unused")
public final class CircleMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Takes only the root, since the layout exposes no child fields.
   */
  private CircleMarkerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The step below attaches when asked and needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.circle_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleMarkerBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here touches rootView. Without this check, a null root
    // would pass the cast below and give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout throws ClassCastException.
    return new CircleMarkerBinding((FrameLayout) rootView);
  }
}
