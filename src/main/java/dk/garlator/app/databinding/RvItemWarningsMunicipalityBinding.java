/*
 * Inflates or wraps a municipality warning row and hands the adapter typed references to its four
 * child views. Both inflate overloads end in bind. bind looks up each child by id in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name. Only when all
 * four are found is the binding built, with the root cast to LinearLayout. The constructor is
 * private, so these static methods are the only way to get an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionLayout;

import dk.garlator.app.R;

/**
 * Row binding for rv_item_warnings_municipality: a municipality's name and icon over a panel that
 * lists its warnings. The ids keep the rvItemWarningsRegion prefix the adapter uses. Every view is
 * required.
 */
public final class RvItemWarningsMunicipalityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpansionLayout rvItemWarningsRegionExpandingLayout;

  @NonNull
  public final ImageView rvItemWarningsRegionIvMain;

  @NonNull
  public final RecyclerView rvItemWarningsRegionRvMain;

  @NonNull
  public final TextView rvItemWarningsRegionTvMain;

  private RvItemWarningsMunicipalityBinding(@NonNull LinearLayout rootView,
      @NonNull ExpansionLayout rvItemWarningsRegionExpandingLayout,
      @NonNull ImageView rvItemWarningsRegionIvMain,
      @NonNull RecyclerView rvItemWarningsRegionRvMain,
      @NonNull TextView rvItemWarningsRegionTvMain) {
    this.rootView = rootView;
    this.rvItemWarningsRegionExpandingLayout = rvItemWarningsRegionExpandingLayout;
    this.rvItemWarningsRegionIvMain = rvItemWarningsRegionIvMain;
    this.rvItemWarningsRegionRvMain = rvItemWarningsRegionRvMain;
    this.rvItemWarningsRegionTvMain = rvItemWarningsRegionTvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemWarningsMunicipalityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemWarningsMunicipalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.rv_item_warnings_municipality, parent, false);
    // Attaching here rather than through inflate keeps root as the row itself; inflate with attach
    // true would return parent, and bind would then search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemWarningsMunicipalityBinding bind(@NonNull View rootView) {
    // Each view id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup leave through one break to the shared throw
    // below, with id still holding the id that failed; for example, if the image view is missing,
    // id is R.id.rvItemWarningsRegionIvMain when control reaches the throw.
    missingId: {
      id = R.id.rvItemWarningsRegionExpandingLayout;
      // findChildViewById searches below rootView and its result is cast at this assignment, so a
      // view with this id but another type fails here with ClassCastException, not with the
      // missing-view error.
      ExpansionLayout rvItemWarningsRegionExpandingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvItemWarningsRegionExpandingLayout == null) {
        break missingId;
      }

      id = R.id.rvItemWarningsRegionIvMain;
      ImageView rvItemWarningsRegionIvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvItemWarningsRegionIvMain == null) {
        break missingId;
      }

      id = R.id.rvItemWarningsRegionRvMain;
      RecyclerView rvItemWarningsRegionRvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvItemWarningsRegionRvMain == null) {
        break missingId;
      }

      id = R.id.rvItemWarningsRegionTvMain;
      TextView rvItemWarningsRegionTvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvItemWarningsRegionTvMain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; bind on any other root view
      // throws ClassCastException.
      return new RvItemWarningsMunicipalityBinding((LinearLayout) rootView,
          rvItemWarningsRegionExpandingLayout, rvItemWarningsRegionIvMain,
          rvItemWarningsRegionRvMain, rvItemWarningsRegionTvMain);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
