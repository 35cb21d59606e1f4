/*
 * Binds the blocked-messages screen: it holds the frame layout at the root plus a RecyclerView of
 * conversations and a text view used when the list is empty. The inflate method builds the layout
 * and hands its root to bind, which finds each child by id and fails fast if any is absent. After
 * that, every field is non-null and fixed.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;

public final class BlockedMessagesControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView conversations;

  @NonNull
  public final QkTextView empty;

  private BlockedMessagesControllerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView conversations, @NonNull QkTextView empty) {
    this.rootView = rootView;
    this.conversations = conversations;
    this.empty = empty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedMessagesControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params. Attaching by hand afterwards needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.blocked_messages_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedMessagesControllerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path; id still holds the last
    // id tried, so the exception names the first missing view, e.g. a missing empty view yields a
    // message ending in "package:id/empty".
    missingId: {
      id = R.id.conversations;
      RecyclerView conversations = ViewBindings.findChildViewById(rootView, id);
      if (conversations == null) {
        break missingId;
      }

      id = R.id.empty;
      QkTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      return new BlockedMessagesControllerBinding((FrameLayout) rootView, conversations, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
