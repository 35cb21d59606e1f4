/*
 * Binds view_back_main: a LinearLayout root with an exit TextView, a MaterialCardView and a nested
 * view_native_medium section. inflate creates the root unattached, optionally adds it to the
 * parent and calls bind. bind checks exit, viewAd and viewNative in that order and wraps
 * viewNative with ViewNativeMediumBinding.bind. A failure anywhere in that chain, including inside
 * the nested section, ends in a NullPointerException naming the missing ID.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import messenger.messenger.os.R;

/** {@link ViewBinding} for {@code view_back_main.xml} */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ViewBackMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final MaterialCardView viewAd;

  // Nested binding for the included section; it holds that section's own root and children.
  @NonNull
  public final ViewNativeMediumBinding viewNative;

  private ViewBackMainBinding(@NonNull LinearLayout rootView, @NonNull TextView exit,
      @NonNull MaterialCardView viewAd, @NonNull ViewNativeMediumBinding viewNative) {
    this.rootView = rootView;
    this.exit = exit;
    this.viewAd = viewAd;
    this.viewNative = viewNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so root is the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.view_back_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBackMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.viewAd;
      MaterialCardView viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewNative;
      View viewNative = ViewBindings.findChildViewById(rootView, id);
      if (viewNative == null) {
        break missingId;
      }
      // Binding the nested section checks its holderLoading and nativeAd children; if either is
      // missing the exception comes from this call, not from the throw below.
      ViewNativeMediumBinding binding_viewNative = ViewNativeMediumBinding.bind(viewNative);

      return new ViewBackMainBinding((LinearLayout) rootView, exit, viewAd, binding_viewNative);
    }
    // Reached only when exit, viewAd or viewNative itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
