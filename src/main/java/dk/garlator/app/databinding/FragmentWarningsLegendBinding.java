/*
 * Gives typed access to the RecyclerView and Toolbar of the fragment_warnings_legend layout, whose
 * root is a LinearLayout. Inflating goes through bind, which checks the list first and the toolbar
 * second, and only then calls the private constructor, so a built instance never holds a null
 * view.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;

public final class FragmentWarningsLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentWarningsLegendRvMain;

  @NonNull
  public final Toolbar fragmentWarningsLegendToolbar;

  private FragmentWarningsLegendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentWarningsLegendRvMain,
      @NonNull Toolbar fragmentWarningsLegendToolbar) {
    this.rootView = rootView;
    this.fragmentWarningsLegendRvMain = fragmentWarningsLegendRvMain;
    this.fragmentWarningsLegendToolbar = fragmentWarningsLegendToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningsLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningsLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // needs; the parent, when given, only supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.fragment_warnings_legend, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningsLegendBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the absent view.
    missingId: {
      id = R.id.fragmentWarningsLegendRvMain;
      RecyclerView fragmentWarningsLegendRvMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWarningsLegendRvMain == null) {
        break missingId;
      }

      id = R.id.fragmentWarningsLegendToolbar;
      Toolbar fragmentWarningsLegendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWarningsLegendToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentWarningsLegendBinding((LinearLayout) rootView,
          fragmentWarningsLegendRvMain, fragmentWarningsLegendToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without the toolbar produces a message ending in
    // id/fragmentWarningsLegendToolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
