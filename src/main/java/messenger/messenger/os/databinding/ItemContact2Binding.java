/*
 * Gives typed access to the views of the item_contact_2 layout. inflate builds the layout and
 * passes it to bind, which looks up each required child by id. Only after every lookup succeeds
 * does bind call the private constructor, so every field of a returned instance refers to a real
 * view. A missing id makes bind throw a NullPointerException that names it, and a root that is not
 * a LinearLayout fails the cast.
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

public final class ItemContact2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView avatarUser;

  @NonNull
  public final LinearLayout container;

  /**
   * A child found by R.id.root, which is a different view from the top-level one that getRoot
   * returns and that container also holds.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final QkTextView textName;

  @NonNull
  public final QkTextView textNumber;

  private ItemContact2Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull AppCompatImageView avatarUser, @NonNull LinearLayout container,
      @NonNull LinearLayout root, @NonNull QkTextView textName, @NonNull QkTextView textNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarUser = avatarUser;
    this.container = container;
    this.root = root;
    this.textName = textName;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContact2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params without attaching. Attaching happens
    // explicitly below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContact2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order, so the first absent id is the one reported: if both textName and
    // textNumber are missing, the message names textName and textNumber is never checked.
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

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.textName;
      QkTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNumber;
      QkTextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      return new ItemContact2Binding((LinearLayout) rootView, avatar, avatarUser, container, root,
          textName, textNumber);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
