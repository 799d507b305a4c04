/*
 * Binds the rv_item_daily_weather layout: a LinearLayout root holding an ExpansionLayout, an
 * expand icon, warnings and weather images, a nested RecyclerView, and day, rain and temperature
 * text views. The inflate overloads inflate the layout and hand the root to bind. bind finds the
 * eight children by id in field order and throws a NullPointerException naming the first missing
 * one. Every field of a returned binding is non-null, and this class only finds the nested
 * RecyclerView without configuring it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionLayout;

import dk.garlator.app.R;

public final class RvItemDailyWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The expanding panel type comes from the expansionpanel library; bind requires a view of it
   * under this id.
   */
  @NonNull
  public final ExpansionLayout rvItemDailyWeatherExpandingLayout;

  @NonNull
  public final AppCompatImageView rvItemDailyWeatherIvExpand;

  @NonNull
  public final ImageView rvItemDailyWeatherIvWarnings;

  @NonNull
  public final ImageView rvItemDailyWeatherIvWeather;

  /**
   * A list nested inside this list item; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvItemDailyWeatherRvMain;

  @NonNull
  public final TextView rvItemDailyWeatherTvDay;

  @NonNull
  public final TextView rvItemDailyWeatherTvRain;

  @NonNull
  public final TextView rvItemDailyWeatherTvTemperature;

  private RvItemDailyWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull ExpansionLayout rvItemDailyWeatherExpandingLayout,
      @NonNull AppCompatImageView rvItemDailyWeatherIvExpand,
      @NonNull ImageView rvItemDailyWeatherIvWarnings,
      @NonNull ImageView rvItemDailyWeatherIvWeather,
      @NonNull RecyclerView rvItemDailyWeatherRvMain, @NonNull TextView rvItemDailyWeatherTvDay,
      @NonNull TextView rvItemDailyWeatherTvRain,
      @NonNull TextView rvItemDailyWeatherTvTemperature) {
    this.rootView = rootView;
    this.rvItemDailyWeatherExpandingLayout = rvItemDailyWeatherExpandingLayout;
    this.rvItemDailyWeatherIvExpand = rvItemDailyWeatherIvExpand;
    this.rvItemDailyWeatherIvWarnings = rvItemDailyWeatherIvWarnings;
    this.rvItemDailyWeatherIvWeather = rvItemDailyWeatherIvWeather;
    this.rvItemDailyWeatherRvMain = rvItemDailyWeatherRvMain;
    this.rvItemDailyWeatherTvDay = rvItemDailyWeatherTvDay;
    this.rvItemDailyWeatherTvRain = rvItemDailyWeatherTvRain;
    this.rvItemDailyWeatherTvTemperature = rvItemDailyWeatherTvTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.rv_item_daily_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached to parent.
    return bind(root);
  }

  @NonNull
  public static RvItemDailyWeatherBinding bind(@NonNull View rootView) {
    // Each view id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The eight lookups run in field order, and the first one that returns null ends the block
      // as the only id reported. For example, a layout missing both the rain and temperature views
      // reports the rain id, since rain is checked first.
      id = R.id.rvItemDailyWeatherExpandingLayout;
      ExpansionLayout rvItemDailyWeatherExpandingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDailyWeatherExpandingLayout == null) {
        break missingId;
      }

      id = R.id.rvItemDailyWeatherIvExpand;
      AppCompatImageView rvItemDailyWeatherIvExpand = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDailyWeatherIvExpand == null) {
        break missingId;
      }

      id = R.id.rvItemDailyWeatherIvWarnings;
      ImageView rvItemDailyWeatherIvWarnings = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDailyWeatherIvWarnings == null) {
        break missingId;
      }

      id = R.id.rvItemDailyWeatherIvWeather;
      ImageView rvItemDailyWeatherIvWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDailyWeatherIvWeather == null) {
        break missingId;
      }

      id = R.id.rvItemDailyWeatherRvMain;
      RecyclerView rvItemDailyWeatherRvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDailyWeatherRvMain == null) {
        break missingId;
      }

      id = R.id.rvItemDailyWeatherTvDay;
      TextView rvItemDailyWeatherTvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDailyWeatherTvDay == null) {
        break missingId;
      }

      id = R.id.rvItemDailyWeatherTvRain;
      TextView rvItemDailyWeatherTvRain = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDailyWeatherTvRain == null) {
        break missingId;
      }

      id = R.id.rvItemDailyWeatherTvTemperature;
      TextView rvItemDailyWeatherTvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDailyWeatherTvTemperature == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast here throws ClassCastException
      // for a root that is not a LinearLayout.
      return new RvItemDailyWeatherBinding((LinearLayout) rootView,
          rvItemDailyWeatherExpandingLayout, rvItemDailyWeatherIvExpand, rvItemDailyWeatherIvWarnings,
          rvItemDailyWeatherIvWeather, rvItemDailyWeatherRvMain, rvItemDailyWeatherTvDay,
          rvItemDailyWeatherTvRain, rvItemDailyWeatherTvTemperature);
    }
    // id still holds the failing lookup's id, because each id is assigned just before its own
    // lookup and never after.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
