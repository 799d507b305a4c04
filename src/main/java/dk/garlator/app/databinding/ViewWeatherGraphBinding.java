/*
 * Binds the view_weather_graph layout, a LinearLayout root with a rain BarChart and two LineCharts
 * for temperature and wind. Both inflate overloads create the layout and pass its root to bind,
 * which checks the charts in field order. If one is absent, bind throws a NullPointerException
 * naming the first missing id instead of building a binding.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import dk.garlator.app.R;

public final class ViewWeatherGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart viewWeatherGraphRainChart;

  @NonNull
  public final LineChart viewWeatherGraphTemperatureChart;

  /**
   * Refers to the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout viewWeatherGraphWeatherGraphView;

  @NonNull
  public final LineChart viewWeatherGraphWindChart;

  private ViewWeatherGraphBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart viewWeatherGraphRainChart,
      @NonNull LineChart viewWeatherGraphTemperatureChart,
      @NonNull LinearLayout viewWeatherGraphWeatherGraphView,
      @NonNull LineChart viewWeatherGraphWindChart) {
    this.rootView = rootView;
    this.viewWeatherGraphRainChart = viewWeatherGraphRainChart;
    this.viewWeatherGraphTemperatureChart = viewWeatherGraphTemperatureChart;
    this.viewWeatherGraphWeatherGraphView = viewWeatherGraphWeatherGraphView;
    this.viewWeatherGraphWindChart = viewWeatherGraphWindChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root is returned; a non-null parent only supplies its layout
    // params, and must be given when attachToParent is true.
    View root = inflater.inflate(R.layout.view_weather_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order, so if the rain chart is missing, the temperature and wind
      // charts are not checked.
      id = R.id.viewWeatherGraphRainChart;
      BarChart viewWeatherGraphRainChart = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherGraphRainChart == null) {
        break missingId;
      }

      id = R.id.viewWeatherGraphTemperatureChart;
      LineChart viewWeatherGraphTemperatureChart = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherGraphTemperatureChart == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check and leaves id
      // unchanged.
      LinearLayout viewWeatherGraphWeatherGraphView = (LinearLayout) rootView;

      id = R.id.viewWeatherGraphWindChart;
      LineChart viewWeatherGraphWindChart = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherGraphWindChart == null) {
        break missingId;
      }

      // Reached only when all three charts were found.
      return new ViewWeatherGraphBinding((LinearLayout) rootView, viewWeatherGraphRainChart,
          viewWeatherGraphTemperatureChart, viewWeatherGraphWeatherGraphView,
          viewWeatherGraphWindChart);
    }
    // Gives a name such as "dk.garlator.app:id/viewWeatherGraphWindChart" instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
