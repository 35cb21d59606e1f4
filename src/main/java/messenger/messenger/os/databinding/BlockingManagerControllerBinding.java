/*
 * Binds the blocking-manager chooser: a scroll-view root holding three radio preference rows,
 * callControl, qksms and shouldIAnswer. The inflate method inflates the layout, optionally
 * attaches it, and delegates to bind. Bind checks the rows in that order and raises a
 * NullPointerException naming the first id it cannot find. The returned binding exposes the rows
 * as final fields for the caller to wire up.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.RadioPreferenceView;

public final class BlockingManagerControllerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each option is a RadioPreferenceView rather than a plain PreferenceView, so the lookup's
   * inferred type must match the widget the layout declares for this id.
   */
  @NonNull
  public final RadioPreferenceView callControl;

  @NonNull
  public final RadioPreferenceView qksms;

  @NonNull
  public final RadioPreferenceView shouldIAnswer;

  private BlockingManagerControllerBinding(@NonNull ScrollView rootView,
      @NonNull RadioPreferenceView callControl, @NonNull RadioPreferenceView qksms,
      @NonNull RadioPreferenceView shouldIAnswer) {
    this.rootView = rootView;
    this.callControl = callControl;
    this.qksms = qksms;
    this.shouldIAnswer = shouldIAnswer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockingManagerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blocking_manager_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockingManagerControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.callControl;
      RadioPreferenceView callControl = ViewBindings.findChildViewById(rootView, id);
      if (callControl == null) {
        break missingId;
      }

      id = R.id.qksms;
      RadioPreferenceView qksms = ViewBindings.findChildViewById(rootView, id);
      if (qksms == null) {
        break missingId;
      }

      id = R.id.shouldIAnswer;
      RadioPreferenceView shouldIAnswer = ViewBindings.findChildViewById(rootView, id);
      if (shouldIAnswer == null) {
        break missingId;
      }

      // The binding is only built once all three rows are non-null, so callers can use any of them
      // without null checks.
      return new BlockingManagerControllerBinding((ScrollView) rootView, callControl, qksms,
          shouldIAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
