/*
 * Wraps the blocked_list_item layout, a ConstraintLayout row showing a GroupAvatarView and four
 * text views for blocker, date, reason and title. inflate creates the row, attaches it to the
 * parent only on request and passes it to bind. bind looks the five children up in a fixed order.
 * It returns a fully populated holder or throws a NullPointerException naming the first child it
 * could not find.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.GroupAvatarView;
import messenger.messenger.os.common.widget.QkTextView;

public final class BlockedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A GroupAvatarView rather than a single image. How it fills itself is up to that widget, not
   * this holder.
   */
  @NonNull
  public final GroupAvatarView avatars;

  @NonNull
  public final QkTextView blocker;

  @NonNull
  public final QkTextView date;

  @NonNull
  public final QkTextView reason;

  @NonNull
  public final QkTextView title;

  private BlockedListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupAvatarView avatars, @NonNull QkTextView blocker, @NonNull QkTextView date,
      @NonNull QkTextView reason, @NonNull QkTextView title) {
    this.rootView = rootView;
    this.avatars = avatars;
    this.blocker = blocker;
    this.date = date;
    this.reason = reason;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated row, not parent, is what bind receives. When
    // attachToParent is true, parent must be non-null or addView throws.
    View view = inflater.inflate(R.layout.blocked_list_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BlockedListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // Lookups run avatars, blocker, date, reason, title. A null at any step skips the remaining
      // ones.
      id = R.id.avatars;
      GroupAvatarView avatars = ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.blocker;
      QkTextView blocker = ViewBindings.findChildViewById(rootView, id);
      if (blocker == null) {
        break missingId;
      }

      id = R.id.date;
      QkTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.reason;
      QkTextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.title;
      QkTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // children were found.
      return new BlockedListItemBinding((ConstraintLayout) rootView, avatars, blocker, date, reason,
          title);
    }
    // id is the failed lookup. For example, if avatars, blocker and date exist but reason is
    // missing, id is R.id.reason and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
