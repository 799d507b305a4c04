/*
 * Binds the views of R.layout.fragment_observations: a no-connection frame, a nested scroll
 * content area, an empty-state container, a progress bar, a RecyclerView and seven
 * MaterialTextViews under a LinearLayout root. The inflate overloads inflate the layout and pass
 * the root to bind, which resolves the twelve views in field order and throws NullPointerException
 * naming the first missing id. Only a complete set reaches the private constructor, so every
 * public field of a returned binding is non-null. The binding only stores references; showing or
 * hiding the content, empty and progress views is up to the code holding it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import dk.garlator.app.R;

public final class FragmentObservationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id values are shared across the whole app, so this is the same id constant
   * FragmentMapBinding looks up; the search is confined to this binding's root, so it finds the
   * view in this layout.
   */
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
   * Called only from bind with values that have all passed a null check; it stores them unchanged.
   */
  private FragmentObservationsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentMapContainerNoConnection,
      @NonNull NestedScrollView fragmentWarningsContainerContent,
      @NonNull LinearLayout fragmentWarningsContainerEmpty,
      @NonNull ProgressBar fragmentWarningsProgressBar,
      @NonNull RecyclerView fragmentWarningsRvRegions,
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
  public static FragmentObservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root comes back rather than parent; attaching, when
    // requested, happens after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_observations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent remains there.
    return bind(root);
  }

  @NonNull
  public static FragmentObservationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups follow field order: with warningsTitle and warningsEmptyBody both absent, the
      // break happens at warningsEmptyBody, the ninth lookup, and warningsTitle, the twelfth, is
      // never tried.
      id = R.id.fragmentMapContainerNoConnection;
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

      id = R.id.fragmentWarningsTvUpdateDate;
      // If the layout declares this id as a view that is not a MaterialTextView, the assignment
      // throws ClassCastException rather than reaching the null check.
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

      // The root's class is checked only here: a root that is not a LinearLayout throws
      // ClassCastException even after all twelve lookups succeed.
      return new FragmentObservationsBinding((LinearLayout) rootView,
          fragmentMapContainerNoConnection, fragmentWarningsContainerContent,
          fragmentWarningsContainerEmpty, fragmentWarningsProgressBar, fragmentWarningsRvRegions,
          fragmentWarningsTvUpdateDate, fragmentWarningsTvWarningBody,
          fragmentWarningsTvWarningTitle, warningsEmptyBody, warningsEmptyTitle, warningsSubTitle,
          warningsTitle);
    }
    // The resource name is resolved only on this failure path, from the id left by the lookup that
    // broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
