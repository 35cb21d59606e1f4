/*
 * Binds the group_avatar_ios_view layout, which is inflated straight into a caller-supplied
 * parent, so the binding's root is that parent rather than a view of its own. It exposes two
 * AvatarIosView children and two ConstraintLayout views, avatar1Frame and avatar2Frame. inflate
 * requires a parent and then binds it. bind finds all four views by id below the given root or
 * throws naming the first one missing.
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
import messenger.messenger.os.common.widget.AvatarIosView;

public final class GroupAvatarIosViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarIosView avatar1;

  @NonNull
  public final ConstraintLayout avatar1Frame;

  @NonNull
  public final AvatarIosView avatar2;

  @NonNull
  public final ConstraintLayout avatar2Frame;

  private GroupAvatarIosViewBinding(@NonNull View rootView, @NonNull AvatarIosView avatar1,
      @NonNull ConstraintLayout avatar1Frame, @NonNull AvatarIosView avatar2,
      @NonNull ConstraintLayout avatar2Frame) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar1Frame = avatar1Frame;
    this.avatar2 = avatar2;
    this.avatar2Frame = avatar2Frame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAvatarIosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is mandatory because the inflated views become its children and the parent itself
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent, which is why bind is then called on parent itself.
    inflater.inflate(R.layout.group_avatar_ios_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GroupAvatarIosViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar1;
      AvatarIosView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar1Frame;
      ConstraintLayout avatar1Frame = ViewBindings.findChildViewById(rootView, id);
      if (avatar1Frame == null) {
        break missingId;
      }

      id = R.id.avatar2;
      AvatarIosView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar2Frame;
      ConstraintLayout avatar2Frame = ViewBindings.findChildViewById(rootView, id);
      if (avatar2Frame == null) {
        break missingId;
      }

      // rootView is kept as the plain View it was given, so no cast can fail here.
      return new GroupAvatarIosViewBinding(rootView, avatar1, avatar1Frame, avatar2, avatar2Frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
