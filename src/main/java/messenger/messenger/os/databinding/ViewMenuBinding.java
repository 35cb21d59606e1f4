/*
 * Binds view_menu, a ConstraintLayout root containing a CardView and a RecyclerView. inflate
 * creates the layout unattached, adds it to the parent on request and passes it to bind. bind
 * requires cardMenu and recyclerView to be present and throws a NullPointerException naming the
 * first missing ID. The public root field holds the same object that getRoot returns.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;

/** {@link ViewBinding} for {@code view_menu.xml} */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ViewMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMenu;

  @NonNull
  public final RecyclerView recyclerView;

  // The same ConstraintLayout as rootView, exposed publicly; it is not looked up by ID.
  @NonNull
  public final ConstraintLayout root;

  private ViewMenuBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMenu,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.cardMenu = cardMenu;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated view; bind later stores that same object in the root field.
    View root = inflater.inflate(R.layout.view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardMenu;
      // cardMenu is checked first, so when both children are missing the message names cardMenu.
      CardView cardMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast occurs only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewMenuBinding((ConstraintLayout) rootView, cardMenu, recyclerView, root);
    }
    // id holds the ID of cardMenu or recyclerView, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
