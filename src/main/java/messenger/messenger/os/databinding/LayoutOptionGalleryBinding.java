/*
 * Binds an already inflated view to typed fields for three text views under a LinearLayout. There
 * is no inflate method, so callers must create the view elsewhere and pass it to bind. A missing
 * child id ends in a NullPointerException that names it.
 */
package messenger.messenger.os.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;

public final class LayoutOptionGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textSave;

  @NonNull
  public final TextView textShare;

  private LayoutOptionGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearOption, @NonNull TextView textCancel,
      @NonNull TextView textSave, @NonNull TextView textShare) {
    this.rootView = rootView;
    this.linearOption = linearOption;
    this.textCancel = textCancel;
    this.textSave = textSave;
    this.textShare = textShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // textCancel, textSave and textShare are searched in that order, and the first absent one is
    // reported.
    missingId: {
      // This cast comes before any lookup, so a root of another type fails with ClassCastException
      // even when all children exist.
      LinearLayout linearOption = (LinearLayout) rootView;

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textSave;
      TextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.textShare;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      return new LayoutOptionGalleryBinding((LinearLayout) rootView, linearOption, textCancel,
          textSave, textShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
