/*
 * Binds the theme_picker_hsv layout, a ConstraintLayout with an HSVPickerView, a hex QkEditText,
 * several QkTextViews and plain Views, a clear ImageView and a constraint Group. Only bind is
 * offered, so the view must already exist; ThemePickerControllerBinding obtains one by calling
 * bind on its hsvPicker child. bind looks up nine children in declaration order and throws on the
 * first absent one.
 */
package messenger.messenger.os.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkEditText;
import messenger.messenger.os.common.widget.QkTextView;
import messenger.messenger.os.feature.themepicker.HSVPickerView;

/** {@link ViewBinding} for {@code theme_picker_hsv.xml} */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ThemePickerHsvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QkTextView apply;

  @NonNull
  public final View applyDivider;

  // A ConstraintLayout Group, found by ID like the other children, so it must carry its own ID in
  // the layout.
  @NonNull
  public final Group applyGroup;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final QkEditText hex;

  @NonNull
  public final QkTextView hexLabel;

  @NonNull
  public final View hexSeparator;

  @NonNull
  public final QkTextView hexSign;

  @NonNull
  public final HSVPickerView picker;

  private ThemePickerHsvBinding(@NonNull ConstraintLayout rootView, @NonNull QkTextView apply,
      @NonNull View applyDivider, @NonNull Group applyGroup, @NonNull ImageView clear,
      @NonNull QkEditText hex, @NonNull QkTextView hexLabel, @NonNull View hexSeparator,
      @NonNull QkTextView hexSign, @NonNull HSVPickerView picker) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyDivider = applyDivider;
    this.applyGroup = applyGroup;
    this.clear = clear;
    this.hex = hex;
    this.hexLabel = hexLabel;
    this.hexSeparator = hexSeparator;
    this.hexSign = hexSign;
    this.picker = picker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // No inflate methods exist here, so the caller supplies an already inflated view. rootView is
  // cast to ConstraintLayout only after all nine lookups succeed.
  @NonNull
  public static ThemePickerHsvBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so the throw after the block can name
    // the view that was not found.
    missingId: {
      id = R.id.apply;
      QkTextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.applyDivider;
      View applyDivider = ViewBindings.findChildViewById(rootView, id);
      if (applyDivider == null) {
        break missingId;
      }

      // The Group is looked up like any view; a null result here means applyGroup is absent from
      // the layout.
      id = R.id.applyGroup;
      Group applyGroup = ViewBindings.findChildViewById(rootView, id);
      if (applyGroup == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.hex;
      QkEditText hex = ViewBindings.findChildViewById(rootView, id);
      if (hex == null) {
        break missingId;
      }

      id = R.id.hexLabel;
      QkTextView hexLabel = ViewBindings.findChildViewById(rootView, id);
      if (hexLabel == null) {
        break missingId;
      }

      id = R.id.hexSeparator;
      View hexSeparator = ViewBindings.findChildViewById(rootView, id);
      if (hexSeparator == null) {
        break missingId;
      }

      id = R.id.hexSign;
      QkTextView hexSign = ViewBindings.findChildViewById(rootView, id);
      if (hexSign == null) {
        break missingId;
      }

      // picker is the last required child; a failure here means all eight earlier views were
      // found.
      id = R.id.picker;
      HSVPickerView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // The cast is unchecked; a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new ThemePickerHsvBinding((ConstraintLayout) rootView, apply, applyDivider, applyGroup,
          clear, hex, hexLabel, hexSeparator, hexSign, picker);
    }
    // Converts the failing numeric ID to its resource name for the message. For example, if hex is
    // absent the message names the hex ID, and none of the later IDs are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
