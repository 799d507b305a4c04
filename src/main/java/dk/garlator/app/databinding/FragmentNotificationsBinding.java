/*
 * Binds the views of R.layout.fragment_notifications: a controls container, a RecyclerView, two
 * switches, a toolbar and two text views under a LinearLayout root. Both inflate overloads inflate
 * the layout and give the root to bind; bind looks up the seven views in a fixed order and
 * constructs the binding only when all are found, else throws NullPointerException with the first
 * missing id's name. All fields are final and non-null, so a new inflation needs a new binding.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;
import dk.garlator.app.presentation.views.DmiSwitchView;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentNotificationsContainerControls;

  /**
   * Only the reference is held; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView fragmentNotificationsRvMain;

  @NonNull
  public final DmiSwitchView fragmentNotificationsSwtNotifications;

  @NonNull
  public final DmiSwitchView fragmentNotificationsSwtSound;

  @NonNull
  public final Toolbar fragmentNotificationsToolbar;

  @NonNull
  public final TextView notificationPushCustomizeTitle;

  @NonNull
  public final TextView notificationsPushHeader;

  /**
   * Only bind calls this private constructor, and only after null-checking every argument.
   */
  private FragmentNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentNotificationsContainerControls,
      @NonNull RecyclerView fragmentNotificationsRvMain,
      @NonNull DmiSwitchView fragmentNotificationsSwtNotifications,
      @NonNull DmiSwitchView fragmentNotificationsSwtSound,
      @NonNull Toolbar fragmentNotificationsToolbar, @NonNull TextView notificationPushCustomizeTitle,
      @NonNull TextView notificationsPushHeader) {
    this.rootView = rootView;
    this.fragmentNotificationsContainerControls = fragmentNotificationsContainerControls;
    this.fragmentNotificationsRvMain = fragmentNotificationsRvMain;
    this.fragmentNotificationsSwtNotifications = fragmentNotificationsSwtNotifications;
    this.fragmentNotificationsSwtSound = fragmentNotificationsSwtSound;
    this.fragmentNotificationsToolbar = fragmentNotificationsToolbar;
    this.notificationPushCustomizeTitle = notificationPushCustomizeTitle;
    this.notificationsPushHeader = notificationsPushHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_width and layout_height are not turned into LayoutParams;
    // the three-argument form lets the inflater build them for a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the root itself; the optional attach below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Example: if the layout lacks fragmentNotificationsSwtSound, the first three lookups pass,
      // the fourth breaks out with id still set to that constant, and the message ends in
      // id/fragmentNotificationsSwtSound.
      id = R.id.fragmentNotificationsContainerControls;
      LinearLayout fragmentNotificationsContainerControls = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsContainerControls == null) {
        break missingId;
      }

      id = R.id.fragmentNotificationsRvMain;
      RecyclerView fragmentNotificationsRvMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsRvMain == null) {
        break missingId;
      }

      id = R.id.fragmentNotificationsSwtNotifications;
      DmiSwitchView fragmentNotificationsSwtNotifications = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsSwtNotifications == null) {
        break missingId;
      }

      id = R.id.fragmentNotificationsSwtSound;
      DmiSwitchView fragmentNotificationsSwtSound = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsSwtSound == null) {
        break missingId;
      }

      id = R.id.fragmentNotificationsToolbar;
      Toolbar fragmentNotificationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsToolbar == null) {
        break missingId;
      }

      // These two ids lack the fragmentNotifications prefix yet are just as required: either one
      // missing fails the whole bind.
      id = R.id.notificationPushCustomizeTitle;
      TextView notificationPushCustomizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationPushCustomizeTitle == null) {
        break missingId;
      }

      id = R.id.notificationsPushHeader;
      TextView notificationsPushHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationsPushHeader == null) {
        break missingId;
      }

      // The root's type is checked only here; a root that is not a LinearLayout throws
      // ClassCastException after all seven lookups succeed.
      return new FragmentNotificationsBinding((LinearLayout) rootView,
          fragmentNotificationsContainerControls, fragmentNotificationsRvMain,
          fragmentNotificationsSwtNotifications, fragmentNotificationsSwtSound,
          fragmentNotificationsToolbar, notificationPushCustomizeTitle, notificationsPushHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
