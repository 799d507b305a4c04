/*
 * Inflates the widget_weather_medium layout and binds it to a holder object whose public final
 * fields give direct typed access to its root LinearLayout and 31 child views, so callers look
 * each view up once rather than on every use. Both inflate overloads funnel into bind, which finds
 * each child by its resource id under the root and passes them all to the private constructor. If
 * any id is absent, bind stops at the first missing one and throws with that id's resource name,
 * so a binding object never exists with a missing view. After construction the fields never
 * change, and the only shared state is the view tree the binding points into.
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
 * Instances come only from bind, because the constructor is private, so every live binding has
 * passed the full set of lookups.
 */
public final class WidgetWeatherMediumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field from here down is filled from the child that bind found under the matching id,
   * so a field is non-null whenever bind returned normally.
   */
  @NonNull
  public final ImageView iconWeather1;

  @NonNull
  public final ImageView iconWeather11;

  @NonNull
  public final ImageView iconWeather12;

  @NonNull
  public final ImageView iconWeather13;

  @NonNull
  public final ImageView iconWeather14;

  @NonNull
  public final ImageView iconWeather2;

  @NonNull
  public final ImageView iconWeather3;

  @NonNull
  public final ImageView iconWindDirection1;

  @NonNull
  public final ImageView iconWindDirection2;

  @NonNull
  public final ImageView iconWindDirection3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textDay11;

  @NonNull
  public final TextView textDay12;

  @NonNull
  public final TextView textDay13;

  @NonNull
  public final TextView textDay14;

  @NonNull
  public final TextView textTemperature1;

  @NonNull
  public final TextView textTemperature11;

  @NonNull
  public final TextView textTemperature12;

  @NonNull
  public final TextView textTemperature13;

  @NonNull
  public final TextView textTemperature14;

  @NonNull
  public final TextView textTemperature2;

  @NonNull
  public final TextView textTemperature3;

  @NonNull
  public final TextView textTime1;

  @NonNull
  public final TextView textTime2;

  @NonNull
  public final TextView textTime3;

  @NonNull
  public final TextView textWindSpeed1;

  @NonNull
  public final TextView textWindSpeed2;

  @NonNull
  public final TextView textWindSpeed3;

  /**
   * This field comes from the root view itself, not from a child lookup. It therefore always
   * refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout widgetMedium;

  /**
   * The parameter order must match the argument order in bind's constructor call, because many
   * parameters share a type. Swapping two TextView arguments there would compile but wire the
   * wrong views to the fields.
   */
  private WidgetWeatherMediumBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconWeather1,
      @NonNull ImageView iconWeather11, @NonNull ImageView iconWeather12,
      @NonNull ImageView iconWeather13, @NonNull ImageView iconWeather14,
      @NonNull ImageView iconWeather2, @NonNull ImageView iconWeather3,
      @NonNull ImageView iconWindDirection1, @NonNull ImageView iconWindDirection2,
      @NonNull ImageView iconWindDirection3, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull TextView textCity,
      @NonNull TextView textDay11, @NonNull TextView textDay12, @NonNull TextView textDay13,
      @NonNull TextView textDay14, @NonNull TextView textTemperature1,
      @NonNull TextView textTemperature11, @NonNull TextView textTemperature12,
      @NonNull TextView textTemperature13, @NonNull TextView textTemperature14,
      @NonNull TextView textTemperature2, @NonNull TextView textTemperature3,
      @NonNull TextView textTime1, @NonNull TextView textTime2, @NonNull TextView textTime3,
      @NonNull TextView textWindSpeed1, @NonNull TextView textWindSpeed2,
      @NonNull TextView textWindSpeed3, @NonNull LinearLayout widgetMedium) {
    this.rootView = rootView;
    this.iconWeather1 = iconWeather1;
    this.iconWeather11 = iconWeather11;
    this.iconWeather12 = iconWeather12;
    this.iconWeather13 = iconWeather13;
    this.iconWeather14 = iconWeather14;
    this.iconWeather2 = iconWeather2;
    this.iconWeather3 = iconWeather3;
    this.iconWindDirection1 = iconWindDirection1;
    this.iconWindDirection2 = iconWindDirection2;
    this.iconWindDirection3 = iconWindDirection3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.textCity = textCity;
    this.textDay11 = textDay11;
    this.textDay12 = textDay12;
    this.textDay13 = textDay13;
    this.textDay14 = textDay14;
    this.textTemperature1 = textTemperature1;
    this.textTemperature11 = textTemperature11;
    this.textTemperature12 = textTemperature12;
    this.textTemperature13 = textTemperature13;
    this.textTemperature14 = textTemperature14;
    this.textTemperature2 = textTemperature2;
    this.textTemperature3 = textTemperature3;
    this.textTime1 = textTime1;
    this.textTime2 = textTime2;
    this.textTime3 = textTime3;
    this.textWindSpeed1 = textWindSpeed1;
    this.textWindSpeed2 = textWindSpeed2;
    this.textWindSpeed3 = textWindSpeed3;
    this.widgetMedium = widgetMedium;
  }

  /**
   * Returns the view that bind was given. A caller that inflated without attaching must add this
   * view to a container itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflated tree stands alone. Its root layout parameters
   * are not resolved against any container.
   */
  @NonNull
  public static WidgetWeatherMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException after inflation has already happened. When it is false, parent may be
   * null and serves only as context for inflation.
   */
  @NonNull
  public static WidgetWeatherMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the call returns the layout's own root rather
    // than the parent. bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.widget_weather_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the layout root in both branches, so the result is the same whether or not
    // the view was added to parent.
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout whose subtree holds every looked-up id. A missing id
   * raises a NullPointerException, while a non-LinearLayout root passes every lookup and then
   * fails with a ClassCastException at the cast near the end.
   */
  @NonNull
  public static WidgetWeatherMediumBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Each lookup first stores its id in the shared local, so on a break the error names exactly
      // the view that failed. For example, if text_city is absent, the ten icons and three layouts
      // before it are found, id holds R.id.text_city, and the thrown message names that id.
      // Lookups after the missing one never run.
      id = R.id.icon_weather_1;
      ImageView iconWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather1 == null) {
        break missingId;
      }

      id = R.id.icon_weather_11;
      ImageView iconWeather11 = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather11 == null) {
        break missingId;
      }

      id = R.id.icon_weather_12;
      ImageView iconWeather12 = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather12 == null) {
        break missingId;
      }

      id = R.id.icon_weather_13;
      ImageView iconWeather13 = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather13 == null) {
        break missingId;
      }

      id = R.id.icon_weather_14;
      ImageView iconWeather14 = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather14 == null) {
        break missingId;
      }

      id = R.id.icon_weather_2;
      ImageView iconWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather2 == null) {
        break missingId;
      }

      id = R.id.icon_weather_3;
      ImageView iconWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather3 == null) {
        break missingId;
      }

      id = R.id.icon_wind_direction_1;
      ImageView iconWindDirection1 = ViewBindings.findChildViewById(rootView, id);
      if (iconWindDirection1 == null) {
        break missingId;
      }

      id = R.id.icon_wind_direction_2;
      ImageView iconWindDirection2 = ViewBindings.findChildViewById(rootView, id);
      if (iconWindDirection2 == null) {
        break missingId;
      }

      id = R.id.icon_wind_direction_3;
      ImageView iconWindDirection3 = ViewBindings.findChildViewById(rootView, id);
      if (iconWindDirection3 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_day_11;
      TextView textDay11 = ViewBindings.findChildViewById(rootView, id);
      if (textDay11 == null) {
        break missingId;
      }

      id = R.id.text_day_12;
      TextView textDay12 = ViewBindings.findChildViewById(rootView, id);
      if (textDay12 == null) {
        break missingId;
      }

      id = R.id.text_day_13;
      TextView textDay13 = ViewBindings.findChildViewById(rootView, id);
      if (textDay13 == null) {
        break missingId;
      }

      id = R.id.text_day_14;
      TextView textDay14 = ViewBindings.findChildViewById(rootView, id);
      if (textDay14 == null) {
        break missingId;
      }

      id = R.id.text_temperature_1;
      TextView textTemperature1 = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature1 == null) {
        break missingId;
      }

      id = R.id.text_temperature_11;
      TextView textTemperature11 = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature11 == null) {
        break missingId;
      }

      id = R.id.text_temperature_12;
      TextView textTemperature12 = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature12 == null) {
        break missingId;
      }

      id = R.id.text_temperature_13;
      TextView textTemperature13 = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature13 == null) {
        break missingId;
      }

      id = R.id.text_temperature_14;
      TextView textTemperature14 = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature14 == null) {
        break missingId;
      }

      id = R.id.text_temperature_2;
      TextView textTemperature2 = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature2 == null) {
        break missingId;
      }

      id = R.id.text_temperature_3;
      TextView textTemperature3 = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature3 == null) {
        break missingId;
      }

      id = R.id.text_time_1;
      TextView textTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textTime1 == null) {
        break missingId;
      }

      id = R.id.text_time_2;
      TextView textTime2 = ViewBindings.findChildViewById(rootView, id);
      if (textTime2 == null) {
        break missingId;
      }

      id = R.id.text_time_3;
      TextView textTime3 = ViewBindings.findChildViewById(rootView, id);
      if (textTime3 == null) {
        break missingId;
      }

      id = R.id.text_wind_speed_1;
      TextView textWindSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (textWindSpeed1 == null) {
        break missingId;
      }

      id = R.id.text_wind_speed_2;
      TextView textWindSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (textWindSpeed2 == null) {
        break missingId;
      }

      id = R.id.text_wind_speed_3;
      TextView textWindSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (textWindSpeed3 == null) {
        break missingId;
      }

      // This cast is the only type check on the root itself, and it happens only after every child
      // lookup has succeeded.
      LinearLayout widgetMedium = (LinearLayout) rootView;

      // Returning from inside the labeled block means the code after the block runs only when some
      // lookup broke out of it.
      return new WidgetWeatherMediumBinding((LinearLayout) rootView, iconWeather1, iconWeather11,
          iconWeather12, iconWeather13, iconWeather14, iconWeather2, iconWeather3,
          iconWindDirection1, iconWindDirection2, iconWindDirection3, layout1, layout2, layout3,
          textCity, textDay11, textDay12, textDay13, textDay14, textTemperature1, textTemperature11,
          textTemperature12, textTemperature13, textTemperature14, textTemperature2, textTemperature3,
          textTime1, textTime2, textTime3, textWindSpeed1, textWindSpeed2, textWindSpeed3,
          widgetMedium);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message reads
    // as something like dk.garlator.app:id/text_city rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly filled
    // binding. The exception type stays NullPointerException even though the fault is a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
