/*
 * Binds the main layout activity_main, whose root is a FrameLayout. The binding exposes a content
 * frame, a content LinearLayout, a bottom navigation view, a nested main_root frame and a fragment
 * container. One field, mainRootLayout, is not looked up: it is the root itself. So the root
 * appears twice, as getRoot and as that field. The inflate overloads and bind follow the same
 * path: inflate without attaching, attach if asked, then resolve each child in order and throw on
 * the first missing one.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dk.garlator.app.R;

@SuppressWarnings("unused")
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContentFrame;

  @NonNull
  public final LinearLayout mainContentLayout;

  @NonNull
  public final BottomNavigationView mainNavigationView;

  /**
   * Found by the id main_root under the root. It differs from mainRootLayout, which is the root
   * view itself.
   */
  @NonNull
  public final FrameLayout mainRoot;

  /**
   * The same object that getRoot returns, published as a separate public field.
   */
  @NonNull
  public final FrameLayout mainRootLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainContentFrame,
      @NonNull LinearLayout mainContentLayout,
      @NonNull BottomNavigationView mainNavigationView, @NonNull FrameLayout mainRoot,
      @NonNull FrameLayout mainRootLayout, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.mainContentFrame = mainContentFrame;
    this.mainContentLayout = mainContentLayout;
    this.mainNavigationView = mainNavigationView;
    this.mainRoot = mainRoot;
    this.mainRootLayout = mainRootLayout;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.mainContentFrame;
      FrameLayout mainContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainContentFrame == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      LinearLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.mainNavigationView;
      BottomNavigationView mainNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationView == null) {
        break missingId;
      }

      // The id uses underscores, unlike the camel-case ids above. Whatever view carries it under
      // the root must be a FrameLayout.
      id = R.id.main_root;
      FrameLayout mainRoot = ViewBindings.findChildViewById(rootView, id);
      if (mainRoot == null) {
        break missingId;
      }

      // Needs no lookup and no null check, because the root itself fills this field. So it can
      // never be the view reported as missing.
      FrameLayout mainRootLayout = (FrameLayout) rootView;

      // Checked last. A missing nav_host_fragment is reported only when all four earlier views
      // were found.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root is cast twice, once here and once above. Both casts fail the same way if the
      // layout's top view is not a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, mainContentFrame, mainContentLayout,
          mainNavigationView, mainRoot, mainRootLayout, navHostFragment);
    }
    // The name comes from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
