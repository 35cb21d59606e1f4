/*
 * Binds theme_palette_list_item: a LinearLayout root with one FlexboxLayout child, palette.
 * inflate creates the view without attaching, adds it to the parent when asked and calls bind.
 * bind finds palette by ID and fails with a NullPointerException naming that ID if it is absent.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import messenger.messenger.os.R;

/** {@link ViewBinding} for {@code theme_palette_list_item.xml} */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ThemePaletteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout palette;

  private ThemePaletteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout palette) {
    this.rootView = rootView;
    this.palette = palette;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemePaletteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater, so the returned root is always the layout's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.theme_palette_list_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePaletteListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path after the block reports this ID.
      id = R.id.palette;
      FlexboxLayout palette = ViewBindings.findChildViewById(rootView, id);
      if (palette == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ThemePaletteListItemBinding((LinearLayout) rootView, palette);
    }
    // Reached only through the break, that is, when palette was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
