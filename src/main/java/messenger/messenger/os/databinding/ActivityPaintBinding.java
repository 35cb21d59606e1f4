/*
 * Turns the activity_paint layout into one object holding its LinearLayout root and fourteen
 * required children: seven image views named for colours, two more image views, a SeekBar, a
 * DrawableView, a RelativeLayout, a LinearLayout and a plain View. Both inflate overloads end in
 * bind, which resolves every child by id in declaration order and either returns a fully populated
 * binding or throws naming the first id it could not find. The binding holds references only;
 * listeners, drawing settings and SeekBar handling belong to its user.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.lormelia.drawableview.DrawableView;

import messenger.messenger.os.R;

public final class ActivityPaintBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, unlike the ConstraintLayout roots of the other bindings here, so
     * getRoot returns that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The seven colour fields are all AppCompatImageView; if the layout gave one of these ids
     * another view class, bind would fail with ClassCastException at that lookup rather than with
     * the missing-view message.
     */
    @NonNull
    public final AppCompatImageView colorBlue;

    @NonNull
    public final AppCompatImageView colorBlueLight;

    @NonNull
    public final AppCompatImageView colorGreen;

    @NonNull
    public final AppCompatImageView colorPink;

    @NonNull
    public final AppCompatImageView colorRed;

    @NonNull
    public final AppCompatImageView colorWhite;

    @NonNull
    public final AppCompatImageView colorYellow;

    @NonNull
    public final RelativeLayout completePaint;

    @NonNull
    public final AppCompatImageView imageClean;

    @NonNull
    public final AppCompatImageView imageSend;

    @NonNull
    public final LinearLayout linearColor;

    @NonNull
    public final SeekBar seekBar;

    /**
     * Typed as plain View, so any widget class with this id satisfies bind; only its absence makes
     * bind throw.
     */
    @NonNull
    public final View viewOpen;

    /**
     * DrawableView comes from the me.lormelia.drawableview package; the layout must declare that
     * class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final DrawableView viewPaint;

    /**
     * Called only from bind with every argument already checked non-null, in field declaration
     * order.
     */
    private ActivityPaintBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView colorBlue, @NonNull AppCompatImageView colorBlueLight,
            @NonNull AppCompatImageView colorGreen, @NonNull AppCompatImageView colorPink,
            @NonNull AppCompatImageView colorRed, @NonNull AppCompatImageView colorWhite,
            @NonNull AppCompatImageView colorYellow, @NonNull RelativeLayout completePaint,
            @NonNull AppCompatImageView imageClean, @NonNull AppCompatImageView imageSend,
            @NonNull LinearLayout linearColor, @NonNull SeekBar seekBar, @NonNull View viewOpen,
            @NonNull DrawableView viewPaint) {
        this.rootView = rootView;
        this.colorBlue = colorBlue;
        this.colorBlueLight = colorBlueLight;
        this.colorGreen = colorGreen;
        this.colorPink = colorPink;
        this.colorRed = colorRed;
        this.colorWhite = colorWhite;
        this.colorYellow = colorYellow;
        this.completePaint = completePaint;
        this.imageClean = imageClean;
        this.imageSend = imageSend;
        this.linearColor = linearColor;
        this.seekBar = seekBar;
        this.viewOpen = viewOpen;
        this.viewPaint = viewPaint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no LayoutParams from its layout_ attributes, so whoever
     * adds the root decides its LayoutParams.
     */
    @NonNull
    public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies LayoutParams here; attaching is done explicitly
        // afterwards, before bind checks the children.
        View root = inflater.inflate(R.layout.activity_paint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated root; it must be a LinearLayout or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityPaintBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by id.
        int id;
        // Example: if imageSend is missing, the seven colour lookups, completePaint and imageClean
        // succeed, id is then set to R.id.imageSend, and the break skips straight to the throw
        // with that id.
        missingId: {
            id = R.id.colorBlue;
            AppCompatImageView colorBlue = ViewBindings.findChildViewById(rootView, id);
            if (colorBlue == null) {
                break missingId;
            }

            id = R.id.colorBlueLight;
            AppCompatImageView colorBlueLight = ViewBindings.findChildViewById(rootView, id);
            if (colorBlueLight == null) {
                break missingId;
            }

            id = R.id.colorGreen;
            AppCompatImageView colorGreen = ViewBindings.findChildViewById(rootView, id);
            if (colorGreen == null) {
                break missingId;
            }

            id = R.id.colorPink;
            AppCompatImageView colorPink = ViewBindings.findChildViewById(rootView, id);
            if (colorPink == null) {
                break missingId;
            }

            id = R.id.colorRed;
            AppCompatImageView colorRed = ViewBindings.findChildViewById(rootView, id);
            if (colorRed == null) {
                break missingId;
            }

            id = R.id.colorWhite;
            AppCompatImageView colorWhite = ViewBindings.findChildViewById(rootView, id);
            if (colorWhite == null) {
                break missingId;
            }

            id = R.id.colorYellow;
            AppCompatImageView colorYellow = ViewBindings.findChildViewById(rootView, id);
            if (colorYellow == null) {
                break missingId;
            }

            id = R.id.completePaint;
            RelativeLayout completePaint = ViewBindings.findChildViewById(rootView, id);
            if (completePaint == null) {
                break missingId;
            }

            id = R.id.imageClean;
            AppCompatImageView imageClean = ViewBindings.findChildViewById(rootView, id);
            if (imageClean == null) {
                break missingId;
            }

            id = R.id.imageSend;
            AppCompatImageView imageSend = ViewBindings.findChildViewById(rootView, id);
            if (imageSend == null) {
                break missingId;
            }

            id = R.id.linearColor;
            LinearLayout linearColor = ViewBindings.findChildViewById(rootView, id);
            if (linearColor == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.viewOpen;
            View viewOpen = ViewBindings.findChildViewById(rootView, id);
            if (viewOpen == null) {
                break missingId;
            }

            id = R.id.viewPaint;
            DrawableView viewPaint = ViewBindings.findChildViewById(rootView, id);
            if (viewPaint == null) {
                break missingId;
            }

            // Only reached when all fourteen lookups returned non-null views.
            return new ActivityPaintBinding((LinearLayout) rootView, colorBlue, colorBlueLight,
                    colorGreen, colorPink, colorRed, colorWhite, colorYellow, completePaint,
                    imageClean, imageSend, linearColor, seekBar, viewOpen, viewPaint);
        }
        // getResourceName gives the id's package:id/name form, so the message reads as a resource
        // name, for example ending in id/imageSend, rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
