/*
 * Holds typed references to the views of one hourly row, found once by id. inflate creates the row
 * detached, adds it only when asked, then calls bind. bind looks up the views in a fixed order and
 * throws on the first one that is missing.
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
 * Row binding for rv_item_hourly_weather: one hour of the forecast (time, symbol, temperature,
 * wind arrow and speeds, rain, sunrise or sunset, warning). Every view is required.
 */
public final class RvItemHourlyWeatherBinding implements ViewBinding {
  /**
   * The root of the row. bind casts it to LinearLayout, so a layout with another root type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rvItemHourlyWeatherIvWarning;

  @NonNull
  public final ImageView rvItemHourlyWeatherIvWeather;

  @NonNull
  public final ImageView rvItemHourlyWeatherIvWindDirection;

  @NonNull
  public final TextView rvItemHourlyWeatherTvGustSpeed;

  @NonNull
  public final TextView rvItemHourlyWeatherTvHour;

  @NonNull
  public final TextView rvItemHourlyWeatherTvRain;

  @NonNull
  public final TextView rvItemHourlyWeatherTvSunUpDown;

  @NonNull
  public final TextView rvItemHourlyWeatherTvTemp;

  @NonNull
  public final TextView rvItemHourlyWeatherTvWindSpeed;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private RvItemHourlyWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rvItemHourlyWeatherIvWarning,
      @NonNull ImageView rvItemHourlyWeatherIvWeather,
      @NonNull ImageView rvItemHourlyWeatherIvWindDirection,
      @NonNull TextView rvItemHourlyWeatherTvGustSpeed, @NonNull TextView rvItemHourlyWeatherTvHour,
      @NonNull TextView rvItemHourlyWeatherTvRain, @NonNull TextView rvItemHourlyWeatherTvSunUpDown,
      @NonNull TextView rvItemHourlyWeatherTvTemp,
      @NonNull TextView rvItemHourlyWeatherTvWindSpeed) {
    this.rootView = rootView;
    this.rvItemHourlyWeatherIvWarning = rvItemHourlyWeatherIvWarning;
    this.rvItemHourlyWeatherIvWeather = rvItemHourlyWeatherIvWeather;
    this.rvItemHourlyWeatherIvWindDirection = rvItemHourlyWeatherIvWindDirection;
    this.rvItemHourlyWeatherTvGustSpeed = rvItemHourlyWeatherTvGustSpeed;
    this.rvItemHourlyWeatherTvHour = rvItemHourlyWeatherTvHour;
    this.rvItemHourlyWeatherTvRain = rvItemHourlyWeatherTvRain;
    this.rvItemHourlyWeatherTvSunUpDown = rvItemHourlyWeatherTvSunUpDown;
    this.rvItemHourlyWeatherTvTemp = rvItemHourlyWeatherTvTemp;
    this.rvItemHourlyWeatherTvWindSpeed = rvItemHourlyWeatherTvWindSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root in the XML are not turned into layout
   * params.
   */
  @NonNull
  public static RvItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.rv_item_hourly_weather, parent, false);
    if (attachToParent) {
      // The row is added before bind runs, so if a view is missing the row is already attached
      // when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemHourlyWeatherBinding bind(@NonNull View rootView) {
    // Each view id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A labeled block. Any break skips the return and reaches the error code below, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.rvItemHourlyWeatherIvWarning;
      ImageView rvItemHourlyWeatherIvWarning = ViewBindings.findChildViewById(rootView, id);
      if (rvItemHourlyWeatherIvWarning == null) {
        break missingId;
      }

      id = R.id.rvItemHourlyWeatherIvWeather;
      ImageView rvItemHourlyWeatherIvWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvItemHourlyWeatherIvWeather == null) {
        break missingId;
      }

      id = R.id.rvItemHourlyWeatherIvWindDirection;
      ImageView rvItemHourlyWeatherIvWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (rvItemHourlyWeatherIvWindDirection == null) {
        break missingId;
      }

      id = R.id.rvItemHourlyWeatherTvGustSpeed;
      TextView rvItemHourlyWeatherTvGustSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rvItemHourlyWeatherTvGustSpeed == null) {
        break missingId;
      }

      id = R.id.rvItemHourlyWeatherTvHour;
      TextView rvItemHourlyWeatherTvHour = ViewBindings.findChildViewById(rootView, id);
      if (rvItemHourlyWeatherTvHour == null) {
        break missingId;
      }

      id = R.id.rvItemHourlyWeatherTvRain;
      TextView rvItemHourlyWeatherTvRain = ViewBindings.findChildViewById(rootView, id);
      if (rvItemHourlyWeatherTvRain == null) {
        break missingId;
      }

      id = R.id.rvItemHourlyWeatherTvSunUpDown;
      TextView rvItemHourlyWeatherTvSunUpDown = ViewBindings.findChildViewById(rootView, id);
      if (rvItemHourlyWeatherTvSunUpDown == null) {
        break missingId;
      }

      id = R.id.rvItemHourlyWeatherTvTemp;
      TextView rvItemHourlyWeatherTvTemp = ViewBindings.findChildViewById(rootView, id);
      if (rvItemHourlyWeatherTvTemp == null) {
        break missingId;
      }

      id = R.id.rvItemHourlyWeatherTvWindSpeed;
      TextView rvItemHourlyWeatherTvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rvItemHourlyWeatherTvWindSpeed == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a LinearLayout.
      return new RvItemHourlyWeatherBinding((LinearLayout) rootView, rvItemHourlyWeatherIvWarning,
          rvItemHourlyWeatherIvWeather, rvItemHourlyWeatherIvWindDirection,
          rvItemHourlyWeatherTvGustSpeed, rvItemHourlyWeatherTvHour, rvItemHourlyWeatherTvRain,
          rvItemHourlyWeatherTvSunUpDown, rvItemHourlyWeatherTvTemp,
          rvItemHourlyWeatherTvWindSpeed);
    }
    // getResourceName turns the id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
