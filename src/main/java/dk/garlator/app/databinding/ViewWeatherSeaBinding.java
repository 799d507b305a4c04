/*
 * Holds typed references to the six required children of the view_weather_sea layout, whose root
 * is a FrameLayout. The inflate overloads create the layout and pass its root to bind; bind can
 * also wrap a root inflated elsewhere. bind checks each child in field order and throws a
 * NullPointerException naming the first one missing, so a returned binding never holds a null
 * view.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dk.garlator.app.R;

public final class ViewWeatherSeaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton viewWeatherSeaBtnShareApp;

  @NonNull
  public final LinearLayout viewWeatherSeaContainerContent;

  @NonNull
  public final ProgressBar viewWeatherSeaProgressBar;

  /**
   * Declared as a plain TextView, so any TextView subclass with this id passes the cast in bind.
   */
  @NonNull
  public final TextView viewWeatherSeaTvForecast;

  /**
   * Unlike the two plain TextView fields, this one must be a MaterialTextView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialTextView viewWeatherSeaTvForecastTitle;

  @NonNull
  public final TextView viewWeatherSeaTvInfo;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private ViewWeatherSeaBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton viewWeatherSeaBtnShareApp,
      @NonNull LinearLayout viewWeatherSeaContainerContent,
      @NonNull ProgressBar viewWeatherSeaProgressBar, @NonNull TextView viewWeatherSeaTvForecast,
      @NonNull MaterialTextView viewWeatherSeaTvForecastTitle, @NonNull TextView viewWeatherSeaTvInfo) {
    this.rootView = rootView;
    this.viewWeatherSeaBtnShareApp = viewWeatherSeaBtnShareApp;
    this.viewWeatherSeaContainerContent = viewWeatherSeaContainerContent;
    this.viewWeatherSeaProgressBar = viewWeatherSeaProgressBar;
    this.viewWeatherSeaTvForecast = viewWeatherSeaTvForecast;
    this.viewWeatherSeaTvForecastTitle = viewWeatherSeaTvForecastTitle;
    this.viewWeatherSeaTvInfo = viewWeatherSeaTvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherSeaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherSeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so this returns the inflated root rather than the parent, which is used only
    // for layout params.
    View root = inflater.inflate(R.layout.view_weather_sea, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherSeaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the lookup that failed, and control goes to
    // the exception below.
    missingId: {
      id = R.id.viewWeatherSeaBtnShareApp;
      // The cast happens at the assignment, so a view with this id but a different class throws
      // ClassCastException before the null check.
      MaterialButton viewWeatherSeaBtnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherSeaBtnShareApp == null) {
        break missingId;
      }

      id = R.id.viewWeatherSeaContainerContent;
      LinearLayout viewWeatherSeaContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherSeaContainerContent == null) {
        break missingId;
      }

      id = R.id.viewWeatherSeaProgressBar;
      ProgressBar viewWeatherSeaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherSeaProgressBar == null) {
        break missingId;
      }

      id = R.id.viewWeatherSeaTvForecast;
      // The TextView type accepts a MaterialTextView too, so either kind of text view in the
      // layout binds here.
      TextView viewWeatherSeaTvForecast = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherSeaTvForecast == null) {
        break missingId;
      }

      id = R.id.viewWeatherSeaTvForecastTitle;
      MaterialTextView viewWeatherSeaTvForecastTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherSeaTvForecastTitle == null) {
        break missingId;
      }

      id = R.id.viewWeatherSeaTvInfo;
      TextView viewWeatherSeaTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherSeaTvInfo == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new ViewWeatherSeaBinding((FrameLayout) rootView, viewWeatherSeaBtnShareApp,
          viewWeatherSeaContainerContent, viewWeatherSeaProgressBar, viewWeatherSeaTvForecast,
          viewWeatherSeaTvForecastTitle, viewWeatherSeaTvInfo);
    }
    // This gives a name like "dk.garlator.app:id/viewWeatherSeaTvInfo" so the message identifies the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; if the button and the info text are both absent, the
    // message names the button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
