/*
 * Binds the blocking settings screen: a scroll-view root, four preference rows for blocked
 * messages, blocked numbers, the blocking manager and drop, and the linear layout that holds them.
 * The inflate method inflates without attaching so that bind gets the scroll view itself, then
 * adds it to the parent on request. Bind resolves the five children in field order and throws on
 * the first one missing.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.PreferenceView;

public final class BlockingControllerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PreferenceView blockedMessages;

  @NonNull
  public final PreferenceView blockedNumbers;

  @NonNull
  public final PreferenceView blockingManager;

  @NonNull
  public final PreferenceView drop;

  /**
   * This is a child LinearLayout found by id in the layout, unrelated to the ViewGroup parent that
   * inflate takes as an argument.
   */
  @NonNull
  public final LinearLayout parent;

  private BlockingControllerBinding(@NonNull ScrollView rootView,
      @NonNull PreferenceView blockedMessages, @NonNull PreferenceView blockedNumbers,
      @NonNull PreferenceView blockingManager, @NonNull PreferenceView drop,
      @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.blockedMessages = blockedMessages;
    this.blockedNumbers = blockedNumbers;
    this.blockingManager = blockingManager;
    this.drop = drop;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockingControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blocking_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockingControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blockedMessages;
      PreferenceView blockedMessages = ViewBindings.findChildViewById(rootView, id);
      if (blockedMessages == null) {
        break missingId;
      }

      id = R.id.blockedNumbers;
      PreferenceView blockedNumbers = ViewBindings.findChildViewById(rootView, id);
      if (blockedNumbers == null) {
        break missingId;
      }

      id = R.id.blockingManager;
      PreferenceView blockingManager = ViewBindings.findChildViewById(rootView, id);
      if (blockingManager == null) {
        break missingId;
      }

      id = R.id.drop;
      PreferenceView drop = ViewBindings.findChildViewById(rootView, id);
      if (drop == null) {
        break missingId;
      }

      // The local parent here shadows nothing in bind, since bind's only argument is rootView; it
      // is the layout's own child with id parent.
      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // rootView is cast to ScrollView for the root field, so the layout must keep a ScrollView at
      // its top or binding fails with a ClassCastException.
      return new BlockingControllerBinding((ScrollView) rootView, blockedMessages, blockedNumbers,
          blockingManager, drop, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
