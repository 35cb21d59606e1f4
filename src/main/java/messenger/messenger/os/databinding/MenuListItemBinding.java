/*
 * Gives typed access to the menu_list_item layout, a LinearLayout row with a check image and a
 * title. inflate builds the layout and passes it to bind. bind looks up both children and throws a
 * NullPointerException naming the first one absent.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;

public final class MenuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final QkTextView title;

  private MenuListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull QkTextView title) {
    this.rootView = rootView;
    this.check = check;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. When attachToParent is true, addView attaches
    // the row and needs parent to be non-null.
    View root = inflater.inflate(R.layout.menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // check is searched first, so a layout lacking both views reports check and never looks for
    // title.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.title;
      QkTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of another type throws ClassCastException
      // here.
      return new MenuListItemBinding((LinearLayout) rootView, check, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
