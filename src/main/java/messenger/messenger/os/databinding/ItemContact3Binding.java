/*
 * Gives typed access to the views of the item_contact_3 layout. inflate builds the layout and bind
 * looks up each required child, throwing a NullPointerException that names the first missing id.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;

public final class ItemContact3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView avatarUser;

  /**
   * Not a child lookup: bind stores the top-level view here, so root and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final QkTextView textDisplay;

  private ItemContact3Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull AppCompatImageView avatarUser, @NonNull LinearLayout root,
      @NonNull QkTextView textDisplay) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarUser = avatarUser;
    this.root = root;
    this.textDisplay = textDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContact3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_contact_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContact3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Children are checked in the order avatar, avatarUser, textDisplay. The cast to LinearLayout
    // between them throws ClassCastException for any other root type before textDisplay is looked
    // up.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarUser;
      AppCompatImageView avatarUser = ViewBindings.findChildViewById(rootView, id);
      if (avatarUser == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textDisplay;
      QkTextView textDisplay = ViewBindings.findChildViewById(rootView, id);
      if (textDisplay == null) {
        break missingId;
      }

      return new ItemContact3Binding((LinearLayout) rootView, avatar, avatarUser, root, textDisplay);
    }
    // The message carries the resource name of the id that failed, for example one ending in
    // id/textDisplay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
