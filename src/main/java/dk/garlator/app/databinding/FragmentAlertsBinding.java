/*
 * Wraps the layout fragment_alerts, whose only bound view is its root FrameLayout. The inflate
 * overloads create and optionally attach the view, then hand it to bind. bind rejects null and
 * casts the root before building the binding.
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
public final class FragmentAlertsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the root is stored; the layout has no child views to bind.
   */
  private FragmentAlertsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, only when the flag
    // is true and the parent is non-null.
    View root = inflater.inflate(R.layout.fragment_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsBinding bind(@NonNull View rootView) {
    // The only check bind makes. A null root throws NullPointerException with the message rootView
    // instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's top view to be a FrameLayout; anything else throws ClassCastException.
    return new FragmentAlertsBinding((FrameLayout) rootView);
  }
}
