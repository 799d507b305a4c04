/*
 * Holds typed references to the views of the widget_weather_small layout: two icons, five text
 * labels and the LinearLayout root. The inflate overloads build that layout and pass its root to
 * bind. bind finds the seven child views by id and hands them to the private constructor, or
 * throws a NullPointerException naming the first id it cannot find. Every field is final and set
 * once.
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

public final class WidgetWeatherSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconWeather;

  @NonNull
  public final ImageView iconWindDirection;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textTemperature;

  @NonNull
  public final TextView textTime;

  /**
   * Bound from text_wind_blow, a label with no counterpart field in the six-slot resizable
   * binding.
   */
  @NonNull
  public final TextView textWindBlow;

  @NonNull
  public final TextView textWindSpeed;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout widgetSmall;

  /**
   * Private, so bind is the only way to create an instance, and it relies on bind having rejected
   * missing views.
   */
  private WidgetWeatherSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconWeather, @NonNull ImageView iconWindDirection,
      @NonNull TextView textCity, @NonNull TextView textTemperature, @NonNull TextView textTime,
      @NonNull TextView textWindBlow, @NonNull TextView textWindSpeed,
      @NonNull LinearLayout widgetSmall) {
    this.rootView = rootView;
    this.iconWeather = iconWeather;
    this.iconWindDirection = iconWindDirection;
    this.textCity = textCity;
    this.textTemperature = textTemperature;
    this.textTime = textTime;
    this.textWindBlow = textWindBlow;
    this.textWindSpeed = textWindSpeed;
    this.widgetSmall = widgetSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeatherSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and without a parent the layout_ attributes on the layout's
    // root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeatherSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The following lines do the attaching and
    // need a non-null parent when attachToParent is true; if bind then throws, the view stays
    // attached.
    View root = inflater.inflate(R.layout.widget_weather_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeatherSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id naming the first missing view in this order. The
    // exception below then carries that view's resource name, for example
    // "dk.garlator.app:id/text_wind_blow".
    missingId: {
      id = R.id.icon_weather;
      ImageView iconWeather = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather == null) {
        break missingId;
      }

      id = R.id.icon_wind_direction;
      ImageView iconWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (iconWindDirection == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_temperature;
      TextView textTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_wind_blow;
      TextView textWindBlow = ViewBindings.findChildViewById(rootView, id);
      if (textWindBlow == null) {
        break missingId;
      }

      id = R.id.text_wind_speed;
      TextView textWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textWindSpeed == null) {
        break missingId;
      }

      // Cast after all seven lookups. A root that has every id but is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout widgetSmall = (LinearLayout) rootView;

      return new WidgetWeatherSmallBinding((LinearLayout) rootView, iconWeather, iconWindDirection,
          textCity, textTemperature, textTime, textWindBlow, textWindSpeed, widgetSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
