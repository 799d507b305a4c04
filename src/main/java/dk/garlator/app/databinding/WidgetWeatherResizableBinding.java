/*
 * Holds typed references to the views of the widget_weather_resizable layout, so callers can reach
 * them without repeated id lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up every child by id in a fixed order and passes them all to
 * the private constructor; it can also be called directly on a tree inflated elsewhere. Each
 * public field and the root are assigned once and never change afterwards. If any required id is
 * absent, bind throws a NullPointerException naming the first missing id and never returns a
 * partial binding.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;

/**
 * getRoot meets the ViewBinding contract by returning the RelativeLayout the binding was built
 * from. The other fields fall into six numbered slots (weather icon, wind direction icon, layout,
 * temperature, time, wind speed), five numbered divider layouts, three divider text views numbered
 * 3 to 5, and one city label.
 */
public final class WidgetWeatherResizableBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is the same object as
   * widgetResizable.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Divider text views start at 3 because bind looks up only divider_3, divider_4 and divider_5;
   * there is no divider1 or divider2 field.
   */
  @NonNull
  public final TextView divider3;

  @NonNull
  public final TextView divider4;

  @NonNull
  public final TextView divider5;

  /**
   * A suffix from 1 to 6 ties fields to ids with the same number, so iconWeather4,
   * iconWindDirection4, layout4, textTemperature4, textTime4 and textWindSpeed4 come from
   * icon_weather_4, icon_wind_direction_4, layout_4, text_temperature_4, text_time_4 and
   * text_wind_speed_4.
   */
  @NonNull
  public final ImageView iconWeather1;

  @NonNull
  public final ImageView iconWeather2;

  @NonNull
  public final ImageView iconWeather3;

  @NonNull
  public final ImageView iconWeather4;

  @NonNull
  public final ImageView iconWeather5;

  @NonNull
  public final ImageView iconWeather6;

  @NonNull
  public final ImageView iconWindDirection1;

  @NonNull
  public final ImageView iconWindDirection2;

  @NonNull
  public final ImageView iconWindDirection3;

  @NonNull
  public final ImageView iconWindDirection4;

  @NonNull
  public final ImageView iconWindDirection5;

  @NonNull
  public final ImageView iconWindDirection6;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  /**
   * Five layoutDivider fields, numbered 1 to 5, one fewer than the six numbered slots.
   */
  @NonNull
  public final LinearLayout layoutDivider1;

  @NonNull
  public final LinearLayout layoutDivider2;

  @NonNull
  public final LinearLayout layoutDivider3;

  @NonNull
  public final LinearLayout layoutDivider4;

  @NonNull
  public final LinearLayout layoutDivider5;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textTemperature1;

  @NonNull
  public final TextView textTemperature2;

  @NonNull
  public final TextView textTemperature3;

  @NonNull
  public final TextView textTemperature4;

  @NonNull
  public final TextView textTemperature5;

  @NonNull
  public final TextView textTemperature6;

  @NonNull
  public final TextView textTime1;

  @NonNull
  public final TextView textTime2;

  @NonNull
  public final TextView textTime3;

  @NonNull
  public final TextView textTime4;

  @NonNull
  public final TextView textTime5;

  @NonNull
  public final TextView textTime6;

  @NonNull
  public final TextView textWindSpeed1;

  @NonNull
  public final TextView textWindSpeed2;

  @NonNull
  public final TextView textWindSpeed3;

  @NonNull
  public final TextView textWindSpeed4;

  @NonNull
  public final TextView textWindSpeed5;

  @NonNull
  public final TextView textWindSpeed6;

  /**
   * Holds the very same object as rootView, because bind casts the root view and passes it twice;
   * it is the public handle to the root.
   */
  @NonNull
  public final RelativeLayout widgetResizable;

  /**
   * Private, so bind is the only way to create an instance. It performs no null checks and relies
   * on bind having rejected every missing view before calling it.
   */
  private WidgetWeatherResizableBinding(@NonNull RelativeLayout rootView, @NonNull TextView divider3,
      @NonNull TextView divider4, @NonNull TextView divider5, @NonNull ImageView iconWeather1,
      @NonNull ImageView iconWeather2, @NonNull ImageView iconWeather3,
      @NonNull ImageView iconWeather4, @NonNull ImageView iconWeather5,
      @NonNull ImageView iconWeather6, @NonNull ImageView iconWindDirection1,
      @NonNull ImageView iconWindDirection2, @NonNull ImageView iconWindDirection3,
      @NonNull ImageView iconWindDirection4, @NonNull ImageView iconWindDirection5,
      @NonNull ImageView iconWindDirection6, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout layout5, @NonNull LinearLayout layout6,
      @NonNull LinearLayout layoutDivider1, @NonNull LinearLayout layoutDivider2,
      @NonNull LinearLayout layoutDivider3, @NonNull LinearLayout layoutDivider4,
      @NonNull LinearLayout layoutDivider5, @NonNull TextView textCity,
      @NonNull TextView textTemperature1, @NonNull TextView textTemperature2,
      @NonNull TextView textTemperature3, @NonNull TextView textTemperature4,
      @NonNull TextView textTemperature5, @NonNull TextView textTemperature6,
      @NonNull TextView textTime1, @NonNull TextView textTime2, @NonNull TextView textTime3,
      @NonNull TextView textTime4, @NonNull TextView textTime5, @NonNull TextView textTime6,
      @NonNull TextView textWindSpeed1, @NonNull TextView textWindSpeed2,
      @NonNull TextView textWindSpeed3, @NonNull TextView textWindSpeed4,
      @NonNull TextView textWindSpeed5, @NonNull TextView textWindSpeed6,
      @NonNull RelativeLayout widgetResizable) {
    // Each parameter goes to the field of the same name. Many parameters share a type, so an
    // argument swapped in bind's call would still compile but bind the wrong view.
    this.rootView = rootView;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.iconWeather1 = iconWeather1;
    this.iconWeather2 = iconWeather2;
    this.iconWeather3 = iconWeather3;
    this.iconWeather4 = iconWeather4;
    this.iconWeather5 = iconWeather5;
    this.iconWeather6 = iconWeather6;
    this.iconWindDirection1 = iconWindDirection1;
    this.iconWindDirection2 = iconWindDirection2;
    this.iconWindDirection3 = iconWindDirection3;
    this.iconWindDirection4 = iconWindDirection4;
    this.iconWindDirection5 = iconWindDirection5;
    this.iconWindDirection6 = iconWindDirection6;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layoutDivider1 = layoutDivider1;
    this.layoutDivider2 = layoutDivider2;
    this.layoutDivider3 = layoutDivider3;
    this.layoutDivider4 = layoutDivider4;
    this.layoutDivider5 = layoutDivider5;
    this.textCity = textCity;
    this.textTemperature1 = textTemperature1;
    this.textTemperature2 = textTemperature2;
    this.textTemperature3 = textTemperature3;
    this.textTemperature4 = textTemperature4;
    this.textTemperature5 = textTemperature5;
    this.textTemperature6 = textTemperature6;
    this.textTime1 = textTime1;
    this.textTime2 = textTime2;
    this.textTime3 = textTime3;
    this.textTime4 = textTime4;
    this.textTime5 = textTime5;
    this.textTime6 = textTime6;
    this.textWindSpeed1 = textWindSpeed1;
    this.textWindSpeed2 = textWindSpeed2;
    this.textWindSpeed3 = textWindSpeed3;
    this.textWindSpeed4 = textWindSpeed4;
    this.textWindSpeed5 = textWindSpeed5;
    this.textWindSpeed6 = textWindSpeed6;
    this.widgetResizable = widgetResizable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root captured at construction, the same instance as widgetResizable.
    return rootView;
  }

  @NonNull
  public static WidgetWeatherResizableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and the inflater has no parent to build
    // layout params from, so layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeatherResizableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent here
    // only supplies layout params for the root; attaching is done separately just below.
    View root = inflater.inflate(R.layout.widget_weather_resizable, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView is invoked on null
    // and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  /**
   * Succeeds only when rootView is a RelativeLayout and every listed id is found beneath it.
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, never
   * rootView itself. It returns null when rootView is not a ViewGroup, so such a root fails at the
   * first lookup and is reported as missing divider_3.
   */
  @NonNull
  public static WidgetWeatherResizableBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The block's last statement returns, so it can be left only by a break. Every break lands on
    // the throw after the block, with id holding the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing the earliest one is reported:
      // if both layout_2 and text_city are absent, the exception names layout_2 because it is
      // searched first.
      id = R.id.divider_3;
      // The generic result is assigned without checking its runtime type, so a view with this id
      // that is not a TextView throws ClassCastException here instead of the missing-view
      // exception.
      TextView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      TextView divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider_5;
      TextView divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.icon_weather_1;
      ImageView iconWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather1 == null) {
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

      id = R.id.icon_weather_4;
      ImageView iconWeather4 = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather4 == null) {
        break missingId;
      }

      id = R.id.icon_weather_5;
      ImageView iconWeather5 = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather5 == null) {
        break missingId;
      }

      id = R.id.icon_weather_6;
      ImageView iconWeather6 = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather6 == null) {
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

      id = R.id.icon_wind_direction_4;
      ImageView iconWindDirection4 = ViewBindings.findChildViewById(rootView, id);
      if (iconWindDirection4 == null) {
        break missingId;
      }

      id = R.id.icon_wind_direction_5;
      ImageView iconWindDirection5 = ViewBindings.findChildViewById(rootView, id);
      if (iconWindDirection5 == null) {
        break missingId;
      }

      id = R.id.icon_wind_direction_6;
      ImageView iconWindDirection6 = ViewBindings.findChildViewById(rootView, id);
      if (iconWindDirection6 == null) {
        break missingId;
      }

      // layout_1 to layout_6 are resolved as LinearLayout. The slot views above are also searched
      // from rootView, not from inside these layouts, so bind does not depend on how they are
      // nested below the root.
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

      id = R.id.layout_4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout_6;
      LinearLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout_divider_1;
      LinearLayout layoutDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider1 == null) {
        break missingId;
      }

      id = R.id.layout_divider_2;
      LinearLayout layoutDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider2 == null) {
        break missingId;
      }

      id = R.id.layout_divider_3;
      LinearLayout layoutDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider3 == null) {
        break missingId;
      }

      id = R.id.layout_divider_4;
      LinearLayout layoutDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider4 == null) {
        break missingId;
      }

      id = R.id.layout_divider_5;
      LinearLayout layoutDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider5 == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_temperature_1;
      TextView textTemperature1 = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature1 == null) {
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

      id = R.id.text_temperature_4;
      TextView textTemperature4 = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature4 == null) {
        break missingId;
      }

      id = R.id.text_temperature_5;
      TextView textTemperature5 = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature5 == null) {
        break missingId;
      }

      id = R.id.text_temperature_6;
      TextView textTemperature6 = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature6 == null) {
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

      id = R.id.text_time_4;
      TextView textTime4 = ViewBindings.findChildViewById(rootView, id);
      if (textTime4 == null) {
        break missingId;
      }

      id = R.id.text_time_5;
      TextView textTime5 = ViewBindings.findChildViewById(rootView, id);
      if (textTime5 == null) {
        break missingId;
      }

      id = R.id.text_time_6;
      TextView textTime6 = ViewBindings.findChildViewById(rootView, id);
      if (textTime6 == null) {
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

      id = R.id.text_wind_speed_4;
      TextView textWindSpeed4 = ViewBindings.findChildViewById(rootView, id);
      if (textWindSpeed4 == null) {
        break missingId;
      }

      id = R.id.text_wind_speed_5;
      TextView textWindSpeed5 = ViewBindings.findChildViewById(rootView, id);
      if (textWindSpeed5 == null) {
        break missingId;
      }

      id = R.id.text_wind_speed_6;
      TextView textWindSpeed6 = ViewBindings.findChildViewById(rootView, id);
      if (textWindSpeed6 == null) {
        break missingId;
      }

      // The cast comes only after every lookup has succeeded, so a root of the wrong type that
      // also lacks an id reports the missing id. With all ids present and a root that is not a
      // RelativeLayout, this line throws ClassCastException.
      RelativeLayout widgetResizable = (RelativeLayout) rootView;

      // Arguments follow the constructor's parameter list position by position, and the root is
      // passed both first and last.
      return new WidgetWeatherResizableBinding((RelativeLayout) rootView, divider3, divider4,
          divider5, iconWeather1, iconWeather2, iconWeather3, iconWeather4, iconWeather5,
          iconWeather6, iconWindDirection1, iconWindDirection2, iconWindDirection3,
          iconWindDirection4, iconWindDirection5, iconWindDirection6, layout1, layout2, layout3,
          layout4, layout5, layout6, layoutDivider1, layoutDivider2, layoutDivider3, layoutDivider4,
          layoutDivider5, textCity, textTemperature1, textTemperature2, textTemperature3,
          textTemperature4, textTemperature5, textTemperature6, textTime1, textTime2, textTime3,
          textTime4, textTime5, textTime6, textWindSpeed1, textWindSpeed2, textWindSpeed3,
          textWindSpeed4, textWindSpeed5, textWindSpeed6, widgetResizable);
    }
    // getResourceName gives "package:type/entry", for example "dk.garlator.app:id/text_city" when
    // text_city is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever lookup failed; only the appended name differs,
    // as in "Missing required view with ID: dk.garlator.app:id/layout_2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
