/*
 * Binds the views of R.layout.fragment_settings into public final fields: a toolbar, a version
 * text, an about header and eight buttons. inflate builds the tree and gives it to bind. bind
 * resolves the eleven required children in order, throws naming the first absent one, and
 * otherwise calls the private constructor. The root is kept as a plain View with no cast, so the
 * layout may use any root type.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dk.garlator.app.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton fragmentSettingsAbout;

  @NonNull
  public final MaterialButton fragmentSettingsHelp;

  @NonNull
  public final MaterialButton fragmentSettingsLocationSettings;

  @NonNull
  public final MaterialButton fragmentSettingsNews;

  @NonNull
  public final MaterialButton fragmentSettingsPrivacyPolicy;

  @NonNull
  public final MaterialButton fragmentSettingsPushNotifications;

  @NonNull
  public final Toolbar fragmentSettingsToolbar;

  @NonNull
  public final TextView fragmentSettingsTvVersion;

  @NonNull
  public final MaterialButton fragmentSettingsUrl;

  @NonNull
  public final MaterialButton fragmentSettingsWeatherData;

  @NonNull
  public final TextView settingsAboutHeader;

  /**
   * Called only from bind after all eleven lookups succeed, so no argument can be null here.
   */
  private FragmentSettingsBinding(@NonNull View rootView,
      @NonNull MaterialButton fragmentSettingsAbout, @NonNull MaterialButton fragmentSettingsHelp,
      @NonNull MaterialButton fragmentSettingsLocationSettings,
      @NonNull MaterialButton fragmentSettingsNews,
      @NonNull MaterialButton fragmentSettingsPrivacyPolicy,
      @NonNull MaterialButton fragmentSettingsPushNotifications,
      @NonNull Toolbar fragmentSettingsToolbar, @NonNull TextView fragmentSettingsTvVersion,
      @NonNull MaterialButton fragmentSettingsUrl,
      @NonNull MaterialButton fragmentSettingsWeatherData, @NonNull TextView settingsAboutHeader) {
    this.rootView = rootView;
    this.fragmentSettingsAbout = fragmentSettingsAbout;
    this.fragmentSettingsHelp = fragmentSettingsHelp;
    this.fragmentSettingsLocationSettings = fragmentSettingsLocationSettings;
    this.fragmentSettingsNews = fragmentSettingsNews;
    this.fragmentSettingsPrivacyPolicy = fragmentSettingsPrivacyPolicy;
    this.fragmentSettingsPushNotifications = fragmentSettingsPushNotifications;
    this.fragmentSettingsToolbar = fragmentSettingsToolbar;
    this.fragmentSettingsTvVersion = fragmentSettingsTvVersion;
    this.fragmentSettingsUrl = fragmentSettingsUrl;
    this.fragmentSettingsWeatherData = fragmentSettingsWeatherData;
    this.settingsAboutHeader = settingsAboutHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching while parent still supplies layout params; addView
    // below does the attaching and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw below with id left at the failed lookup; a run with no
    // failures exits the block by returning.
    missingId: {
      id = R.id.fragmentSettingsAbout;
      // findChildViewById returns null when no view under rootView has this id; a view that has
      // the id but is not a MaterialButton throws ClassCastException at this assignment instead.
      MaterialButton fragmentSettingsAbout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsAbout == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsHelp;
      MaterialButton fragmentSettingsHelp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsHelp == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsLocationSettings;
      MaterialButton fragmentSettingsLocationSettings = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsLocationSettings == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsNews;
      MaterialButton fragmentSettingsNews = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNews == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsPrivacyPolicy;
      MaterialButton fragmentSettingsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsPushNotifications;
      MaterialButton fragmentSettingsPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsPushNotifications == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsToolbar;
      Toolbar fragmentSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsTvVersion;
      TextView fragmentSettingsTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsTvVersion == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsUrl;
      MaterialButton fragmentSettingsUrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsUrl == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsWeatherData;
      MaterialButton fragmentSettingsWeatherData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsWeatherData == null) {
        break missingId;
      }

      id = R.id.settingsAboutHeader;
      TextView settingsAboutHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutHeader == null) {
        break missingId;
      }

      // rootView is passed without a cast, so no root-type check can fail at this step.
      return new FragmentSettingsBinding(rootView, fragmentSettingsAbout, fragmentSettingsHelp,
          fragmentSettingsLocationSettings, fragmentSettingsNews, fragmentSettingsPrivacyPolicy,
          fragmentSettingsPushNotifications, fragmentSettingsToolbar, fragmentSettingsTvVersion,
          fragmentSettingsUrl, fragmentSettingsWeatherData, settingsAboutHeader);
    }
    // Only the first missing view is reported: with both the help and news buttons absent, the
    // message names the help button, as package:id/fragmentSettingsHelp, and says nothing of the
    // news button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
