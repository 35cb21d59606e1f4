/*
 * Turns the activity_splash layout into one object holding its ConstraintLayout root and four
 * required children: a Lottie animation view, a TextView, a LinearLayout and a CardView. Both
 * inflate overloads end in bind, which finds each child by id in order and either returns a
 * complete binding or throws naming the first missing id.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import messenger.messenger.os.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as LottieAnimationView; the layout must declare that class or a subclass under this
     * id, or bind fails with ClassCastException.
     */
    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final LinearLayout viewProgressAds;

    /**
     * A CardView from androidx.cardview, not the MaterialCardView used by other bindings here.
     */
    @NonNull
    public final CardView viewSplash;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView progressBar, @NonNull TextView tvLoading,
            @NonNull LinearLayout viewProgressAds, @NonNull CardView viewSplash) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvLoading = tvLoading;
        this.viewProgressAds = viewProgressAds;
        this.viewSplash = viewSplash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; attaching is explicit and happens before bind
        // checks the children.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by id.
        int id;
        // Example: if viewProgressAds is missing, progressBar and tvLoading are found, id becomes
        // R.id.viewProgressAds, and the break jumps to the throw.
        missingId: {
            id = R.id.progressBar;
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.viewProgressAds;
            LinearLayout viewProgressAds = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressAds == null) {
                break missingId;
            }

            id = R.id.viewSplash;
            CardView viewSplash = ViewBindings.findChildViewById(rootView, id);
            if (viewSplash == null) {
                break missingId;
            }

            // Only reached with all four children found; the root must be a ConstraintLayout or
            // this cast throws ClassCastException.
            return new ActivitySplashBinding((ConstraintLayout) rootView, progressBar, tvLoading,
                    viewProgressAds, viewSplash);
        }
        // The id is turned into its package:id/name form so the message names the view rather than
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
