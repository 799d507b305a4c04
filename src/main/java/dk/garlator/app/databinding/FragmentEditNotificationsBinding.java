/*
 * Gives typed, non-null access to the views of R.layout.fragment_edit_notifications: a scroll
 * container, a progress bar, eleven switches and a toolbar under a LinearLayout root. Both inflate
 * overloads inflate that layout and pass its root to bind, and bind can also be called directly on
 * a root inflated elsewhere. bind looks up the fourteen views in a fixed order and calls the
 * private constructor only once all are found, so a returned binding never holds a null field, and
 * its final fields tie it to that one view tree.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;
import dk.garlator.app.presentation.views.DmiSwitchView;

public final class FragmentEditNotificationsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView fragmentEditNotificationsContainerContent;

  @NonNull
  public final ProgressBar fragmentEditNotificationsProgressBar;

  /**
   * SwtAll is just another required switch here: the binding attaches no listeners and links it to
   * none of the ten category switches below, so any all-or-nothing behaviour has to be wired by
   * the code that uses these fields.
   */
  @NonNull
  public final DmiSwitchView fragmentEditNotificationsSwtAll;

  @NonNull
  public final DmiSwitchView fragmentEditNotificationsSwtFlooding;

  @NonNull
  public final DmiSwitchView fragmentEditNotificationsSwtFog;

  @NonNull
  public final DmiSwitchView fragmentEditNotificationsSwtHeat;

  @NonNull
  public final DmiSwitchView fragmentEditNotificationsSwtIce;

  @NonNull
  public final DmiSwitchView fragmentEditNotificationsSwtRain;

  @NonNull
  public final DmiSwitchView fragmentEditNotificationsSwtSnow;

  @NonNull
  public final DmiSwitchView fragmentEditNotificationsSwtThunder;

  @NonNull
  public final DmiSwitchView fragmentEditNotificationsSwtWarningEnd;

  @NonNull
  public final DmiSwitchView fragmentEditNotificationsSwtWaterLevel;

  @NonNull
  public final DmiSwitchView fragmentEditNotificationsSwtWind;

  @NonNull
  public final Toolbar fragmentEditNotificationsToolbar;

  /**
   * Stores each argument without checking it; its only caller is bind, which passes the root and
   * fourteen views it has already null-checked.
   */
  private FragmentEditNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView fragmentEditNotificationsContainerContent,
      @NonNull ProgressBar fragmentEditNotificationsProgressBar,
      @NonNull DmiSwitchView fragmentEditNotificationsSwtAll,
      @NonNull DmiSwitchView fragmentEditNotificationsSwtFlooding,
      @NonNull DmiSwitchView fragmentEditNotificationsSwtFog,
      @NonNull DmiSwitchView fragmentEditNotificationsSwtHeat,
      @NonNull DmiSwitchView fragmentEditNotificationsSwtIce,
      @NonNull DmiSwitchView fragmentEditNotificationsSwtRain,
      @NonNull DmiSwitchView fragmentEditNotificationsSwtSnow,
      @NonNull DmiSwitchView fragmentEditNotificationsSwtThunder,
      @NonNull DmiSwitchView fragmentEditNotificationsSwtWarningEnd,
      @NonNull DmiSwitchView fragmentEditNotificationsSwtWaterLevel,
      @NonNull DmiSwitchView fragmentEditNotificationsSwtWind, @NonNull Toolbar fragmentEditNotificationsToolbar) {
    this.rootView = rootView;
    this.fragmentEditNotificationsContainerContent = fragmentEditNotificationsContainerContent;
    this.fragmentEditNotificationsProgressBar = fragmentEditNotificationsProgressBar;
    this.fragmentEditNotificationsSwtAll = fragmentEditNotificationsSwtAll;
    this.fragmentEditNotificationsSwtFlooding = fragmentEditNotificationsSwtFlooding;
    this.fragmentEditNotificationsSwtFog = fragmentEditNotificationsSwtFog;
    this.fragmentEditNotificationsSwtHeat = fragmentEditNotificationsSwtHeat;
    this.fragmentEditNotificationsSwtIce = fragmentEditNotificationsSwtIce;
    this.fragmentEditNotificationsSwtRain = fragmentEditNotificationsSwtRain;
    this.fragmentEditNotificationsSwtSnow = fragmentEditNotificationsSwtSnow;
    this.fragmentEditNotificationsSwtThunder = fragmentEditNotificationsSwtThunder;
    this.fragmentEditNotificationsSwtWarningEnd = fragmentEditNotificationsSwtWarningEnd;
    this.fragmentEditNotificationsSwtWaterLevel = fragmentEditNotificationsSwtWaterLevel;
    this.fragmentEditNotificationsSwtWind = fragmentEditNotificationsSwtWind;
    this.fragmentEditNotificationsToolbar = fragmentEditNotificationsToolbar;
  }

  /**
   * Returns LinearLayout rather than View, which the interface allows through a covariant return,
   * so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater builds no LayoutParams for the root, so its layout_width and
   * layout_height take effect only once something adds it to a container.
   */
  @NonNull
  public static FragmentEditNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with true the inflater would return parent instead of the new
    // root, and bind needs the root. Passing parent anyway lets the inflater build LayoutParams
    // for that parent from the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_edit_notifications, parent, false);
    // When attachToParent is true, parent must not be null; the root is appended as parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent and stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentEditNotificationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup and lives outside the labelled block, so after a break it
    // still holds the constant of the view that was not found.
    missingId: {
      id = R.id.fragmentEditNotificationsContainerContent;
      // findChildViewById searches the views below rootView. A view with this id but of another
      // class makes the assignment throw ClassCastException instead of reaching the null check.
      ScrollView fragmentEditNotificationsContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditNotificationsContainerContent == null) {
        break missingId;
      }

      id = R.id.fragmentEditNotificationsProgressBar;
      ProgressBar fragmentEditNotificationsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditNotificationsProgressBar == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first gap is reported: if both SwtFog and SwtWind
      // are missing, the break happens at SwtFog and SwtWind is never looked up.
      id = R.id.fragmentEditNotificationsSwtAll;
      DmiSwitchView fragmentEditNotificationsSwtAll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditNotificationsSwtAll == null) {
        break missingId;
      }

      id = R.id.fragmentEditNotificationsSwtFlooding;
      DmiSwitchView fragmentEditNotificationsSwtFlooding = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditNotificationsSwtFlooding == null) {
        break missingId;
      }

      id = R.id.fragmentEditNotificationsSwtFog;
      DmiSwitchView fragmentEditNotificationsSwtFog = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditNotificationsSwtFog == null) {
        break missingId;
      }

      id = R.id.fragmentEditNotificationsSwtHeat;
      DmiSwitchView fragmentEditNotificationsSwtHeat = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditNotificationsSwtHeat == null) {
        break missingId;
      }

      id = R.id.fragmentEditNotificationsSwtIce;
      DmiSwitchView fragmentEditNotificationsSwtIce = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditNotificationsSwtIce == null) {
        break missingId;
      }

      id = R.id.fragmentEditNotificationsSwtRain;
      DmiSwitchView fragmentEditNotificationsSwtRain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditNotificationsSwtRain == null) {
        break missingId;
      }

      id = R.id.fragmentEditNotificationsSwtSnow;
      DmiSwitchView fragmentEditNotificationsSwtSnow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditNotificationsSwtSnow == null) {
        break missingId;
      }

      id = R.id.fragmentEditNotificationsSwtThunder;
      DmiSwitchView fragmentEditNotificationsSwtThunder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditNotificationsSwtThunder == null) {
        break missingId;
      }

      id = R.id.fragmentEditNotificationsSwtWarningEnd;
      DmiSwitchView fragmentEditNotificationsSwtWarningEnd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditNotificationsSwtWarningEnd == null) {
        break missingId;
      }

      id = R.id.fragmentEditNotificationsSwtWaterLevel;
      DmiSwitchView fragmentEditNotificationsSwtWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditNotificationsSwtWaterLevel == null) {
        break missingId;
      }

      id = R.id.fragmentEditNotificationsSwtWind;
      DmiSwitchView fragmentEditNotificationsSwtWind = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditNotificationsSwtWind == null) {
        break missingId;
      }

      id = R.id.fragmentEditNotificationsToolbar;
      Toolbar fragmentEditNotificationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditNotificationsToolbar == null) {
        break missingId;
      }

      // The root's class is checked only here, after every lookup has passed: a root that is not a
      // LinearLayout throws ClassCastException, not the NullPointerException below.
      return new FragmentEditNotificationsBinding((LinearLayout) rootView,
          fragmentEditNotificationsContainerContent, fragmentEditNotificationsProgressBar,
          fragmentEditNotificationsSwtAll, fragmentEditNotificationsSwtFlooding,
          fragmentEditNotificationsSwtFog, fragmentEditNotificationsSwtHeat,
          fragmentEditNotificationsSwtIce, fragmentEditNotificationsSwtRain,
          fragmentEditNotificationsSwtSnow, fragmentEditNotificationsSwtThunder,
          fragmentEditNotificationsSwtWarningEnd, fragmentEditNotificationsSwtWaterLevel,
          fragmentEditNotificationsSwtWind, fragmentEditNotificationsToolbar);
    }
    // Reached only by a break. getResourceName returns the package:type/entry form, so the message
    // reads like "dk.garlator.app:id/fragmentEditNotificationsSwtWind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
