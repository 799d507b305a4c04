/*
 * Gives typed access to the RecyclerView and Toolbar of the fragment_warnings_region layout under
 * its LinearLayout root. Both inflate overloads end in bind, which requires both views to exist
 * before the private constructor runs; the finished object just holds the three references and
 * returns the root from getRoot.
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

public final class FragmentWarningsRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentWarningsRegionRvMain;

  @NonNull
  public final Toolbar fragmentWarningsRegionToolbar;

  private FragmentWarningsRegionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentWarningsRegionRvMain,
      @NonNull Toolbar fragmentWarningsRegionToolbar) {
    this.rootView = rootView;
    this.fragmentWarningsRegionRvMain = fragmentWarningsRegionRvMain;
    this.fragmentWarningsRegionToolbar = fragmentWarningsRegionToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningsRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningsRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent, and bind
    // sees the view it expects.
    View root = inflater.inflate(R.layout.fragment_warnings_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningsRegionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run list first, toolbar second; a break skips the rest, and id still holds the
    // failing lookup's id.
    missingId: {
      id = R.id.fragmentWarningsRegionRvMain;
      RecyclerView fragmentWarningsRegionRvMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWarningsRegionRvMain == null) {
        break missingId;
      }

      id = R.id.fragmentWarningsRegionToolbar;
      Toolbar fragmentWarningsRegionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWarningsRegionToolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentWarningsRegionBinding((LinearLayout) rootView,
          fragmentWarningsRegionRvMain, fragmentWarningsRegionToolbar);
    }
    // getResourceName gives the full name of the missing id for the message, such as one ending in
    // id/fragmentWarningsRegionRvMain when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
