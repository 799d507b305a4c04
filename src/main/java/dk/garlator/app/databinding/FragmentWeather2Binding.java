/*
 * Holds typed references to the views of the fragment_weather_2 layout, from its FrameLayout root
 * down through buttons, tabs, a pager and several app-specific views. Inflation always hands the
 * layout root to bind. bind resolves each required view by id in a fixed order, stopping at the
 * first one missing, and then passes them all to the private constructor. One field is not looked
 * up at all: the root layout entry is the bound root view itself, so it and getRoot return the
 * same object. The result only stores references; no view is changed.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;

import dk.garlator.app.R;
import dk.garlator.app.presentation.views.FadingToolbar;
import dk.garlator.app.presentation.views.TemperatureReactiveView;

/**
 * All fields are final and non-null once bind returns, because an instance is created only after
 * every lookup succeeds.
 */
public final class FragmentWeather2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentWeatheReactiveRootLayout;

  @NonNull
  public final MaterialCheckBox fragmentWeatherBtnFavorite;

  @NonNull
  public final ImageButton fragmentWeatherBtnGraph;

  @NonNull
  public final ImageButton fragmentWeatherBtnSearch;

  @NonNull
  public final AppCompatImageButton fragmentWeatherNextBtn;

  @NonNull
  public final LinearLayout fragmentWeatherNoLocationLl;

  @NonNull
  public final ProgressBar fragmentWeatherPb;

  @NonNull
  public final AppCompatImageButton fragmentWeatherPrevBtn;

  @NonNull
  public final TemperatureReactiveView fragmentWeatherReactiveView;

  /**
   * Same object as rootView and getRoot: bind assigns the cast root here with no id lookup or null
   * check.
   */
  @NonNull
  public final FrameLayout fragmentWeatherRootLayout;

  @NonNull
  public final NestedScrollView fragmentWeatherScrollView;

  @NonNull
  public final TabLayout fragmentWeatherTl;

  @NonNull
  public final FadingToolbar fragmentWeatherToolbarContainer;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View fragmentWeatherToolbarSpacer;

  @NonNull
  public final LinearLayout fragmentWeatherToolbarTopLayout;

  @NonNull
  public final TextView fragmentWeatherTvLabelCurrentLocation;

  @NonNull
  public final TextView fragmentWeatherTvTitle;

  @NonNull
  public final ViewPager2 fragmentWeatherViewPager2;

  /**
   * Private, so bind, with its checks, is the only way to create an instance.
   */
  private FragmentWeather2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout fragmentWeatheReactiveRootLayout,
      @NonNull MaterialCheckBox fragmentWeatherBtnFavorite,
      @NonNull ImageButton fragmentWeatherBtnGraph, @NonNull ImageButton fragmentWeatherBtnSearch,
      @NonNull AppCompatImageButton fragmentWeatherNextBtn,
      @NonNull LinearLayout fragmentWeatherNoLocationLl, @NonNull ProgressBar fragmentWeatherPb,
      @NonNull AppCompatImageButton fragmentWeatherPrevBtn,
      @NonNull TemperatureReactiveView fragmentWeatherReactiveView,
      @NonNull FrameLayout fragmentWeatherRootLayout,
      @NonNull NestedScrollView fragmentWeatherScrollView, @NonNull TabLayout fragmentWeatherTl,
      @NonNull FadingToolbar fragmentWeatherToolbarContainer,
      @NonNull View fragmentWeatherToolbarSpacer,
      @NonNull LinearLayout fragmentWeatherToolbarTopLayout,
      @NonNull TextView fragmentWeatherTvLabelCurrentLocation,
      @NonNull TextView fragmentWeatherTvTitle, @NonNull ViewPager2 fragmentWeatherViewPager2) {
    this.rootView = rootView;
    this.fragmentWeatheReactiveRootLayout = fragmentWeatheReactiveRootLayout;
    this.fragmentWeatherBtnFavorite = fragmentWeatherBtnFavorite;
    this.fragmentWeatherBtnGraph = fragmentWeatherBtnGraph;
    this.fragmentWeatherBtnSearch = fragmentWeatherBtnSearch;
    this.fragmentWeatherNextBtn = fragmentWeatherNextBtn;
    this.fragmentWeatherNoLocationLl = fragmentWeatherNoLocationLl;
    this.fragmentWeatherPb = fragmentWeatherPb;
    this.fragmentWeatherPrevBtn = fragmentWeatherPrevBtn;
    this.fragmentWeatherReactiveView = fragmentWeatherReactiveView;
    this.fragmentWeatherRootLayout = fragmentWeatherRootLayout;
    this.fragmentWeatherScrollView = fragmentWeatherScrollView;
    this.fragmentWeatherTl = fragmentWeatherTl;
    this.fragmentWeatherToolbarContainer = fragmentWeatherToolbarContainer;
    this.fragmentWeatherToolbarSpacer = fragmentWeatherToolbarSpacer;
    this.fragmentWeatherToolbarTopLayout = fragmentWeatherToolbarTopLayout;
    this.fragmentWeatherTvLabelCurrentLocation = fragmentWeatherTvLabelCurrentLocation;
    this.fragmentWeatherTvTitle = fragmentWeatherTvTitle;
    this.fragmentWeatherViewPager2 = fragmentWeatherViewPager2;
  }

  /**
   * Returns the FrameLayout root, the same object held in fragmentWeatherRootLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeather2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so layout_ attributes
    // on the root element are dropped; pass a parent through the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout root, which bind casts to
    // FrameLayout; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_weather_2, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeather2Binding bind(@NonNull View rootView) {
    // Set before every lookup, so on a break it names the view that was not found.
    int id;
    // Failed lookups break out of this labeled block to the error path; only a full set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.fragmentWeatheReactiveRootLayout;
      // findChildViewById returns a generic result that is cast on assignment. It yields null when
      // no descendant has the id, but if the id belongs to a view of another class the cast throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout fragmentWeatheReactiveRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatheReactiveRootLayout == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherBtnFavorite;
      MaterialCheckBox fragmentWeatherBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherBtnFavorite == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherBtnGraph;
      ImageButton fragmentWeatherBtnGraph = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherBtnGraph == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherBtnSearch;
      ImageButton fragmentWeatherBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherBtnSearch == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherNextBtn;
      AppCompatImageButton fragmentWeatherNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherNextBtn == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherNoLocationLl;
      LinearLayout fragmentWeatherNoLocationLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherNoLocationLl == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherPb;
      ProgressBar fragmentWeatherPb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherPb == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherPrevBtn;
      AppCompatImageButton fragmentWeatherPrevBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherPrevBtn == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherReactiveView;
      TemperatureReactiveView fragmentWeatherReactiveView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherReactiveView == null) {
        break missingId;
      }

      // Taken straight from the root rather than searched for; a root that is not a FrameLayout
      // throws ClassCastException at this point, before the lookups below run.
      FrameLayout fragmentWeatherRootLayout = (FrameLayout) rootView;

      id = R.id.fragmentWeatherScrollView;
      NestedScrollView fragmentWeatherScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherScrollView == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherTl;
      TabLayout fragmentWeatherTl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherTl == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherToolbarContainer;
      FadingToolbar fragmentWeatherToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherToolbarContainer == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherToolbarSpacer;
      View fragmentWeatherToolbarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherToolbarSpacer == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherToolbarTopLayout;
      LinearLayout fragmentWeatherToolbarTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherToolbarTopLayout == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherTvLabelCurrentLocation;
      TextView fragmentWeatherTvLabelCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherTvLabelCurrentLocation == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherTvTitle;
      TextView fragmentWeatherTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherTvTitle == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherViewPager2;
      ViewPager2 fragmentWeatherViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherViewPager2 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as fragmentWeatherRootLayout, so both name
      // the same view.
      return new FragmentWeather2Binding((FrameLayout) rootView, fragmentWeatheReactiveRootLayout,
          fragmentWeatherBtnFavorite, fragmentWeatherBtnGraph, fragmentWeatherBtnSearch,
          fragmentWeatherNextBtn, fragmentWeatherNoLocationLl, fragmentWeatherPb,
          fragmentWeatherPrevBtn, fragmentWeatherReactiveView, fragmentWeatherRootLayout,
          fragmentWeatherScrollView, fragmentWeatherTl, fragmentWeatherToolbarContainer,
          fragmentWeatherToolbarSpacer, fragmentWeatherToolbarTopLayout,
          fragmentWeatherTvLabelCurrentLocation, fragmentWeatherTvTitle, fragmentWeatherViewPager2);
    }
    // The numeric id becomes its full resource name; a tree without the pager, for example, gives
    // a name ending in id/fragmentWeatherViewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the remaining lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
