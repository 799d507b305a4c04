/*
 * Gives typed access to the two text views of an inflated rv_item_notification row. Both inflate
 * overloads end in bind, which looks each view up once and throws if one is absent. The
 * constructor is private, so every instance comes from bind with all three views non-null.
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

/**
 * Row binding for rv_item_notification: a notification region with the count of warning types
 * switched on. Both views are required; the root takes the row click.
 */
public final class RvItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rvItemNotificationTvCount;

  @NonNull
  public final TextView rvItemNotificationTvName;

  private RvItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rvItemNotificationTvCount, @NonNull TextView rvItemNotificationTvName) {
    this.rootView = rootView;
    this.rvItemNotificationTvCount = rvItemNotificationTvCount;
    this.rvItemNotificationTvName = rvItemNotificationTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is built standalone and stays unattached; the caller adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so bind gets the row root
    // itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemNotificationBinding bind(@NonNull View rootView) {
    // Each view id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, and id still holds the id that was
    // not found for the error below.
    missingId: {
      id = R.id.rvItemNotificationTvCount;
      TextView rvItemNotificationTvCount = ViewBindings.findChildViewById(rootView, id);
      if (rvItemNotificationTvCount == null) {
        break missingId;
      }

      id = R.id.rvItemNotificationTvName;
      TextView rvItemNotificationTvName = ViewBindings.findChildViewById(rootView, id);
      if (rvItemNotificationTvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RvItemNotificationBinding((LinearLayout) rootView, rvItemNotificationTvCount,
          rvItemNotificationTvName);
    }
    // getResourceName gives the full name of the missing id, in the form
    // package:id/rvItemNotificationTvName, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
