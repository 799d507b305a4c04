/*
 * Holds typed references to the thirteen required children of the view_weather_city_extended
 * layout, whose root is a LinearLayout. The inflate overloads create the layout and pass its root
 * to bind; bind can also be called directly on a root inflated elsewhere. bind looks up the
 * children one by one in field order and only builds the binding when all are present. Otherwise
 * it throws a NullPointerException naming the first missing id. All references are final, so a
 * binding stays tied to the one view tree it was made from.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dk.garlator.app.R;
import dk.garlator.app.presentation.views.CityWarningsView;

/**
 * Implementing ViewBinding lets code that handles bindings in general reach the root through
 * getRoot alone.
 */
public final class ViewWeatherCityExtendedBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it keeps pointing at the view
   * bind found for the life of the binding.
   */
  @NonNull
  public final MaterialButton viewWeatherCityExtendedBtnShareApp;

  @NonNull
  public final RecyclerView viewWeatherCityExtendedRvDailyWeather;

  @NonNull
  public final MaterialTextView viewWeatherCityExtendedTvForecastBody;

  @NonNull
  public final MaterialTextView viewWeatherCityExtendedTvForecastDate;

  @NonNull
  public final MaterialTextView viewWeatherCityExtendedTvForecastTitle;

  @NonNull
  public final MaterialTextView viewWeatherCityExtendedTvHumidity;

  @NonNull
  public final MaterialTextView viewWeatherCityExtendedTvLabelHumidity;

  @NonNull
  public final MaterialTextView viewWeatherCityExtendedTvLabelPressure;

  @NonNull
  public final MaterialTextView viewWeatherCityExtendedTvLabelUv;

  @NonNull
  public final MaterialTextView viewWeatherCityExtendedTvPressure;

  @NonNull
  public final MaterialTextView viewWeatherCityExtendedTvUpdateDate;

  @NonNull
  public final MaterialTextView viewWeatherCityExtendedTvUv;

  /**
   * An app view; as with the others, bind requires only that a view with this id exists and has
   * this type.
   */
  @NonNull
  public final CityWarningsView viewWeatherCityExtendedWarningsView;

  /**
   * Only bind calls this constructor, and only after all thirteen lookups returned a view, so no
   * argument is null.
   */
  private ViewWeatherCityExtendedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton viewWeatherCityExtendedBtnShareApp,
      @NonNull RecyclerView viewWeatherCityExtendedRvDailyWeather,
      @NonNull MaterialTextView viewWeatherCityExtendedTvForecastBody,
      @NonNull MaterialTextView viewWeatherCityExtendedTvForecastDate,
      @NonNull MaterialTextView viewWeatherCityExtendedTvForecastTitle,
      @NonNull MaterialTextView viewWeatherCityExtendedTvHumidity,
      @NonNull MaterialTextView viewWeatherCityExtendedTvLabelHumidity,
      @NonNull MaterialTextView viewWeatherCityExtendedTvLabelPressure,
      @NonNull MaterialTextView viewWeatherCityExtendedTvLabelUv,
      @NonNull MaterialTextView viewWeatherCityExtendedTvPressure,
      @NonNull MaterialTextView viewWeatherCityExtendedTvUpdateDate,
      @NonNull MaterialTextView viewWeatherCityExtendedTvUv,
      @NonNull CityWarningsView viewWeatherCityExtendedWarningsView) {
    this.rootView = rootView;
    this.viewWeatherCityExtendedBtnShareApp = viewWeatherCityExtendedBtnShareApp;
    this.viewWeatherCityExtendedRvDailyWeather = viewWeatherCityExtendedRvDailyWeather;
    this.viewWeatherCityExtendedTvForecastBody = viewWeatherCityExtendedTvForecastBody;
    this.viewWeatherCityExtendedTvForecastDate = viewWeatherCityExtendedTvForecastDate;
    this.viewWeatherCityExtendedTvForecastTitle = viewWeatherCityExtendedTvForecastTitle;
    this.viewWeatherCityExtendedTvHumidity = viewWeatherCityExtendedTvHumidity;
    this.viewWeatherCityExtendedTvLabelHumidity = viewWeatherCityExtendedTvLabelHumidity;
    this.viewWeatherCityExtendedTvLabelPressure = viewWeatherCityExtendedTvLabelPressure;
    this.viewWeatherCityExtendedTvLabelUv = viewWeatherCityExtendedTvLabelUv;
    this.viewWeatherCityExtendedTvPressure = viewWeatherCityExtendedTvPressure;
    this.viewWeatherCityExtendedTvUpdateDate = viewWeatherCityExtendedTvUpdateDate;
    this.viewWeatherCityExtendedTvUv = viewWeatherCityExtendedTvUv;
    this.viewWeatherCityExtendedWarningsView = viewWeatherCityExtendedWarningsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherCityExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherCityExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself; when a parent is given it
    // is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.view_weather_city_extended, parent, false);
    // Attaching here rather than during inflation keeps the returned view the root; parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a view fails the same way whether
    // inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ViewWeatherCityExtendedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps past the return to the error path, with id set to the
    // lookup that found nothing.
    missingId: {
      id = R.id.viewWeatherCityExtendedBtnShareApp;
      // The result is cast to the declared type at this assignment, so a view with the right id
      // but another class throws ClassCastException before the null check.
      MaterialButton viewWeatherCityExtendedBtnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityExtendedBtnShareApp == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityExtendedRvDailyWeather;
      RecyclerView viewWeatherCityExtendedRvDailyWeather = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityExtendedRvDailyWeather == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityExtendedTvForecastBody;
      MaterialTextView viewWeatherCityExtendedTvForecastBody = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityExtendedTvForecastBody == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityExtendedTvForecastDate;
      MaterialTextView viewWeatherCityExtendedTvForecastDate = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityExtendedTvForecastDate == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityExtendedTvForecastTitle;
      MaterialTextView viewWeatherCityExtendedTvForecastTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityExtendedTvForecastTitle == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityExtendedTvHumidity;
      MaterialTextView viewWeatherCityExtendedTvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityExtendedTvHumidity == null) {
        break missingId;
      }

      // Label views are looked up separately from their value views, so removing either one from
      // the layout makes bind throw.
      id = R.id.viewWeatherCityExtendedTvLabelHumidity;
      MaterialTextView viewWeatherCityExtendedTvLabelHumidity = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityExtendedTvLabelHumidity == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityExtendedTvLabelPressure;
      MaterialTextView viewWeatherCityExtendedTvLabelPressure = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityExtendedTvLabelPressure == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityExtendedTvLabelUv;
      MaterialTextView viewWeatherCityExtendedTvLabelUv = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityExtendedTvLabelUv == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityExtendedTvPressure;
      MaterialTextView viewWeatherCityExtendedTvPressure = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityExtendedTvPressure == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityExtendedTvUpdateDate;
      MaterialTextView viewWeatherCityExtendedTvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityExtendedTvUpdateDate == null) {
        break missingId;
      }

      id = R.id.viewWeatherCityExtendedTvUv;
      MaterialTextView viewWeatherCityExtendedTvUv = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityExtendedTvUv == null) {
        break missingId;
      }

      // Last lookup; getting past it means every child exists.
      id = R.id.viewWeatherCityExtendedWarningsView;
      CityWarningsView viewWeatherCityExtendedWarningsView = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherCityExtendedWarningsView == null) {
        break missingId;
      }

      // The root is cast after every lookup, so a root of the wrong type is reported only when all
      // children are present.
      return new ViewWeatherCityExtendedBinding((LinearLayout) rootView,
          viewWeatherCityExtendedBtnShareApp, viewWeatherCityExtendedRvDailyWeather,
          viewWeatherCityExtendedTvForecastBody, viewWeatherCityExtendedTvForecastDate,
          viewWeatherCityExtendedTvForecastTitle, viewWeatherCityExtendedTvHumidity,
          viewWeatherCityExtendedTvLabelHumidity, viewWeatherCityExtendedTvLabelPressure,
          viewWeatherCityExtendedTvLabelUv, viewWeatherCityExtendedTvPressure,
          viewWeatherCityExtendedTvUpdateDate, viewWeatherCityExtendedTvUv,
          viewWeatherCityExtendedWarningsView);
    }
    // This turns the numeric id into a readable name such as
    // "dk.garlator.app:id/viewWeatherCityExtendedTvUv" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup order decides the message: with both viewWeatherCityExtendedTvHumidity and
    // viewWeatherCityExtendedTvUv absent, the block breaks at the humidity lookup, so only that id
    // is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
