/*
 * Binds the news pager layout activity_newspager, rooted in a ConstraintLayout, to a button, a
 * ViewPager and a TabLayout. Callers reach bind through either inflate overload or directly. bind
 * fetches the three children in order and returns a binding only when all three are present.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dk.garlator.app.R;

@SuppressWarnings("unused")
public final class ActivityNewspagerBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button newsBtn;

  @NonNull
  public final ViewPager newsPagerVp;

  @NonNull
  public final TabLayout newsTabs;

  private ActivityNewspagerBinding(@NonNull ConstraintLayout rootView, @NonNull Button newsBtn,
      @NonNull ViewPager newsPagerVp, @NonNull TabLayout newsTabs) {
    this.rootView = rootView;
    this.newsBtn = newsBtn;
    this.newsPagerVp = newsPagerVp;
    this.newsTabs = newsTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewspagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewspagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done in the step below, and that step
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_newspager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewspagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.newsBtn;
      Button newsBtn = ViewBindings.findChildViewById(rootView, id);
      if (newsBtn == null) {
        break missingId;
      }

      // Reached only when newsBtn was found. If both this and newsTabs are missing, the message
      // names newsPagerVp.
      id = R.id.newsPagerVp;
      ViewPager newsPagerVp = ViewBindings.findChildViewById(rootView, id);
      if (newsPagerVp == null) {
        break missingId;
      }

      id = R.id.newsTabs;
      TabLayout newsTabs = ViewBindings.findChildViewById(rootView, id);
      if (newsTabs == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityNewspagerBinding((ConstraintLayout) rootView, newsBtn, newsPagerVp,
          newsTabs);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
