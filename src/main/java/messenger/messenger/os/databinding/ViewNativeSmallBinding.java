/*
 * Binds view_native_small, a RelativeLayout with a small loading placeholder section and a
 * NativeAdsMod view, using the same IDs and steps as the medium variants. bind is the only
 * factory. It finds holderLoading, binds it with HolderLoadNativeSmallBinding, finds nativeAd, and
 * throws a NullPointerException naming the first ID not found.
 */
package messenger.messenger.os.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.ads.NativeAdsMod;

/** {@link ViewBinding} for {@code view_native_small.xml} */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ViewNativeSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  // Typed as HolderLoadNativeSmallBinding; this is the only field that differs from the medium
  // bindings.
  @NonNull
  public final HolderLoadNativeSmallBinding holderLoading;

  @NonNull
  public final NativeAdsMod nativeAd;

  private ViewNativeSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull HolderLoadNativeSmallBinding holderLoading, @NonNull NativeAdsMod nativeAd) {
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
  public static ViewNativeSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides the error: if both children are absent, the message names
      // holderLoading.
      id = R.id.holderLoading;
      View holderLoading = ViewBindings.findChildViewById(rootView, id);
      if (holderLoading == null) {
        break missingId;
      }
      // The nested bind can throw on its own missing children before nativeAd is checked.
      HolderLoadNativeSmallBinding binding_holderLoading = HolderLoadNativeSmallBinding.bind(holderLoading);

      id = R.id.nativeAd;
      NativeAdsMod nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // The root is cast only once both lookups succeed.
      return new ViewNativeSmallBinding((RelativeLayout) rootView, binding_holderLoading, nativeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
