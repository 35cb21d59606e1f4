/*
 * Exposes the single QkEditText of text_input_dialog as both root and field, since the layout
 * consists of that one view. The one-argument inflate delegates with a null parent and no
 * attachment. The three-argument form inflates unattached, adds the view to the parent on request
 * and hands it to bind.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkEditText;

/** {@link ViewBinding} for {@code text_input_dialog.xml} */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class TextInputDialogBinding implements ViewBinding {
  @NonNull
  private final QkEditText rootView;

  @NonNull
  public final QkEditText field;

  private TextInputDialogBinding(@NonNull QkEditText rootView, @NonNull QkEditText field) {
    this.rootView = rootView;
    this.field = field;
  }

  @Override
  @NonNull
  public QkEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters of the XML root are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching happens below.
    View root = inflater.inflate(R.layout.text_input_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // field and root are the same object; a root that is not a QkEditText throws
    // ClassCastException.
    QkEditText field = (QkEditText) rootView;
    return new TextInputDialogBinding((QkEditText) rootView, field);
  }
}
