/*
 * Binds the rv_item_city_search layout: a ConstraintLayout root holding a FavoriteCheckboxButton,
 * a button container and a name text view. The inflate overloads inflate the layout and hand the
 * root to bind. bind resolves the three child views by id and throws a NullPointerException naming
 * the first one missing. The root is exposed twice, through getRoot and as
 * rvItemSearchContainerRoot.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;
import dk.garlator.app.presentation.views.buttons.FavoriteCheckboxButton;

public final class RvItemCitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FavoriteCheckboxButton rvItemSearchCbFavorite;

  @NonNull
  public final LinearLayout rvItemSearchContainerButtons;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout rvItemSearchContainerRoot;

  @NonNull
  public final TextView rvItemSearchTvName;

  private RvItemCitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavoriteCheckboxButton rvItemSearchCbFavorite,
      @NonNull LinearLayout rvItemSearchContainerButtons,
      @NonNull ConstraintLayout rvItemSearchContainerRoot, @NonNull TextView rvItemSearchTvName) {
    this.rootView = rootView;
    this.rvItemSearchCbFavorite = rvItemSearchCbFavorite;
    this.rvItemSearchContainerButtons = rvItemSearchContainerButtons;
    this.rvItemSearchContainerRoot = rvItemSearchContainerRoot;
    this.rvItemSearchTvName = rvItemSearchTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout parameters. Attaching happens below,
    // where a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCitySearchBinding bind(@NonNull View rootView) {
    // Each view id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so if both the checkbox and the name view are missing, only
      // the checkbox id is reported.
      id = R.id.rvItemSearchCbFavorite;
      FavoriteCheckboxButton rvItemSearchCbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSearchCbFavorite == null) {
        break missingId;
      }

      id = R.id.rvItemSearchContainerButtons;
      LinearLayout rvItemSearchContainerButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSearchContainerButtons == null) {
        break missingId;
      }

      // This is a cast, not a search. A root of another type throws ClassCastException here, and
      // only after the first two lookups have succeeded.
      ConstraintLayout rvItemSearchContainerRoot = (ConstraintLayout) rootView;

      id = R.id.rvItemSearchTvName;
      TextView rvItemSearchTvName = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSearchTvName == null) {
        break missingId;
      }

      return new RvItemCitySearchBinding((ConstraintLayout) rootView, rvItemSearchCbFavorite,
          rvItemSearchContainerButtons, rvItemSearchContainerRoot, rvItemSearchTvName);
    }
    // Turns the integer id of the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
