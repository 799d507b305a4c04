/*
 * Binds the views of the fragment_weather_sea layout: a FrameLayout root holding a share button, a
 * content container, a progress bar and three text views. Both inflate overloads end in bind, and
 * callers may also pass an already inflated root straight to bind. bind resolves every child by id
 * in field order and throws a NullPointerException naming the first id it cannot find, so a
 * binding it returns has all its fields non-null. The root object is exposed twice, through
 * getRoot and as fragmentWeatherSeaContainerRoot.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dk.garlator.app.R;

/**
 * Holds only final references, set once in the private constructor, which only bind calls.
 */
public final class FragmentWeatherSeaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final FrameLayout fragmentWeatherSeaContainerRoot;

  @NonNull
  public final MaterialButton viewWeatherSeaBtnShareApp;

  @NonNull
  public final LinearLayout viewWeatherSeaContainerContent;

  @NonNull
  public final ProgressBar viewWeatherSeaProgressBar;

  @NonNull
  public final MaterialTextView viewWeatherSeaTvForecast;

  @NonNull
  public final MaterialTextView viewWeatherSeaTvForecastTitle;

  @NonNull
  public final MaterialTextView viewWeatherSeaTvInfo;

  private FragmentWeatherSeaBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentWeatherSeaContainerRoot,
      @NonNull MaterialButton viewWeatherSeaBtnShareApp,
      @NonNull LinearLayout viewWeatherSeaContainerContent,
      @NonNull ProgressBar viewWeatherSeaProgressBar,
      @NonNull MaterialTextView viewWeatherSeaTvForecast,
      @NonNull MaterialTextView viewWeatherSeaTvForecastTitle,
      @NonNull MaterialTextView viewWeatherSeaTvInfo) {
    this.rootView = rootView;
    this.fragmentWeatherSeaContainerRoot = fragmentWeatherSeaContainerRoot;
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
  public static FragmentWeatherSeaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherSeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters for the root. Attaching is
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weather_sea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both paths return the same
    // kind of binding.
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherSeaBinding bind(@NonNull View rootView) {
    // Each view id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout fragmentWeatherSeaContainerRoot = (FrameLayout) rootView;

      id = R.id.viewWeatherSeaBtnShareApp;
      MaterialButton viewWeatherSeaBtnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherSeaBtnShareApp == null) {
        // Leaves the labeled block with id still naming this lookup and skips every later lookup.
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
      MaterialTextView viewWeatherSeaTvForecast = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherSeaTvForecast == null) {
        break missingId;
      }

      id = R.id.viewWeatherSeaTvForecastTitle;
      MaterialTextView viewWeatherSeaTvForecastTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherSeaTvForecastTitle == null) {
        break missingId;
      }

      id = R.id.viewWeatherSeaTvInfo;
      MaterialTextView viewWeatherSeaTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherSeaTvInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root is cast again here for
      // the rootView field.
      return new FragmentWeatherSeaBinding((FrameLayout) rootView, fragmentWeatherSeaContainerRoot,
          viewWeatherSeaBtnShareApp, viewWeatherSeaContainerContent, viewWeatherSeaProgressBar,
          viewWeatherSeaTvForecast, viewWeatherSeaTvForecastTitle, viewWeatherSeaTvInfo);
    }
    // id holds the first lookup that came back null, so only that view is named. For example,
    // "dk.garlator.app:id/viewWeatherSeaTvInfo" appears when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name that getResourceName
    // returns for the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
