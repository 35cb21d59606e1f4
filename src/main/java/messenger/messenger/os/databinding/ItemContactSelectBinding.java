/*
 * Gives typed access to the item_contact_select layout, whose top-level view is a RelativeLayout.
 * inflate builds the layout and passes it to bind, which requires all three children. If any of
 * them is absent, bind throws a NullPointerException naming the first one missing.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkEditText;
import messenger.messenger.os.common.widget.QkTextView;

public final class ItemContactSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QkEditText editQuery;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final QkTextView name;

  private ItemContactSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull QkEditText editQuery, @NonNull LinearLayout linearName,
      @NonNull QkTextView name) {
    this.rootView = rootView;
    this.editQuery = editQuery;
    this.linearName = linearName;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The addView below runs only when attachToParent is
    // true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The order of lookups decides the error: with editQuery absent, linearName and name are never
    // searched.
    missingId: {
      id = R.id.editQuery;
      QkEditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.linearName;
      LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.name;
      QkTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-id error.
      return new ItemContactSelectBinding((RelativeLayout) rootView, editQuery, linearName, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
