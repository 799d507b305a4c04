/*
 * Binds the feedback layout activity_feedback: a toolbar, an edit text, a subtitle text view, a
 * progress bar and a submit button. Inflating always ends in bind. bind resolves each child by id
 * under the given root and throws as soon as one is absent, so a returned binding never holds a
 * null field. getRoot gives back the LinearLayout that both overloads inflate.
 */
package dk.garlator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.garlator.app.R;

@SuppressWarnings("unused")
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar. A view of another class
   * under this id fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final Toolbar feedBackToolbar;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final TextView feedbackSubtitleTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitFeedbackButton;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar feedBackToolbar, @NonNull EditText feedbackEditText,
      @NonNull TextView feedbackSubtitleTextView, @NonNull ProgressBar progressBar,
      @NonNull Button submitFeedbackButton) {
    this.rootView = rootView;
    this.feedBackToolbar = feedBackToolbar;
    this.feedbackEditText = feedbackEditText;
    this.feedbackSubtitleTextView = feedbackSubtitleTextView;
    this.progressBar = progressBar;
    this.submitFeedbackButton = submitFeedbackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is left to the check below. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.feedBackToolbar;
      Toolbar feedBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedBackToolbar == null) {
        break missingId;
      }

      id = R.id.feedbackEditText;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedbackSubtitleTextView;
      TextView feedbackSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubtitleTextView == null) {
        break missingId;
      }

      // progressBar is a generic id. The lookup is made under this root only, so views outside it
      // cannot satisfy it.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submitFeedbackButton;
      Button submitFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackButton == null) {
        break missingId;
      }

      // Both the root and every field are fixed at construction.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedBackToolbar, feedbackEditText,
          feedbackSubtitleTextView, progressBar, submitFeedbackButton);
    }
    // Reached only by a break; id holds the lookup that failed and is turned into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
