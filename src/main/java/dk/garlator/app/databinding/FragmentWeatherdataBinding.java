/*
 * Binds the fragment_weatherdata layout, whose LinearLayout root must contain a DmiSwitchView, a
 * Toolbar and a text view, and may also contain a header text, a logo image and a further text
 * view. The inflate overloads lead into bind, which throws a NullPointerException naming the first
 * required id it cannot find. It stores null for any optional view that is not found. Callers must
 * therefore null-check the three nullable fields before using them.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;
import dk.garlator.app.presentation.views.DmiSwitchView;

public final class FragmentWeatherdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DmiSwitchView fragmentWeatherDataSwtWeatherData;

  @NonNull
  public final Toolbar fragmentWeatherDataToolbar;

  @NonNull
  public final TextView weatherDataTextView;

  /**
   * Null when the inflated layout has no view with this id; the same holds for the two fields
   * below.
   */
  @Nullable
  public final TextView weatherDataUidHeader;

  @Nullable
  public final ImageView weatherDataUidLogoIv;

  @Nullable
  public final TextView weatherDataUidText;

  private FragmentWeatherdataBinding(@NonNull LinearLayout rootView,
      @NonNull DmiSwitchView fragmentWeatherDataSwtWeatherData,
      @NonNull Toolbar fragmentWeatherDataToolbar, @NonNull TextView weatherDataTextView,
      @Nullable TextView weatherDataUidHeader, @Nullable ImageView weatherDataUidLogoIv,
      @Nullable TextView weatherDataUidText) {
    this.rootView = rootView;
    this.fragmentWeatherDataSwtWeatherData = fragmentWeatherDataSwtWeatherData;
    this.fragmentWeatherDataToolbar = fragmentWeatherDataToolbar;
    this.weatherDataTextView = weatherDataTextView;
    this.weatherDataUidHeader = weatherDataUidHeader;
    this.weatherDataUidLogoIv = weatherDataUidLogoIv;
    this.weatherDataUidText = weatherDataUidText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout parameters; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_weatherdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherdataBinding bind(@NonNull View rootView) {
    // Each required view id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Required views are checked in a fixed order: switch, then toolbar, then text view. When
    // several are missing, only the first of them in that order is reported.
    missingId: {
      id = R.id.fragmentWeatherDataSwtWeatherData;
      DmiSwitchView fragmentWeatherDataSwtWeatherData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherDataSwtWeatherData == null) {
        break missingId;
      }

      id = R.id.fragmentWeatherDataToolbar;
      Toolbar fragmentWeatherDataToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWeatherDataToolbar == null) {
        break missingId;
      }

      id = R.id.weatherDataTextView;
      TextView weatherDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherDataTextView == null) {
        break missingId;
      }

      // These views are optional in the layout and may be null.
      TextView weatherDataUidHeader = ViewBindings.findChildViewById(rootView, R.id.weatherDataUidHeader);

      // Optional views are looked up without assigning id, so a missing one never reaches the
      // exception path and simply stays null.
      ImageView weatherDataUidLogoIv = ViewBindings.findChildViewById(rootView, R.id.weatherDataUidLogoIv);

      TextView weatherDataUidText = ViewBindings.findChildViewById(rootView, R.id.weatherDataUidText);

      // The root is cast only here, after the required lookups. A non-LinearLayout root that has
      // all the required views therefore throws ClassCastException rather than the missing-view
      // error.
      return new FragmentWeatherdataBinding((LinearLayout) rootView,
          fragmentWeatherDataSwtWeatherData, fragmentWeatherDataToolbar, weatherDataTextView,
          weatherDataUidHeader, weatherDataUidLogoIv, weatherDataUidText);
    }
    // id holds the last value assigned before the break, which is the required lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
