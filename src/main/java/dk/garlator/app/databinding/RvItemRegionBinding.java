/*
 * Binds an inflated rv_item_region row so callers use its image view and text view as fields.
 * inflate goes through bind, which resolves the views in declaration order and reports the first
 * one missing. Instances are only made by bind, through the private constructor.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;

/**
 * Row binding for rv_item_region: a warning region's name and icon. Both views are required; the
 * root takes the row click.
 */
public final class RvItemRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rvItemRegionIvMain;

  @NonNull
  public final TextView rvItemRegionTvMain;

  private RvItemRegionBinding(@NonNull LinearLayout rootView, @NonNull ImageView rvItemRegionIvMain,
      @NonNull TextView rvItemRegionTvMain) {
    this.rootView = rootView;
    this.rvItemRegionIvMain = rvItemRegionIvMain;
    this.rvItemRegionTvMain = rvItemRegionTvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is not attached to anything, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so bind receives the row
    // itself. With true, parent must not be null.
    View root = inflater.inflate(R.layout.rv_item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRegionBinding bind(@NonNull View rootView) {
    // Each view id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The ImageView is checked first, so when both views are absent the error names
    // rvItemRegionIvMain.
    missingId: {
      id = R.id.rvItemRegionIvMain;
      ImageView rvItemRegionIvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvItemRegionIvMain == null) {
        break missingId;
      }

      id = R.id.rvItemRegionTvMain;
      TextView rvItemRegionTvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvItemRegionTvMain == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new RvItemRegionBinding((LinearLayout) rootView, rvItemRegionIvMain,
          rvItemRegionTvMain);
    }
    // id is the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
