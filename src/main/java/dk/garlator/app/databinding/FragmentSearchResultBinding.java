/*
 * Binds the views of R.layout.fragment_search_result, including the app's own weather, toolbar and
 * favorite widgets, into public final fields. inflate creates the view tree and passes it to bind.
 * bind resolves the ten required children in a fixed order, throws naming the first one it cannot
 * find, and only then builds the binding through the private constructor. The root must be a
 * FrameLayout, and getRoot hands it back for display.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;
import dk.garlator.app.presentation.views.FadingToolbar;
import dk.garlator.app.presentation.views.TemperatureReactiveView;
import dk.garlator.app.presentation.views.buttons.FavoriteCheckboxButton;
import dk.garlator.app.presentation.views.weather.WeatherCityView;
import dk.garlator.app.presentation.views.weather.WeatherSeaView;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  
  @NonNull
  public final ImageButton fragmentSearchResultBtnBack;
  
  @NonNull
  public final FavoriteCheckboxButton fragmentSearchResultBtnFavorite;
  
  @NonNull
  public final WeatherCityView fragmentSearchResultCityView;
  
  @NonNull
  public final TemperatureReactiveView fragmentSearchResultReactiveView;
  
  @NonNull
  public final NestedScrollView fragmentSearchResultScrollView;
  
  @NonNull
  public final WeatherSeaView fragmentSearchResultSeaView;
  
  @NonNull
  public final FadingToolbar fragmentSearchResultToolbarContainer;
  
  /**
   * Typed as plain View, so bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View fragmentSearchResultToolbarSpacer;
  
  @NonNull
  public final TextView fragmentSearchResultTvTitle;
  
  @NonNull
  public final ImageButton fragmentfragmentSearchResultBtnGraph;
  
  private FragmentSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton fragmentSearchResultBtnBack,
      @NonNull FavoriteCheckboxButton fragmentSearchResultBtnFavorite,
      @NonNull WeatherCityView fragmentSearchResultCityView,
      @NonNull TemperatureReactiveView fragmentSearchResultReactiveView,
      @NonNull NestedScrollView fragmentSearchResultScrollView,
      @NonNull WeatherSeaView fragmentSearchResultSeaView,
      @NonNull FadingToolbar fragmentSearchResultToolbarContainer,
      @NonNull View fragmentSearchResultToolbarSpacer,
      @NonNull TextView fragmentSearchResultTvTitle,
      @NonNull ImageButton fragmentfragmentSearchResultBtnGraph) {
    this.rootView = rootView;
    this.fragmentSearchResultBtnBack = fragmentSearchResultBtnBack;
    this.fragmentSearchResultBtnFavorite = fragmentSearchResultBtnFavorite;
    this.fragmentSearchResultCityView = fragmentSearchResultCityView;
    this.fragmentSearchResultReactiveView = fragmentSearchResultReactiveView;
    this.fragmentSearchResultScrollView = fragmentSearchResultScrollView;
    this.fragmentSearchResultSeaView = fragmentSearchResultSeaView;
    this.fragmentSearchResultToolbarContainer = fragmentSearchResultToolbarContainer;
    this.fragmentSearchResultToolbarSpacer = fragmentSearchResultToolbarSpacer;
    this.fragmentSearchResultTvTitle = fragmentSearchResultTvTitle;
    this.fragmentfragmentSearchResultBtnGraph = fragmentfragmentSearchResultBtnGraph;
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no container layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent's layout params; attaching,
    // when requested, is done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, with id still
    // holding the id that failed; the block can only end by returning, so the code after it runs
    // only after a break.
    missingId: {
      id = R.id.fragmentSearchResultBtnBack;
      ImageButton fragmentSearchResultBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultBtnBack == null) {
        break missingId;
      }
      id = R.id.fragmentSearchResultBtnFavorite;
      // findChildViewById infers FavoriteCheckboxButton from this assignment; a view with this id
      // but another class throws ClassCastException here rather than reaching the missing-id
      // report.
      FavoriteCheckboxButton fragmentSearchResultBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultBtnFavorite == null) {
        break missingId;
      }
      id = R.id.fragmentSearchResultCityView;
      WeatherCityView fragmentSearchResultCityView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultCityView == null) {
        break missingId;
      }
      id = R.id.fragmentSearchResultReactiveView;
      TemperatureReactiveView fragmentSearchResultReactiveView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultReactiveView == null) {
        break missingId;
      }
      id = R.id.fragmentSearchResultScrollView;
      NestedScrollView fragmentSearchResultScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultScrollView == null) {
        break missingId;
      }
      id = R.id.fragmentSearchResultSeaView;
      WeatherSeaView fragmentSearchResultSeaView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultSeaView == null) {
        break missingId;
      }
      id = R.id.fragmentSearchResultToolbarContainer;
      FadingToolbar fragmentSearchResultToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultToolbarContainer == null) {
        break missingId;
      }
      id = R.id.fragmentSearchResultToolbarSpacer;
      View fragmentSearchResultToolbarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultToolbarSpacer == null) {
        break missingId;
      }
      id = R.id.fragmentSearchResultTvTitle;
      TextView fragmentSearchResultTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchResultTvTitle == null) {
        break missingId;
      }
      id = R.id.fragmentfragmentSearchResultBtnGraph;
      ImageButton fragmentfragmentSearchResultBtnGraph = ViewBindings.findChildViewById(rootView, id);
      if (fragmentfragmentSearchResultBtnGraph == null) {
        break missingId;
      }
      // The cast requires a FrameLayout root; a different root class fails here even after every
      // child lookup has succeeded.
      return new FragmentSearchResultBinding((FrameLayout) rootView, fragmentSearchResultBtnBack,
          fragmentSearchResultBtnFavorite, fragmentSearchResultCityView, fragmentSearchResultReactiveView,
          fragmentSearchResultScrollView, fragmentSearchResultSeaView, fragmentSearchResultToolbarContainer,
          fragmentSearchResultToolbarSpacer, fragmentSearchResultTvTitle, fragmentfragmentSearchResultBtnGraph);
    }
    // Because lookups stop at the first null, the message names one id only: if both the city view
    // and the sea view are missing, it reports the city view, as
    // package:id/fragmentSearchResultCityView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
