/*
 * Binds the avatar_view layout, whose icon, initial text and photo are inflated directly into a
 * caller-supplied parent. inflate demands that parent, inflates into it and binds against it, so
 * the parent becomes the binding's root. bind either finds all three children or throws with the
 * name of the first one it lacks.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;

public final class AvatarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final QkTextView initial;

  @NonNull
  public final ImageView photo;

  private AvatarViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull QkTextView initial, @NonNull ImageView photo) {
    this.rootView = rootView;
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
  public static AvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout has no root of its own, so without a parent there is nothing to inflate into.
    // Null fails at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches the children to parent, and the following bind searches parent for them.
    inflater.inflate(R.layout.avatar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AvatarViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is kept as given. Binding twice against the same parent returns two holders over
      // the same child views.
      return new AvatarViewBinding(rootView, icon, initial, photo);
    }
    // id holds the failed lookup. For instance, with no photo child, R.id.photo's resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
