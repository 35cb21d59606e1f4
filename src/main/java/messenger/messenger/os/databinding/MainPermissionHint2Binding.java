/*
 * Binds a ConstraintLayout that holds an ImageView and a QkTextView. It offers only bind, and
 * MainActivityBinding.bind calls it on the view found under R.id.viewPermission. A failure here
 * throws its own NullPointerException, which propagates out of that outer bind carrying this
 * layout's missing id.
 */
package messenger.messenger.os.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;

public final class MainPermissionHint2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final QkTextView textViewSetDefault;

  private MainPermissionHint2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull QkTextView textViewSetDefault) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewSetDefault = textViewSetDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPermissionHint2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // imageView is checked before textViewSetDefault, so if both are absent only imageView is
    // named.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewSetDefault;
      QkTextView textViewSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetDefault == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after both children were found, and fails with
      // ClassCastException for any other root type.
      return new MainPermissionHint2Binding((ConstraintLayout) rootView, imageView,
          textViewSetDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
