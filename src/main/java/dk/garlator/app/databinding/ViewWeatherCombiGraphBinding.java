/*
 * Binds the view_weather_combi_graph layout, a LinearLayout root holding a CombinedChart and a
 * LineChart from the MPAndroidChart library. The inflate overloads build the layout and pass its
 * root to bind, which looks up both charts and throws a NullPointerException naming the first one
 * missing.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;

import dk.garlator.app.R;

public final class ViewWeatherCombiGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CombinedChart tempPrecChart;

  /**
   * Holds the same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout viewWeatherCombiGraph;

  @NonNull
  public final LineChart windChart;

  private ViewWeatherCombiGraphBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart tempPrecChart, @NonNull LinearLayout viewWeatherCombiGraph,
      @NonNull LineChart windChart) {
    this.rootView = rootView;
    this.tempPrecChart = tempPrecChart;
    this.viewWeatherCombiGraph = viewWeatherCombiGraph;
    this.windChart = windChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherCombiGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherCombiGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_weather_combi_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherCombiGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tempPrecChart;
      CombinedChart tempPrecChart = ViewBindings.findChildViewById(rootView, id);
      if (tempPrecChart == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, so it cannot be missing and id keeps the
      // value from the previous step.
      LinearLayout viewWeatherCombiGraph = (LinearLayout) rootView;

      id = R.id.windChart;
      LineChart windChart = ViewBindings.findChildViewById(rootView, id);
      if (windChart == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast above has already thrown ClassCastException
      // before this line.
      return new ViewWeatherCombiGraphBinding((LinearLayout) rootView, tempPrecChart,
          viewWeatherCombiGraph, windChart);
    }
    // Turns the failed id into a readable name such as "dk.garlator.app:id/windChart" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
