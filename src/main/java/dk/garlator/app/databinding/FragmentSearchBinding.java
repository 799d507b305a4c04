/*
 * Binds the views of R.layout.fragment_search into public final fields, so a caller reaches the
 * toolbar, list, progress bar and empty-state texts without repeated id lookups. inflate builds
 * the view tree and hands it to bind. bind looks up every required child, throws if any is absent,
 * and only then calls the private constructor, so a constructed binding never holds a null field.
 * The inflated root must be a LinearLayout.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSearchContainerNoFavorites;

  @NonNull
  public final ProgressBar fragmentSearchProgressBar;

  @NonNull
  public final RecyclerView fragmentSearchRvSearch;

  @NonNull
  public final Toolbar fragmentSearchToolbar;

  @NonNull
  public final TextView fragmentSearchTvEmpty;

  @NonNull
  public final TextView fragmentSearchTvFavorite;

  @NonNull
  public final TextView searchNoFavoritesBody;

  @NonNull
  public final TextView searchNoFavoritesTitle;

  /**
   * Only bind calls this, after every child lookup has succeeded, so each argument is non-null.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSearchContainerNoFavorites,
      @NonNull ProgressBar fragmentSearchProgressBar, @NonNull RecyclerView fragmentSearchRvSearch,
      @NonNull Toolbar fragmentSearchToolbar, @NonNull TextView fragmentSearchTvEmpty,
      @NonNull TextView fragmentSearchTvFavorite, @NonNull TextView searchNoFavoritesBody,
      @NonNull TextView searchNoFavoritesTitle) {
    this.rootView = rootView;
    this.fragmentSearchContainerNoFavorites = fragmentSearchContainerNoFavorites;
    this.fragmentSearchProgressBar = fragmentSearchProgressBar;
    this.fragmentSearchRvSearch = fragmentSearchRvSearch;
    this.fragmentSearchToolbar = fragmentSearchToolbar;
    this.fragmentSearchTvEmpty = fragmentSearchTvEmpty;
    this.fragmentSearchTvFavorite = fragmentSearchTvFavorite;
    this.searchNoFavoritesBody = searchNoFavoritesBody;
    this.searchNoFavoritesTitle = searchNoFavoritesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, and parent only supplies layout params; the addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, leaving id set to the view
    // that was not found; a run with no failures returns from inside and never reaches the throw.
    missingId: {
      id = R.id.fragmentSearchContainerNoFavorites;
      // findChildViewById searches the views under rootView for this id and yields null when none
      // matches, so a layout lacking the view ends at the throw.
      LinearLayout fragmentSearchContainerNoFavorites = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchContainerNoFavorites == null) {
        break missingId;
      }

      id = R.id.fragmentSearchProgressBar;
      ProgressBar fragmentSearchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentSearchRvSearch;
      RecyclerView fragmentSearchRvSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchRvSearch == null) {
        break missingId;
      }

      id = R.id.fragmentSearchToolbar;
      Toolbar fragmentSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentSearchTvEmpty;
      TextView fragmentSearchTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchTvEmpty == null) {
        break missingId;
      }

      id = R.id.fragmentSearchTvFavorite;
      TextView fragmentSearchTvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchTvFavorite == null) {
        break missingId;
      }

      id = R.id.searchNoFavoritesBody;
      TextView searchNoFavoritesBody = ViewBindings.findChildViewById(rootView, id);
      if (searchNoFavoritesBody == null) {
        break missingId;
      }

      id = R.id.searchNoFavoritesTitle;
      TextView searchNoFavoritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchNoFavoritesTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException even after all children were found.
      return new FragmentSearchBinding((LinearLayout) rootView, fragmentSearchContainerNoFavorites,
          fragmentSearchProgressBar, fragmentSearchRvSearch, fragmentSearchToolbar,
          fragmentSearchTvEmpty, fragmentSearchTvFavorite, searchNoFavoritesBody,
          searchNoFavoritesTitle);
    }
    // Only the first missing id is reported, since the checks stop at the first null; if the
    // progress bar and the toolbar are both absent, the message names the progress bar, as
    // package:id/fragmentSearchProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
