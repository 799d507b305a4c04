/*
 * Gives typed access to the fragment_weather_city layout: its FrameLayout root, a ProgressBar and
 * a WeatherCityView. Inflation always ends in bind, which takes the container field from the root
 * itself and looks up only the other two views. The container field and getRoot therefore return
 * the same object.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;
import dk.garlator.app.presentation.views.weather.WeatherCityView;

public final class FragmentWeatherCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, assigned in bind with no lookup, so it is never reported missing.
   */
  @NonNull
  public final FrameLayout fragmentWeatherCityContainerRoot;

  @NonNull
  public final ProgressBar fragmentWeatherCityProgressBar;

  @NonNull
  public final WeatherCityView fragmentWeatherCityView;

  private FragmentWeatherCityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentWeatherCityContainerRoot,
      @NonNull ProgressBar fragmentWeatherCityProgressBar,
      @NonNull WeatherCityView fragmentWeatherCityView) {
    this.rootView = rootView;
    this.fragmentWeatherCityContainerRoot = fragmentWeatherCityContainerRoot;
    this.fragmentWeatherCityProgressBar = fragmentWeatherCityProgressBar;
    this.fragmentWeatherCityView = fragmentWeatherCityView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root element's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind casts to
    // FrameLayout, and not the parent.
    View root = inflater.inflate(R.layout.fragment_weather_city, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before any lookup.
      FrameLayout fragmentWeatherCityContainerRoot = (FrameLayout) rootView;

      // id is written before each lookup, so a break leaves it naming the absent view.
      id = R.id.fragmentWeatherCityProgressBar;
      ProgressBar fragmentWeatherCityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherCityProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherCityView;
      WeatherCityView fragmentWeatherCityView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherCityView == null) {
        break missingId;
      }

      return new FragmentWeatherCityBinding((FrameLayout) rootView, fragmentWeatherCityContainerRoot,
          fragmentWeatherCityProgressBar, fragmentWeatherCityView);
    }
    // For a tree missing the city view, the message ends in id/fragmentWeatherCityView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
