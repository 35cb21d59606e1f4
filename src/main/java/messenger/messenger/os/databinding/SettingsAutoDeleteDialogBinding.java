/*
 * Wraps a layout whose whole content is one QkEditText. The root view is also the only field, so
 * bind needs no ID lookup and only casts the view it is given.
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

/**
 * A view binding class for the settings_auto_delete_dialog.xml layout
 */
public final class SettingsAutoDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final QkEditText rootView;

  @NonNull
  public final QkEditText field;

  private SettingsAutoDeleteDialogBinding(@NonNull QkEditText rootView, @NonNull QkEditText field) {
    this.rootView = rootView;
    this.field = field;
  }

  @Override
  @NonNull
  public QkEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAutoDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAutoDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_auto_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAutoDeleteDialogBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument. Without this check, casting null would
    // succeed and a binding holding null would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // field and rootView end up as the same object. A view of any other class throws
    // ClassCastException here.
    QkEditText field = (QkEditText) rootView;

    return new SettingsAutoDeleteDialogBinding((QkEditText) rootView, field);
  }
}
