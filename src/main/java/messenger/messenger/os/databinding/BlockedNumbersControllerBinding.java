/*
 * Binds the blocked-numbers screen: a frame-layout root with an add button, an empty-state text
 * view and a RecyclerView of numbers. The inflate method inflates the screen, attaches it to the
 * parent only if asked, and then calls bind. Bind resolves the three children in a fixed order and
 * returns a binding only when all of them are found.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;

public final class BlockedNumbersControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final QkTextView empty;

  @NonNull
  public final RecyclerView numbers;

  private BlockedNumbersControllerBinding(@NonNull FrameLayout rootView, @NonNull ImageView add,
      @NonNull QkTextView empty, @NonNull RecyclerView numbers) {
    this.rootView = rootView;
    this.add = add;
    this.empty = empty;
    this.numbers = numbers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedNumbersControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blocked_numbers_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedNumbersControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run add, empty, numbers; only the first absent view is reported, so when both
      // empty and numbers are missing, the exception names empty.
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.empty;
      QkTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.numbers;
      RecyclerView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      return new BlockedNumbersControllerBinding((FrameLayout) rootView, add, empty, numbers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of the block above, never after a successful return, so id
    // always names a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
