/*
 * Gives typed access to the root ConstraintLayout and five child views of the
 * conversation_recipient_list_item layout: two image views, two text views and an avatar. inflate
 * builds the layout and hands its root to bind. bind looks each child up by id and throws if any
 * is absent, so a returned binding never holds a null field.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.AvatarView;
import messenger.messenger.os.common.widget.QkTextView;

public final class ConversationRecipientListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final QkTextView address;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final QkTextView name;

  @NonNull
  public final ImageView theme;

  private ConversationRecipientListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull QkTextView address, @NonNull AvatarView avatar,
      @NonNull QkTextView name, @NonNull ImageView theme) {
    this.rootView = rootView;
    this.add = add;
    this.address = address;
    this.avatar = avatar;
    this.name = name;
    this.theme = theme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationRecipientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root without attaching it; the root is added
    // to parent afterwards only when attachToParent is set.
    View root = inflater.inflate(R.layout.conversation_recipient_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationRecipientListItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups run in the order add, address, avatar, name, theme and stop at the first miss, so if
    // both avatar and theme are absent the message names avatar.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address;
      QkTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      QkTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      return new ConversationRecipientListItemBinding((ConstraintLayout) rootView, add, address,
          avatar, name, theme);
    }
    // The message carries the resource's full name rather than the raw integer id, so the missing
    // view can be identified from the text alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
