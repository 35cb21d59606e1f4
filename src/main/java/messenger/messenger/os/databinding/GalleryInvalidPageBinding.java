/*
 * Wraps the gallery_invalid_page layout, whose single view is a QkTextView, so the binding exposes
 * only that root through getRoot. inflate builds the layout and hands it to bind.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;

public final class GalleryInvalidPageBinding implements ViewBinding {
  @NonNull
  private final QkTextView rootView;

  private GalleryInvalidPageBinding(@NonNull QkTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryInvalidPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_invalid_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryInvalidPageBinding bind(@NonNull View rootView) {
    // A null cast would pass silently, so this check keeps a null root out of the binding; a root
    // that is not a QkTextView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GalleryInvalidPageBinding((QkTextView) rootView);
  }
}
