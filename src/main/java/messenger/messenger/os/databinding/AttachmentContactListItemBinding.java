/*
 * Wraps the attachment_contact_list_item layout, a FrameLayout with a detach icon, two text views
 * and an avatar image, and gives callers typed references to those children. inflate builds the
 * view tree, optionally adds it to a parent and hands it to bind. bind looks up each child by id
 * and creates the holder. A holder exists only when every child was found, so its fields never
 * need null checks.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;

public final class AttachmentContactListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView detach;

  @NonNull
  public final QkTextView label;

  @NonNull
  public final QkTextView name;

  @NonNull
  public final ImageView vCardAvatar;

  private AttachmentContactListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView detach, @NonNull QkTextView label, @NonNull QkTextView name,
      @NonNull ImageView vCardAvatar) {
    this.rootView = rootView;
    this.detach = detach;
    this.label = label;
    this.name = name;
    this.vCardAvatar = vCardAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view yet, so the returned root is the item itself rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View view = inflater.inflate(R.layout.attachment_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AttachmentContactListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.detach;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // child carries the id.
      ImageView detach = ViewBindings.findChildViewById(rootView, id);
      if (detach == null) {
        break missingId;
      }

      id = R.id.label;
      QkTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      QkTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vCardAvatar;
      ImageView vCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vCardAvatar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type fails here with
      // ClassCastException, even after all four children were found.
      return new AttachmentContactListItemBinding((FrameLayout) rootView, detach, label, name,
          vCardAvatar);
    }
    // id still holds the last id tried, which is the missing one. For example, if detach and label
    // are found but name is not, id equals R.id.name and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
