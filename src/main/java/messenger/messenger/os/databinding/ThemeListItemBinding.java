/*
 * Binds theme_list_item, a FrameLayout holding a check ImageView and a theme View. inflate creates
 * the layout unattached, optionally adds it to a parent and calls bind. bind looks up each
 * required child in turn and throws if any is absent. Only the three-argument inflate exists, so
 * callers must always state a parent and an attachment choice.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;

/** {@link ViewBinding} for {@code theme_list_item.xml} */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ThemeListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final View theme;

  private ThemeListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView check,
      @NonNull View theme) {
    this.rootView = rootView;
    this.check = check;
    this.theme = theme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeListItemBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // The labeled block acts as a single failure exit: each missing child breaks out to the throw
    // below instead of repeating it.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.theme;
      View theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a FrameLayout throws ClassCastException
      // rather than the missing-view error.
      return new ThemeListItemBinding((FrameLayout) rootView, check, theme);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing theme child yields
    // a message naming the theme ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
