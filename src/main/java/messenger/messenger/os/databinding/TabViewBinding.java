/*
 * Wraps the tab_view layout, whose root is itself a single QkTextView, so the root and label refer
 * to the same view object. Both inflate overloads inflate without attaching. The three-argument
 * form adds the result to the parent on request, then hands it to bind, which casts the root and
 * builds the binding.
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

/** {@link ViewBinding} for {@code tab_view.xml} */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class TabViewBinding implements ViewBinding {
  @NonNull
  private final QkTextView rootView;

  @NonNull
  public final QkTextView label;

  private TabViewBinding(@NonNull QkTextView rootView, @NonNull QkTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public QkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false for attachment so that bind receives the layout root itself
    // rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.tab_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent, otherwise this call
      // fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewBinding bind(@NonNull View rootView) {
    // The explicit check gives a failure named "rootView" instead of a bare one from the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by ID is needed because the layout's root is the label; a root of any other type
    // fails here with ClassCastException.
    QkTextView label = (QkTextView) rootView;
    return new TabViewBinding((QkTextView) rootView, label);
  }
}
