/*
 * Binds the views of the activity_compose_ios layout to typed final fields, so callers use them
 * without repeated lookups. inflate() creates the view tree and optionally attaches it, then hands
 * the tree to bind(). bind() looks up each child by its resource id and fails fast if a required
 * one is absent. The constructor is private, so a binding exists only after bind() has found every
 * required view, and only viewPremium may be null. getRoot() and the root field both return the
 * layout's top ConstraintLayout.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.GroupAvatarIosView;
import messenger.messenger.os.common.widget.QkEditText;
import messenger.messenger.os.common.widget.QkTextView;
import messenger.messenger.os.common.widget.bouncy.BouncyRecyclerView;
import messenger.messenger.os.common.widget.menu.LsMenuView;
import messenger.messenger.os.common.widget.recordView.AudioRecordView;
import messenger.messenger.os.common.widget.scroll.LsRecyclerView;

/**
 * Implements ViewBinding, so generic code can take any binding and call getRoot().
 */
public final class ActivityComposeIosBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot(); the public root field refers to the same
     * object.
     */
    private final ConstraintLayout rootView;

    /**
     * Fields below are set once in the constructor and are non-null, except viewPremium.
     */
    public final GroupAvatarIosView avatars;

    public final AppCompatImageView back1;

    public final AppCompatImageView back2;

    public final MaterialCardView cardWaveRecord;

    public final ConstraintLayout constraintBottom;

    public final QkTextView duration;

    public final AppCompatImageView imageAttach;

    public final AppCompatImageView imageCall;

    public final AppCompatImageView imageDeleteRecord;

    public final AppCompatImageView imageMore;

    public final AppCompatImageView imageRecord;

    public final AppCompatImageView imageSend;

    public final AppCompatImageView imageTypeKeyboard;

    public final LsMenuView menuView;

    public final QkEditText message;

    public final LsRecyclerView messageList;

    public final QkTextView messagesEmpty;

    public final BouncyRecyclerView recyclerContact;

    /**
     * Same object as rootView; bind() takes it by cast, not by lookup.
     */
    public final ConstraintLayout root;

    public final QkEditText search;

    public final QkTextView textDisplay;

    public final QkTextView textTo;

    public final RelativeLayout viewContact;

    public final RelativeLayout viewDetail;

    public final MaterialCardView viewGroupMessage;

    public final ConstraintLayout viewMessage;

    public final LinearLayout viewOption;

    /**
     * The one field that may be null; code using it must check first.
     */
    public final ConstraintLayout viewPremium;

    public final LinearLayout viewSearch;

    public final RelativeLayout viewSend;

    public final View viewShadowTop;

    public final RelativeLayout viewTop;

    public final RelativeLayout viewWaveRecord;

    public final AudioRecordView waveRecord;

    /**
     * Private, so instances come only from bind(), which has already checked every required view.
     * The parameter order must match the call at the end of bind().
     */
    private ActivityComposeIosBinding(ConstraintLayout rootView,
                                      GroupAvatarIosView avatars, AppCompatImageView back1,
                                      AppCompatImageView back2, MaterialCardView cardWaveRecord,
                                      ConstraintLayout constraintBottom, QkTextView duration,
                                      AppCompatImageView imageAttach, AppCompatImageView imageCall,
                                      AppCompatImageView imageDeleteRecord,
                                      AppCompatImageView imageMore,
                                      AppCompatImageView imageRecord,
                                      AppCompatImageView imageSend,
                                      AppCompatImageView imageTypeKeyboard,
                                      LsMenuView menuView, QkEditText message,
                                      LsRecyclerView messageList, QkTextView messagesEmpty,
                                      BouncyRecyclerView recyclerContact,
                                      ConstraintLayout root, QkEditText search,
                                      QkTextView textDisplay, QkTextView textTo,
                                      RelativeLayout viewContact, RelativeLayout viewDetail,
                                      MaterialCardView viewGroupMessage,
                                      ConstraintLayout viewMessage,
                                      LinearLayout viewOption,
                                      ConstraintLayout viewPremium,
                                      LinearLayout viewSearch, RelativeLayout viewSend,
                                      View viewShadowTop, RelativeLayout viewTop,
                                      RelativeLayout viewWaveRecord,
                                      AudioRecordView waveRecord) {
        this.rootView = rootView;
        this.avatars = avatars;
        this.back1 = back1;
        this.back2 = back2;
        this.cardWaveRecord = cardWaveRecord;
        this.constraintBottom = constraintBottom;
        this.duration = duration;
        this.imageAttach = imageAttach;
        this.imageCall = imageCall;
        this.imageDeleteRecord = imageDeleteRecord;
        this.imageMore = imageMore;
        this.imageRecord = imageRecord;
        this.imageSend = imageSend;
        this.imageTypeKeyboard = imageTypeKeyboard;
        this.menuView = menuView;
        this.message = message;
        this.messageList = messageList;
        this.messagesEmpty = messagesEmpty;
        this.recyclerContact = recyclerContact;
        this.root = root;
        this.search = search;
        this.textDisplay = textDisplay;
        this.textTo = textTo;
        this.viewContact = viewContact;
        this.viewDetail = viewDetail;
        this.viewGroupMessage = viewGroupMessage;
        this.viewMessage = viewMessage;
        this.viewOption = viewOption;
        this.viewPremium = viewPremium;
        this.viewSearch = viewSearch;
        this.viewSend = viewSend;
        this.viewShadowTop = viewShadowTop;
        this.viewTop = viewTop;
        this.viewWaveRecord = viewWaveRecord;
        this.waveRecord = waveRecord;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout's own root layout params are not resolved against
     * any container and nothing is attached.
     */
    public static ActivityComposeIosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityComposeIosBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching: that way inflate returns the
        // layout's own root, not the parent, and bind() gets the right view. The parent must be
        // non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_compose_ios, parent, false);
        if (attachToParent) {
            // Added after inflation with the one-argument addView, so the view becomes the
            // parent's last child.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child of rootView in a fixed order; the first one missing ends the
     * search and raises the exception below. rootView must be a ConstraintLayout, since it is cast
     * for both root fields.
     */
    public static ActivityComposeIosBinding bind(View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // The labeled block acts as one exit for every missing view: each failed lookup breaks out
        // of it, skipping the return, and control falls through to the error path.
        missingId:
        {
            id = R.id.avatars;
            // findChildViewById searches below rootView and returns null when no view has the id.
            // Its generic result is cast to the declared type, so a view of another class throws
            // ClassCastException here instead of the missing-view error.
            GroupAvatarIosView avatars = ViewBindings.findChildViewById(rootView, id);
            if (avatars == null) {
                break missingId;
            }

            id = R.id.back1;
            AppCompatImageView back1 = ViewBindings.findChildViewById(rootView, id);
            if (back1 == null) {
                break missingId;
            }

            id = R.id.back2;
            AppCompatImageView back2 = ViewBindings.findChildViewById(rootView, id);
            if (back2 == null) {
                break missingId;
            }

            id = R.id.cardWaveRecord;
            MaterialCardView cardWaveRecord = ViewBindings.findChildViewById(rootView, id);
            if (cardWaveRecord == null) {
                break missingId;
            }

            id = R.id.constraintBottom;
            ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
            if (constraintBottom == null) {
                break missingId;
            }

            id = R.id.duration;
            QkTextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.imageAttach;
            AppCompatImageView imageAttach = ViewBindings.findChildViewById(rootView, id);
            if (imageAttach == null) {
                break missingId;
            }

            id = R.id.imageCall;
            AppCompatImageView imageCall = ViewBindings.findChildViewById(rootView, id);
            if (imageCall == null) {
                break missingId;
            }

            id = R.id.imageDeleteRecord;
            AppCompatImageView imageDeleteRecord = ViewBindings.findChildViewById(rootView, id);
            if (imageDeleteRecord == null) {
                break missingId;
            }

            id = R.id.imageMore;
            AppCompatImageView imageMore = ViewBindings.findChildViewById(rootView, id);
            if (imageMore == null) {
                break missingId;
            }

            id = R.id.imageRecord;
            AppCompatImageView imageRecord = ViewBindings.findChildViewById(rootView, id);
            if (imageRecord == null) {
                break missingId;
            }

            id = R.id.imageSend;
            AppCompatImageView imageSend = ViewBindings.findChildViewById(rootView, id);
            if (imageSend == null) {
                break missingId;
            }

            id = R.id.imageTypeKeyboard;
            AppCompatImageView imageTypeKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (imageTypeKeyboard == null) {
                break missingId;
            }

            id = R.id.menuView;
            LsMenuView menuView = ViewBindings.findChildViewById(rootView, id);
            if (menuView == null) {
                break missingId;
            }

            id = R.id.message;
            QkEditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.messageList;
            LsRecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.messagesEmpty;
            QkTextView messagesEmpty = ViewBindings.findChildViewById(rootView, id);
            if (messagesEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerContact;
            BouncyRecyclerView recyclerContact = ViewBindings.findChildViewById(rootView, id);
            if (recyclerContact == null) {
                break missingId;
            }

            // The top view itself is used as root by cast, not found by id. It is cast before the
            // remaining lookups, so a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // Each remaining check has the same shape: set id, look up, break on null. A new
            // required view must follow it to keep the error message accurate.
            id = R.id.search;
            QkEditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.textDisplay;
            QkTextView textDisplay = ViewBindings.findChildViewById(rootView, id);
            if (textDisplay == null) {
                break missingId;
            }

            id = R.id.textTo;
            QkTextView textTo = ViewBindings.findChildViewById(rootView, id);
            if (textTo == null) {
                break missingId;
            }

            id = R.id.viewContact;
            RelativeLayout viewContact = ViewBindings.findChildViewById(rootView, id);
            if (viewContact == null) {
                break missingId;
            }

            id = R.id.viewDetail;
            RelativeLayout viewDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewDetail == null) {
                break missingId;
            }

            // Declared as MaterialCardView; changing this view's class in the layout requires
            // changing this type too, or the cast throws.
            id = R.id.viewGroupMessage;
            MaterialCardView viewGroupMessage = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupMessage == null) {
                break missingId;
            }

            id = R.id.viewMessage;
            ConstraintLayout viewMessage = ViewBindings.findChildViewById(rootView, id);
            if (viewMessage == null) {
                break missingId;
            }

            id = R.id.viewOption;
            LinearLayout viewOption = ViewBindings.findChildViewById(rootView, id);
            if (viewOption == null) {
                break missingId;
            }

            // viewPremium is optional and may be null
            ConstraintLayout viewPremium = ViewBindings.findChildViewById(rootView, R.id.viewPremium);

            // The viewPremium lookup does not assign id, so id moves straight from viewOption to
            // viewSearch. The error message stays correct because viewPremium never breaks.
            id = R.id.viewSearch;
            LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewSearch == null) {
                break missingId;
            }

            id = R.id.viewSend;
            RelativeLayout viewSend = ViewBindings.findChildViewById(rootView, id);
            if (viewSend == null) {
                break missingId;
            }

            // Declared as plain View, so any view class with this id is accepted.
            id = R.id.viewShadowTop;
            View viewShadowTop = ViewBindings.findChildViewById(rootView, id);
            if (viewShadowTop == null) {
                break missingId;
            }

            id = R.id.viewTop;
            RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.viewWaveRecord;
            RelativeLayout viewWaveRecord = ViewBindings.findChildViewById(rootView, id);
            if (viewWaveRecord == null) {
                break missingId;
            }

            // Last required lookup; if it succeeds every local is set and the block returns.
            id = R.id.waveRecord;
            AudioRecordView waveRecord = ViewBindings.findChildViewById(rootView, id);
            if (waveRecord == null) {
                break missingId;
            }

            // rootView is cast again here to match the constructor's ConstraintLayout parameter,
            // so root and rootView end up as the same object.
            return new ActivityComposeIosBinding((ConstraintLayout) rootView, avatars, back1, back2,
                    cardWaveRecord, constraintBottom, duration, imageAttach, imageCall,
                    imageDeleteRecord, imageMore, imageRecord, imageSend, imageTypeKeyboard, menuView,
                    message, messageList, messagesEmpty, recyclerContact, root, search, textDisplay,
                    textTo, viewContact, viewDetail, viewGroupMessage, viewMessage, viewOption,
                    viewPremium, viewSearch, viewSend, viewShadowTop, viewTop, viewWaveRecord,
                    waveRecord);
        }
        // Reached only after a break. getResourceName turns the failed id into a readable name in
        // package:type/entry form, for example one ending in id/message when the message view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers never receive a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
