/*
 * Binds the avatar_ios_view layout, whose children are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate requires that parent, inflates into it and
 * then binds against it. The binding's root is therefore the parent itself. bind resolves a user
 * avatar, an icon, an initial text and a photo, and fails with the first id it cannot find.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;

public final class AvatarIosViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView avatarUser;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final QkTextView initial;

  @NonNull
  public final ImageView photo;

  private AvatarIosViewBinding(@NonNull View rootView, @NonNull AppCompatImageView avatarUser,
      @NonNull AppCompatImageView icon, @NonNull QkTextView initial, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.avatarUser = avatarUser;
    this.icon = icon;
    this.initial = initial;
    this.photo = photo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarIosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is mandatory because the layout has no root of its own to return. A null parent
    // fails immediately with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the children to parent. That is why
    // bind is then called on parent rather than on the returned view.
    inflater.inflate(R.layout.avatar_ios_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AvatarIosViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.avatarUser;
      AppCompatImageView avatarUser = ViewBindings.findChildViewById(rootView, id);
      if (avatarUser == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.initial;
      QkTextView initial = ViewBindings.findChildViewById(rootView, id);
      if (initial == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // No cast is needed, since any View may serve as the root. An empty rootView still fails at
      // the first lookup.
      return new AvatarIosViewBinding(rootView, avatarUser, icon, initial, photo);
    }
    // For example, if the parent holds avatarUser and icon but no initial, id is R.id.initial and
    // its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
