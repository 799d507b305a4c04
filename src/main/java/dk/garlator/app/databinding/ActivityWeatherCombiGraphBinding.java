/*
 * Binds the layout activity_weather_combi_graph: a custom CombinedWeatherGraphView and a title
 * text view inside a root LinearLayout. Both inflate overloads delegate to bind. bind resolves the
 * two children by id and throws if either is missing, so both fields are always non-null.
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
import dk.garlator.app.presentation.views.weathergraph.CombinedWeatherGraphView;

@SuppressWarnings("unused")
public final class ActivityWeatherCombiGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own view class. The view under combiGraphView in the layout must be that
   * class, or the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final CombinedWeatherGraphView combiGraphView;

  @NonNull
  public final TextView combiTitleTv;

  private ActivityWeatherCombiGraphBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedWeatherGraphView combiGraphView, @NonNull TextView combiTitleTv) {
    this.rootView = rootView;
    this.combiGraphView = combiGraphView;
    this.combiTitleTv = combiTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherCombiGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherCombiGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, only when asked. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_combi_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherCombiGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.combiGraphView;
      CombinedWeatherGraphView combiGraphView = ViewBindings.findChildViewById(rootView, id);
      if (combiGraphView == null) {
        break missingId;
      }

      // Checked only after the graph view was found. With both missing, only combiGraphView is
      // reported.
      id = R.id.combiTitleTv;
      TextView combiTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (combiTitleTv == null) {
        break missingId;
      }

      return new ActivityWeatherCombiGraphBinding((LinearLayout) rootView, combiGraphView,
          combiTitleTv);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
