/*
 * Turns the activity_in_app layout into one object holding typed references to its
 * ConstraintLayout root and twenty-one required child views. Both inflate overloads end in bind,
 * which looks up every child by id and either builds the binding with all of them or throws, so a
 * caller never receives a partly filled instance. Fields are final and set only in the private
 * constructor, so each binding keeps the views it was built with. The class adds no behaviour of
 * its own; text, clicks and visibility are handled by whoever uses the public fields.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;

/**
 * Instances come only from inflate or bind; each call returns a new binding object, while two bind
 * calls on the same root share the same underlying views.
 */
public final class ActivityInAppBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout
     * so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardContinue;

    /**
     * Declared as AppCompatImageView; if the layout gives this id another view class, the
     * assignment in bind fails with ClassCastException rather than with the missing-view
     * exception.
     */
    @NonNull
    public final AppCompatImageView checkboxLifeTime;

    @NonNull
    public final AppCompatImageView checkboxYear;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final LinearLayout layoutBenifit;

    @NonNull
    public final QkTextView privacyPolicyTv;

    @NonNull
    public final QkTextView restoreTv;

    @NonNull
    public final QkTextView termOfUseTv;

    /**
     * textLifeTime and tvPriceWeekOfYear are typed as plain TextView, unlike the other text fields
     * here which are QkTextView, so members specific to QkTextView are not reachable through these
     * two without a cast.
     */
    @NonNull
    public final TextView textLifeTime;

    @NonNull
    public final QkTextView titleLifetime;

    @NonNull
    public final QkTextView titleYear;

    @NonNull
    public final QkTextView tvContinue;

    @NonNull
    public final QkTextView tvDescIAP;

    @NonNull
    public final QkTextView tvPriceLifeTime;

    @NonNull
    public final TextView tvPriceWeekOfYear;

    @NonNull
    public final QkTextView tvPriceYear;

    @NonNull
    public final LinearLayout viewBottom;

    @NonNull
    public final MaterialCardView viewLifeTime;

    @NonNull
    public final LinearLayout viewNavigation;

    @NonNull
    public final LinearLayout viewOptionPremium;

    @NonNull
    public final MaterialCardView viewYear;

    /**
     * Called only from bind after every argument has been checked non-null; arguments follow field
     * declaration order, and the root must already be cast to ConstraintLayout.
     */
    private ActivityInAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardContinue,
            @NonNull AppCompatImageView checkboxLifeTime,
            @NonNull AppCompatImageView checkboxYear, @NonNull AppCompatImageView close,
            @NonNull LinearLayout layoutBenifit, @NonNull QkTextView privacyPolicyTv,
            @NonNull QkTextView restoreTv, @NonNull QkTextView termOfUseTv,
            @NonNull TextView textLifeTime, @NonNull QkTextView titleLifetime,
            @NonNull QkTextView titleYear, @NonNull QkTextView tvContinue,
            @NonNull QkTextView tvDescIAP, @NonNull QkTextView tvPriceLifeTime,
            @NonNull TextView tvPriceWeekOfYear, @NonNull QkTextView tvPriceYear,
            @NonNull LinearLayout viewBottom, @NonNull MaterialCardView viewLifeTime,
            @NonNull LinearLayout viewNavigation, @NonNull LinearLayout viewOptionPremium,
            @NonNull MaterialCardView viewYear) {
        this.rootView = rootView;
        this.cardContinue = cardContinue;
        this.checkboxLifeTime = checkboxLifeTime;
        this.checkboxYear = checkboxYear;
        this.close = close;
        this.layoutBenifit = layoutBenifit;
        this.privacyPolicyTv = privacyPolicyTv;
        this.restoreTv = restoreTv;
        this.termOfUseTv = termOfUseTv;
        this.textLifeTime = textLifeTime;
        this.titleLifetime = titleLifetime;
        this.titleYear = titleYear;
        this.tvContinue = tvContinue;
        this.tvDescIAP = tvDescIAP;
        this.tvPriceLifeTime = tvPriceLifeTime;
        this.tvPriceWeekOfYear = tvPriceWeekOfYear;
        this.tvPriceYear = tvPriceYear;
        this.viewBottom = viewBottom;
        this.viewLifeTime = viewLifeTime;
        this.viewNavigation = viewNavigation;
        this.viewOptionPremium = viewOptionPremium;
        this.viewYear = viewYear;
    }

    /**
     * Returns the same root object on every call, narrowing ViewBinding's View return type to
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so LayoutInflater cannot build LayoutParams for the root from its layout_
     * attributes; whatever later adds the root supplies them.
     */
    @NonNull
    public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when a parent is given: the parent only supplies
        // LayoutParams, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_in_app, parent, false);
        // Attachment happens before bind runs, so if bind throws, the root has already been added
        // to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated root, not only those from inflate. The root must be a
     * ConstraintLayout or the cast before construction throws ClassCastException, and every listed
     * child id must exist under it.
     */
    @NonNull
    public static ActivityInAppBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by id.
        int id;
        // The labelled block lets each failed lookup break to the shared throw with id still
        // holding the id that was not found. Example: if checkboxYear is absent, cardContinue and
        // checkboxLifeTime are found, id becomes R.id.checkboxYear, and the break skips the
        // remaining lookups and the return, so the exception names that id.
        missingId: {
            id = R.id.cardContinue;
            // findChildViewById searches below the root and returns null when nothing matches; its
            // generic result is cast to the declared local type.
            MaterialCardView cardContinue = ViewBindings.findChildViewById(rootView, id);
            if (cardContinue == null) {
                break missingId;
            }

            id = R.id.checkboxLifeTime;
            AppCompatImageView checkboxLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (checkboxLifeTime == null) {
                break missingId;
            }

            id = R.id.checkboxYear;
            AppCompatImageView checkboxYear = ViewBindings.findChildViewById(rootView, id);
            if (checkboxYear == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.layoutBenifit;
            LinearLayout layoutBenifit = ViewBindings.findChildViewById(rootView, id);
            if (layoutBenifit == null) {
                break missingId;
            }

            id = R.id.privacyPolicyTv;
            QkTextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTv == null) {
                break missingId;
            }

            id = R.id.restoreTv;
            QkTextView restoreTv = ViewBindings.findChildViewById(rootView, id);
            if (restoreTv == null) {
                break missingId;
            }

            id = R.id.termOfUseTv;
            QkTextView termOfUseTv = ViewBindings.findChildViewById(rootView, id);
            if (termOfUseTv == null) {
                break missingId;
            }

            id = R.id.textLifeTime;
            TextView textLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (textLifeTime == null) {
                break missingId;
            }

            id = R.id.titleLifetime;
            QkTextView titleLifetime = ViewBindings.findChildViewById(rootView, id);
            if (titleLifetime == null) {
                break missingId;
            }

            id = R.id.titleYear;
            QkTextView titleYear = ViewBindings.findChildViewById(rootView, id);
            if (titleYear == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            QkTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvDescIAP;
            QkTextView tvDescIAP = ViewBindings.findChildViewById(rootView, id);
            if (tvDescIAP == null) {
                break missingId;
            }

            id = R.id.tvPriceLifeTime;
            QkTextView tvPriceLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLifeTime == null) {
                break missingId;
            }

            id = R.id.tvPriceWeekOfYear;
            TextView tvPriceWeekOfYear = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceWeekOfYear == null) {
                break missingId;
            }

            id = R.id.tvPriceYear;
            QkTextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceYear == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.viewLifeTime;
            MaterialCardView viewLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (viewLifeTime == null) {
                break missingId;
            }

            id = R.id.viewNavigation;
            LinearLayout viewNavigation = ViewBindings.findChildViewById(rootView, id);
            if (viewNavigation == null) {
                break missingId;
            }

            id = R.id.viewOptionPremium;
            LinearLayout viewOptionPremium = ViewBindings.findChildViewById(rootView, id);
            if (viewOptionPremium == null) {
                break missingId;
            }

            id = R.id.viewYear;
            MaterialCardView viewYear = ViewBindings.findChildViewById(rootView, id);
            if (viewYear == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded, so every field of the new
            // binding is non-null.
            return new ActivityInAppBinding((ConstraintLayout) rootView, cardContinue,
                    checkboxLifeTime, checkboxYear, close, layoutBenifit, privacyPolicyTv, restoreTv,
                    termOfUseTv, textLifeTime, titleLifetime, titleYear, tvContinue, tvDescIAP,
                    tvPriceLifeTime, tvPriceWeekOfYear, tvPriceYear, viewBottom, viewLifeTime,
                    viewNavigation, viewOptionPremium, viewYear);
        }
        // getResourceName turns the numeric id into its package:id/name form, so the message names
        // the view, for example ending in id/checkboxYear, rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout that lacks a required view is reported at bind time instead
        // of as a null dereference on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
