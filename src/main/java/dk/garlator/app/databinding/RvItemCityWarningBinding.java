/*
 * Binds the rv_item_city_warning layout, a ConstraintLayout root holding an icon image plus title
 * and body text views. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the three children by id in the order icon, body, title, and throws a
 * NullPointerException naming the first one missing. A binding returned by bind has all three
 * fields non-null.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;

public final class RvItemCityWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rvItemCityWarningIvIcon;

  @NonNull
  public final TextView rvItemCityWarningTvBody;

  @NonNull
  public final TextView rvItemCityWarningTvTitle;

  private RvItemCityWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rvItemCityWarningIvIcon, @NonNull TextView rvItemCityWarningTvBody,
      @NonNull TextView rvItemCityWarningTvTitle) {
    this.rootView = rootView;
    this.rvItemCityWarningIvIcon = rvItemCityWarningIvIcon;
    this.rvItemCityWarningTvBody = rvItemCityWarningTvBody;
    this.rvItemCityWarningTvTitle = rvItemCityWarningTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCityWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout parameters; attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_city_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCityWarningBinding bind(@NonNull View rootView) {
    // Each view id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // If both body and title are missing, the body id is reported, because body is checked
      // before title.
      id = R.id.rvItemCityWarningIvIcon;
      ImageView rvItemCityWarningIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCityWarningIvIcon == null) {
        break missingId;
      }

      id = R.id.rvItemCityWarningTvBody;
      TextView rvItemCityWarningTvBody = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCityWarningTvBody == null) {
        break missingId;
      }

      id = R.id.rvItemCityWarningTvTitle;
      TextView rvItemCityWarningTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCityWarningTvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new RvItemCityWarningBinding((ConstraintLayout) rootView, rvItemCityWarningIvIcon,
          rvItemCityWarningTvBody, rvItemCityWarningTvTitle);
    }
    // id still holds the id assigned just before the failing lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
