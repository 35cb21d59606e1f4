/*
 * Binds view_native_medium, a RelativeLayout with a loading placeholder section and a NativeAdsMod
 * view. Only bind is offered, and ViewBackMainBinding calls it for its viewNative child. bind
 * finds holderLoading, wraps it with HolderLoadNativeMediumBinding.bind, then finds nativeAd, and
 * throws for the first child that is missing.
 */
package messenger.messenger.os.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.ads.NativeAdsMod;

/** {@link ViewBinding} for {@code view_native_medium.xml} */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ViewNativeMediumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  // Nested binding for the placeholder section rather than a plain view.
  @NonNull
  public final HolderLoadNativeMediumBinding holderLoading;

  @NonNull
  public final NativeAdsMod nativeAd;

  private ViewNativeMediumBinding(@NonNull RelativeLayout rootView,
      @NonNull HolderLoadNativeMediumBinding holderLoading, @NonNull NativeAdsMod nativeAd) {
    this.rootView = rootView;
    this.holderLoading = holderLoading;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeMediumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holderLoading;
      View holderLoading = ViewBindings.findChildViewById(rootView, id);
      if (holderLoading == null) {
        break missingId;
      }
      // The nested bind runs its own checks before nativeAd is looked up, so a problem inside the
      // placeholder is reported first.
      HolderLoadNativeMediumBinding binding_holderLoading = HolderLoadNativeMediumBinding.bind(holderLoading);

      id = R.id.nativeAd;
      NativeAdsMod nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found.
      return new ViewNativeMediumBinding((RelativeLayout) rootView, binding_holderLoading, nativeAd);
    }
    // Reached only if holderLoading or nativeAd itself is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
