/*
 * Typed references to the views of the widget layout shown when there is no weather data. The
 * inflate overloads inflate R.layout.widget_weather_no_data and hand the root to bind. bind
 * requires the header and description text views and casts the root to LinearLayout. A missing
 * text view raises NullPointerException naming its id.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;

public final class WidgetWeatherNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetNoDataDescriptionTv;

  @NonNull
  public final TextView widgetNoDataHeaderTv;

  /**
   * This is the root itself, the same object as rootView, not a child found by id, even though its
   * name matches a field of the no-location binding.
   */
  @NonNull
  public final LinearLayout widgetNoLocation;

  private WidgetWeatherNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetNoDataDescriptionTv, @NonNull TextView widgetNoDataHeaderTv,
      @NonNull LinearLayout widgetNoLocation) {
    this.rootView = rootView;
    this.widgetNoDataDescriptionTv = widgetNoDataDescriptionTv;
    this.widgetNoDataHeaderTv = widgetNoDataHeaderTv;
    this.widgetNoLocation = widgetNoLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeatherNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeatherNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding manually keeps bind working on the layout's own root. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.widget_weather_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeatherNoDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The description is checked before the header, so it is the one named when both are
      // missing.
      id = R.id.widget_no_data_description_tv;
      TextView widgetNoDataDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetNoDataDescriptionTv == null) {
        break missingId;
      }

      id = R.id.widget_no_data_header_tv;
      TextView widgetNoDataHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetNoDataHeaderTv == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A wrong root type then gives
      // ClassCastException.
      LinearLayout widgetNoLocation = (LinearLayout) rootView;

      return new WidgetWeatherNoDataBinding((LinearLayout) rootView, widgetNoDataDescriptionTv,
          widgetNoDataHeaderTv, widgetNoLocation);
    }
    // This is reached only through a break, so id always holds the text view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
