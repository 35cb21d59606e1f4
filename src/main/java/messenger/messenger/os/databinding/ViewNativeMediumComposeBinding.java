/*
 * Binds view_native_medium_compose: a RelativeLayout root with a holderLoading placeholder section
 * and a NativeAdsMod view. It offers only bind, so the caller provides an inflated view.
 * holderLoading is found first and wrapped with HolderLoadNativeMediumComposeBinding.bind, then
 * nativeAd is found. The first missing child aborts with a NullPointerException naming its ID.
 */
package messenger.messenger.os.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.ads.NativeAdsMod;

/** {@link ViewBinding} for {@code view_native_medium_compose.xml} */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ViewNativeMediumComposeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  // Typed as HolderLoadNativeMediumComposeBinding, unlike the placeholder field of
  // ViewNativeMediumBinding.
  @NonNull
  public final HolderLoadNativeMediumComposeBinding holderLoading;

  @NonNull
  public final NativeAdsMod nativeAd;

  private ViewNativeMediumComposeBinding(@NonNull RelativeLayout rootView,
      @NonNull HolderLoadNativeMediumComposeBinding holderLoading,
      @NonNull NativeAdsMod nativeAd) {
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
  public static ViewNativeMediumComposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both children share their IDs with those of ViewNativeMediumBinding, so the same lookup
      // order and failure messages apply.
      id = R.id.holderLoading;
      View holderLoading = ViewBindings.findChildViewById(rootView, id);
      if (holderLoading == null) {
        break missingId;
      }
      // Failures inside the placeholder surface from this nested call before nativeAd is checked.
      HolderLoadNativeMediumComposeBinding binding_holderLoading = HolderLoadNativeMediumComposeBinding.bind(holderLoading);

      id = R.id.nativeAd;
      NativeAdsMod nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // The cast to RelativeLayout is unchecked; another root type throws ClassCastException.
      return new ViewNativeMediumComposeBinding((RelativeLayout) rootView,
          binding_holderLoading, nativeAd);
    }
    // id holds the ID of whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
