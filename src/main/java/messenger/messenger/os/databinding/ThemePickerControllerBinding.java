/*
 * Binds theme_picker_controller, whose LinearLayout root holds a nested HSV picker section, a
 * RecyclerView, a ViewPager and a PagerTitleView. bind checks the children in a fixed order
 * (hsvPicker, materialColors, pager, tabs) and stops at the first missing one, reporting its ID.
 * The hsvPicker child is wrapped by ThemePickerHsvBinding.bind, so its own required views are
 * checked too, and any failure there surfaces from that call.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.PagerTitleView;

/** {@link ViewBinding} for {@code theme_picker_controller.xml} */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ThemePickerControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // Refers to the same LinearLayout object as the root.
  @NonNull
  public final LinearLayout contentView;

  // Nested binding for the HSV section rather than a raw view, giving direct access to that
  // section's children.
  @NonNull
  public final ThemePickerHsvBinding hsvPicker;

  @NonNull
  public final RecyclerView materialColors;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerTitleView tabs;

  private ThemePickerControllerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull ThemePickerHsvBinding hsvPicker,
      @NonNull RecyclerView materialColors, @NonNull ViewPager pager,
      @NonNull PagerTitleView tabs) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.hsvPicker = hsvPicker;
    this.materialColors = materialColors;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemePickerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_picker_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePickerControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentView needs no lookup because it is the root itself; a root that is not a
      // LinearLayout throws ClassCastException here, before any ID checks.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.hsvPicker;
      View hsvPicker = ViewBindings.findChildViewById(rootView, id);
      if (hsvPicker == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A missing view inside the HSV section
      // therefore throws from there, naming the inner ID, even if later children are also missing.
      ThemePickerHsvBinding binding_hsvPicker = ThemePickerHsvBinding.bind(hsvPicker);

      id = R.id.materialColors;
      RecyclerView materialColors = ViewBindings.findChildViewById(rootView, id);
      if (materialColors == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      // tabs is the last check; reaching the return means all four lookups succeeded.
      PagerTitleView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ThemePickerControllerBinding((LinearLayout) rootView, contentView,
          binding_hsvPicker, materialColors, pager, tabs);
    }
    // id still holds the lookup that failed; for example, it is R.id.pager if materialColors was
    // found but pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
