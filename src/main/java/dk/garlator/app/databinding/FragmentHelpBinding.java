/*
 * Binds R.layout.fragment_help, whose only required view is its toolbar, to a typed field. inflate
 * inflates the layout and passes the root to bind, which finds the toolbar and builds the binding,
 * or throws NullPointerException naming the id when it is absent.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fragmentHelpToolbar;

  private FragmentHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar fragmentHelpToolbar) {
    this.rootView = rootView;
    this.fragmentHelpToolbar = fragmentHelpToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself, so bind receives the new root rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.fragmentHelpToolbar;
      Toolbar fragmentHelpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHelpToolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though the toolbar
      // was found.
      return new FragmentHelpBinding((LinearLayout) rootView, fragmentHelpToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
