/*
 * Typed references to the views of the widget layout shown when no location is available. The
 * inflate overloads inflate R.layout.widget_weather_no_location and pass the root to bind. bind
 * casts the root to LinearLayout first and then requires the description and header text views. On
 * a missing view, it throws NullPointerException naming the first missing id.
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

public final class WidgetWeatherNoLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root layout itself, the same object getRoot returns, so the root's own id is never
   * looked up.
   */
  @NonNull
  public final LinearLayout widgetNoLocation;

  @NonNull
  public final TextView widgetNoLocationDescriptionTv;

  @NonNull
  public final TextView widgetNoLocationHeaderTv;

  private WidgetWeatherNoLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetNoLocation,
      @NonNull TextView widgetNoLocationDescriptionTv,
      @NonNull TextView widgetNoLocationHeaderTv) {
    this.rootView = rootView;
    this.widgetNoLocation = widgetNoLocation;
    this.widgetNoLocationDescriptionTv = widgetNoLocationDescriptionTv;
    this.widgetNoLocationHeaderTv = widgetNoLocationHeaderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeatherNoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeatherNoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding manually makes sure bind receives this layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.widget_weather_no_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeatherNoLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other bindings here, the cast comes before any child lookup. A root that is not
      // a LinearLayout fails with ClassCastException even if children are missing.
      LinearLayout widgetNoLocation = (LinearLayout) rootView;

      // The description is looked up before the header, so it is reported when both are absent.
      id = R.id.widget_no_location_description_tv;
      TextView widgetNoLocationDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetNoLocationDescriptionTv == null) {
        break missingId;
      }

      id = R.id.widget_no_location_header_tv;
      TextView widgetNoLocationHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetNoLocationHeaderTv == null) {
        break missingId;
      }

      return new WidgetWeatherNoLocationBinding((LinearLayout) rootView, widgetNoLocation,
          widgetNoLocationDescriptionTv, widgetNoLocationHeaderTv);
    }
    // id here is always the one from the lookup that broke out, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
