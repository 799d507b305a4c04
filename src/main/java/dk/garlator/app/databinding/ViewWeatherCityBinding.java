/*
 * Holds typed references to the views of the view_weather_city layout, a FrameLayout root with
 * nine required children, so callers reach them without their own lookups. Either inflate overload
 * builds the layout and hands its root to bind, which finds each child by id in a fixed order and
 * passes them all to the private constructor. bind can also wrap a root that was inflated
 * elsewhere. If a child is absent, bind stops at the first one and throws a NullPointerException
 * naming it, so a binding never holds a null view.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import dk.garlator.app.R;
import dk.garlator.app.presentation.views.weather.WeatherCityExtendedView;

public final class ViewWeatherCityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the same object that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout viewWeatherCityContainerContent;

  @NonNull
  public final LinearLayout viewWeatherCityContainerDayWeather;

  /**
   * An app view; bind only checks that a view with this id exists and has this type, not what it
   * shows.
   */
  @NonNull
  public final WeatherCityExtendedView viewWeatherCityExtendedView;

  @NonNull
  public final ImageView viewWeatherCityIvWarning;

  @NonNull
  public final ImageView viewWeatherCityIvWeather;

  @NonNull
  public final ProgressBar viewWeatherCityProgressBar;

  @NonNull
  public final RecyclerView viewWeatherCityRvHourlyWeather;

  @NonNull
  public final MaterialTextView viewWeatherCityTvNoConnection;

  @NonNull
  public final MaterialTextView viewWeatherCityTvTemperature;

  /**
   * Private, so instances come only from bind, which passes this constructor only views it has
   * found.
   */
  private ViewWeatherCityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout viewWeatherCityContainerContent,
      @NonNull LinearLayout viewWeatherCityContainerDayWeather,
      @NonNull WeatherCityExtendedView viewWeatherCityExtendedView,
      @NonNull ImageView viewWeatherCityIvWarning, @NonNull ImageView viewWeatherCityIvWeather,
      @NonNull ProgressBar viewWeatherCityProgressBar,
      @NonNull RecyclerView viewWeatherCityRvHourlyWeather,
      @NonNull MaterialTextView viewWeatherCityTvNoConnection,
      @NonNull MaterialTextView viewWeatherCityTvTemperature) {
    this.rootView = rootView;
    this.viewWeatherCityContainerContent = viewWeatherCityContainerContent;
    this.viewWeatherCityContainerDayWeather = viewWeatherCityContainerDayWeather;
    this.viewWeatherCityExtendedView = viewWeatherCityExtendedView;
    this.viewWeatherCityIvWarning = viewWeatherCityIvWarning;
    this.viewWeatherCityIvWeather = viewWeatherCityIvWeather;
    this.viewWeatherCityProgressBar = viewWeatherCityProgressBar;
    this.viewWeatherCityRvHourlyWeather = viewWeatherCityRvHourlyWeather;
    this.viewWeatherCityTvNoConnection = viewWeatherCityTvNoConnection;
    this.viewWeatherCityTvTemperature = viewWeatherCityTvTemperature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attach is
    // false so the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_weather_city, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the exception below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.viewWeatherCityContainerContent;
      // The assignment casts the result to the declared type, so a view with this id but another
      // class throws ClassCastException here rather than failing the null check.
      LinearLayout viewWeatherCityContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityContainerContent == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityContainerDayWeather;
      LinearLayout viewWeatherCityContainerDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityContainerDayWeather == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityExtendedView;
      WeatherCityExtendedView viewWeatherCityExtendedView = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityExtendedView == null) {
        break missingId;
      }

      // Lookups run in field order, so if both viewWeatherCityIvWarning and
      // viewWeatherCityProgressBar are missing, only the warning image is reported.
      id = R.id.viewWeatherCityIvWarning;
      ImageView viewWeatherCityIvWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityIvWarning == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityIvWeather;
      ImageView viewWeatherCityIvWeather = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityIvWeather == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityProgressBar;
      ProgressBar viewWeatherCityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityProgressBar == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityRvHourlyWeather;
      RecyclerView viewWeatherCityRvHourlyWeather = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityRvHourlyWeather == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityTvNoConnection;
      MaterialTextView viewWeatherCityTvNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityTvNoConnection == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityTvTemperature;
      MaterialTextView viewWeatherCityTvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityTvTemperature == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ViewWeatherCityBinding((FrameLayout) rootView, viewWeatherCityContainerContent,
          viewWeatherCityContainerDayWeather, viewWeatherCityExtendedView, viewWeatherCityIvWarning,
          viewWeatherCityIvWeather, viewWeatherCityProgressBar, viewWeatherCityRvHourlyWeather,
          viewWeatherCityTvNoConnection, viewWeatherCityTvTemperature);
    }
    // This gives the full resource name, for example "dk.garlator.app:id/viewWeatherCityIvWarning" when
    // that image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout without a required view fail as soon as it
    // is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
