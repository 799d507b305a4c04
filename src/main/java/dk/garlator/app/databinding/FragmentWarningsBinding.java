/*
 * Holds typed references to the views of the fragment_warnings layout so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind can also be called directly on a tree inflated elsewhere. It looks up every
 * required descendant by id in a fixed order and hands them all to the private constructor. The
 * finished object only stores these references, and getRoot gives back the LinearLayout root for
 * display. If any required view is absent, construction stops with a NullPointerException naming
 * the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import dk.garlator.app.R;

/**
 * Every field is final and set once by the constructor, and bind only builds an instance after
 * each lookup returned a view, so no field is ever null.
 */
public final class FragmentWarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentMapContainerNoConnection;

  @NonNull
  public final NestedScrollView fragmentWarningsContainerContent;

  @NonNull
  public final LinearLayout fragmentWarningsContainerEmpty;

  @NonNull
  public final ProgressBar fragmentWarningsProgressBar;

  @NonNull
  public final RecyclerView fragmentWarningsRvRegions;

  @NonNull
  public final Toolbar fragmentWarningsToolbar;

  @NonNull
  public final MaterialTextView fragmentWarningsTvUpdateDate;

  @NonNull
  public final MaterialTextView fragmentWarningsTvWarningBody;

  @NonNull
  public final MaterialTextView fragmentWarningsTvWarningTitle;

  @NonNull
  public final MaterialTextView warningsEmptyBody;

  @NonNull
  public final MaterialTextView warningsEmptyTitle;

  @NonNull
  public final MaterialTextView warningsSubTitle;

  @NonNull
  public final MaterialTextView warningsTitle;

  /**
   * Private so that bind, after its checks, is the only way to create an instance.
   */
  private FragmentWarningsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentMapContainerNoConnection,
      @NonNull NestedScrollView fragmentWarningsContainerContent,
      @NonNull LinearLayout fragmentWarningsContainerEmpty,
      @NonNull ProgressBar fragmentWarningsProgressBar,
      @NonNull RecyclerView fragmentWarningsRvRegions, @NonNull Toolbar fragmentWarningsToolbar,
      @NonNull MaterialTextView fragmentWarningsTvUpdateDate,
      @NonNull MaterialTextView fragmentWarningsTvWarningBody,
      @NonNull MaterialTextView fragmentWarningsTvWarningTitle,
      @NonNull MaterialTextView warningsEmptyBody, @NonNull MaterialTextView warningsEmptyTitle,
      @NonNull MaterialTextView warningsSubTitle, @NonNull MaterialTextView warningsTitle) {
    this.rootView = rootView;
    this.fragmentMapContainerNoConnection = fragmentMapContainerNoConnection;
    this.fragmentWarningsContainerContent = fragmentWarningsContainerContent;
    this.fragmentWarningsContainerEmpty = fragmentWarningsContainerEmpty;
    this.fragmentWarningsProgressBar = fragmentWarningsProgressBar;
    this.fragmentWarningsRvRegions = fragmentWarningsRvRegions;
    this.fragmentWarningsToolbar = fragmentWarningsToolbar;
    this.fragmentWarningsTvUpdateDate = fragmentWarningsTvUpdateDate;
    this.fragmentWarningsTvWarningBody = fragmentWarningsTvWarningBody;
    this.fragmentWarningsTvWarningTitle = fragmentWarningsTvWarningTitle;
    this.warningsEmptyBody = warningsEmptyBody;
    this.warningsEmptyTitle = warningsEmptyTitle;
    this.warningsSubTitle = warningsSubTitle;
    this.warningsTitle = warningsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the root element of the layout are not applied; use the other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, which is
    // what bind expects. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_warnings, parent, false);
    if (attachToParent) {
      // Attaching needs a parent: attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningsBinding bind(@NonNull View rootView) {
    // Each step stores the id before looking it up, so after a break this still names the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only a complete
    // set of views returns from inside it.
    missingId: {
      id = R.id.fragmentMapContainerNoConnection;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when no view has the id.
      FrameLayout fragmentMapContainerNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapContainerNoConnection == null) {
        break missingId;
      }

      id = R.id.fragmentWarningsContainerContent;
      NestedScrollView fragmentWarningsContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWarningsContainerContent == null) {
        break missingId;
      }

      id = R.id.fragmentWarningsContainerEmpty;
      LinearLayout fragmentWarningsContainerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWarningsContainerEmpty == null) {
        break missingId;
      }

      id = R.id.fragmentWarningsProgressBar;
      ProgressBar fragmentWarningsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWarningsProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentWarningsRvRegions;
      RecyclerView fragmentWarningsRvRegions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWarningsRvRegions == null) {
        break missingId;
      }

      id = R.id.fragmentWarningsToolbar;
      Toolbar fragmentWarningsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWarningsToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentWarningsTvUpdateDate;
      MaterialTextView fragmentWarningsTvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWarningsTvUpdateDate == null) {
        break missingId;
      }

      id = R.id.fragmentWarningsTvWarningBody;
      MaterialTextView fragmentWarningsTvWarningBody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWarningsTvWarningBody == null) {
        break missingId;
      }

      id = R.id.fragmentWarningsTvWarningTitle;
      MaterialTextView fragmentWarningsTvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWarningsTvWarningTitle == null) {
        break missingId;
      }

      id = R.id.warningsEmptyBody;
      MaterialTextView warningsEmptyBody = ViewBindings.findChildViewById(rootView, id);
      if (warningsEmptyBody == null) {
        break missingId;
      }

      id = R.id.warningsEmptyTitle;
      MaterialTextView warningsEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningsEmptyTitle == null) {
        break missingId;
      }

      id = R.id.warningsSubTitle;
      MaterialTextView warningsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningsSubTitle == null) {
        break missingId;
      }

      id = R.id.warningsTitle;
      MaterialTextView warningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningsTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new FragmentWarningsBinding((LinearLayout) rootView, fragmentMapContainerNoConnection,
          fragmentWarningsContainerContent, fragmentWarningsContainerEmpty,
          fragmentWarningsProgressBar, fragmentWarningsRvRegions, fragmentWarningsToolbar,
          fragmentWarningsTvUpdateDate, fragmentWarningsTvWarningBody,
          fragmentWarningsTvWarningTitle, warningsEmptyBody, warningsEmptyTitle, warningsSubTitle,
          warningsTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a tree lacking the
    // toolbar, for example, yields a message ending in id/fragmentWarningsToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
