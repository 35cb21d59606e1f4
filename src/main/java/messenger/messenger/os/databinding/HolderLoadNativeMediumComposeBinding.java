/*
 * Wraps an already inflated layout whose root is a ShimmerFrameLayout. The binding has no inflate
 * method, so callers inflate the layout themselves, pass the root to bind(), and get that same
 * view back from getRoot().
 */
package messenger.messenger.os.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/** {@link ViewBinding} for {@code holder_load_native_medium_compose.xml} */
public final class HolderLoadNativeMediumComposeBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private HolderLoadNativeMediumComposeBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLoadNativeMediumComposeBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView". A non-null view that is not a
    // ShimmerFrameLayout fails instead at the cast below, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderLoadNativeMediumComposeBinding((ShimmerFrameLayout) rootView);
  }
}
