/*
 * Binds the views of R.layout.fragment_map: a no-connection container, a progress container, the
 * FrameLayout root and a WebView. The inflate overloads inflate the layout and hand its root to
 * bind, which looks up three views by id and builds the binding only when none is missing;
 * otherwise it throws NullPointerException carrying the first missing id's resource name.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentMapContainerNoConnection;

  @NonNull
  public final FrameLayout fragmentMapContainerProgress;

  /**
   * Same object as getRoot(); bind takes it from the root rather than by id, so it can never be
   * the view reported as missing.
   */
  @NonNull
  public final FrameLayout fragmentMapContainerRoot;

  @NonNull
  public final WebView fragmentMapWebView;

  private FragmentMapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentMapContainerNoConnection,
      @NonNull FrameLayout fragmentMapContainerProgress,
      @NonNull FrameLayout fragmentMapContainerRoot, @NonNull WebView fragmentMapWebView) {
    this.rootView = rootView;
    this.fragmentMapContainerNoConnection = fragmentMapContainerNoConnection;
    this.fragmentMapContainerProgress = fragmentMapContainerProgress;
    this.fragmentMapContainerRoot = fragmentMapContainerRoot;
    this.fragmentMapWebView = fragmentMapWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the new root; attaching happens on the next line only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.fragmentMapContainerNoConnection;
      FrameLayout fragmentMapContainerNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapContainerNoConnection == null) {
        break missingId;
      }

      id = R.id.fragmentMapContainerProgress;
      FrameLayout fragmentMapContainerProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapContainerProgress == null) {
        break missingId;
      }

      // Cast of the root itself, with no lookup and no null check: a root that is not a
      // FrameLayout throws ClassCastException here, before the WebView is looked up.
      FrameLayout fragmentMapContainerRoot = (FrameLayout) rootView;

      id = R.id.fragmentMapWebView;
      WebView fragmentMapWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapWebView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as fragmentMapContainerRoot.
      return new FragmentMapBinding((FrameLayout) rootView, fragmentMapContainerNoConnection,
          fragmentMapContainerProgress, fragmentMapContainerRoot, fragmentMapWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
