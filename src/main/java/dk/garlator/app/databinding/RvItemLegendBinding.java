/*
 * Holds the icon and the two texts of one legend row. inflate creates the row, adds it to the
 * parent only when attachToParent is true, and then calls bind. bind looks up the icon, the body
 * and the title in that order and throws on the first one that is missing.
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
 * Row binding for rv_item_legend: the icon, title and description of one warning level. All three
 * views are required.
 */
public final class RvItemLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rvItemLegendIvIcon;

  @NonNull
  public final TextView rvItemLegendTvBody;

  @NonNull
  public final TextView rvItemLegendTvTitle;

  /**
   * Private, so instances come only from bind, after all three views are found.
   */
  private RvItemLegendBinding(@NonNull LinearLayout rootView, @NonNull ImageView rvItemLegendIvIcon,
      @NonNull TextView rvItemLegendTvBody, @NonNull TextView rvItemLegendTvTitle) {
    this.rootView = rootView;
    this.rvItemLegendIvIcon = rvItemLegendIvIcon;
    this.rvItemLegendTvBody = rvItemLegendTvBody;
    this.rvItemLegendTvTitle = rvItemLegendTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.rv_item_legend, parent, false);
    // Because the row is added before bind, a missing view is reported after the row is already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLegendBinding bind(@NonNull View rootView) {
    // Each view id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Any break leaves the block with id set to the view that was not found, which the code after
    // the block reports.
    missingId: {
      id = R.id.rvItemLegendIvIcon;
      ImageView rvItemLegendIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLegendIvIcon == null) {
        break missingId;
      }

      id = R.id.rvItemLegendTvBody;
      TextView rvItemLegendTvBody = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLegendTvBody == null) {
        break missingId;
      }

      id = R.id.rvItemLegendTvTitle;
      TextView rvItemLegendTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLegendTvTitle == null) {
        break missingId;
      }

      // The root cast fails when the bound view is not a LinearLayout.
      return new RvItemLegendBinding((LinearLayout) rootView, rvItemLegendIvIcon,
          rvItemLegendTvBody, rvItemLegendTvTitle);
    }
    // The id becomes its package:id/name form, for example ending in id/rvItemLegendTvBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
