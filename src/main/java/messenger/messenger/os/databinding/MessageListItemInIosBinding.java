/*
 * Gives typed access to the views of the message_list_item_in_ios layout so callers do not look
 * them up again and again. Callers either use inflate, which builds the layout and passes its root
 * to bind, or call bind on a root they already have. bind finds each required child by ID in a
 * fixed order and returns a complete instance, or it throws an exception naming the first ID it
 * could not find. The child with ID viewNative is wrapped in its own
 * ViewNativeMediumComposeBinding, and container and the root are the same LinearLayout.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;
import messenger.messenger.os.common.widget.TightTextView;
import messenger.messenger.os.common.widget.bouncy.BouncyRecyclerView;

/**
 * Every field is set once in the private constructor, and bind is the only place that creates an
 * instance, so a returned instance never holds a null view.
 */
public final class MessageListItemInIosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BouncyRecyclerView attachments;

  @NonNull
  public final TightTextView body;

  @NonNull
  public final MaterialCardView cardBody;

  /**
   * This is not a child view: bind casts the root into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final QkTextView dateTime;

  @NonNull
  public final AppCompatImageView sim;

  @NonNull
  public final QkTextView simIndex;

  @NonNull
  public final MaterialCardView viewAd;

  @NonNull
  public final FrameLayout viewGroupNative;

  /**
   * Holds a wrapper binding for the child with ID viewNative rather than the raw view, so the
   * views inside that section are reached through this object.
   */
  @NonNull
  public final ViewNativeMediumComposeBinding viewNative;

  @NonNull
  public final LinearLayout viewTime;

  private MessageListItemInIosBinding(@NonNull LinearLayout rootView,
      @NonNull BouncyRecyclerView attachments, @NonNull TightTextView body,
      @NonNull MaterialCardView cardBody, @NonNull LinearLayout container,
      @NonNull QkTextView dateTime, @NonNull AppCompatImageView sim, @NonNull QkTextView simIndex,
      @NonNull MaterialCardView viewAd, @NonNull FrameLayout viewGroupNative,
      @NonNull ViewNativeMediumComposeBinding viewNative, @NonNull LinearLayout viewTime) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.body = body;
    this.cardBody = cardBody;
    this.container = container;
    this.dateTime = dateTime;
    this.sim = sim;
    this.simIndex = simIndex;
    this.viewAd = viewAd;
    this.viewGroupNative = viewGroupNative;
    this.viewNative = viewNative;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attach set to false and then added by hand so that bind receives
   * the item root; inflating with attach set to true would return the parent instead. parent still
   * supplies the layout parameters, and it must be non-null whenever attachToParent is true
   * because addView is called on it.
   */
  @NonNull
  public static MessageListItemInIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_list_item_in_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so when a search returns null the labeled block is left
   * with id holding the failed ID. For example, if body is absent, the message names body and the
   * later lookups never run. findChildViewById searches beneath rootView, so the root itself is
   * never matched. rootView must be a LinearLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static MessageListItemInIosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachments;
      BouncyRecyclerView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.body;
      TightTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cardBody;
      MaterialCardView cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      // No search is done here and id is not updated, so a failed cast shows up as a
      // ClassCastException and not as a missing-ID error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.dateTime;
      QkTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.sim;
      AppCompatImageView sim = ViewBindings.findChildViewById(rootView, id);
      if (sim == null) {
        break missingId;
      }

      id = R.id.simIndex;
      QkTextView simIndex = ViewBindings.findChildViewById(rootView, id);
      if (simIndex == null) {
        break missingId;
      }

      id = R.id.viewAd;
      MaterialCardView viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewGroupNative;
      FrameLayout viewGroupNative = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupNative == null) {
        break missingId;
      }

      id = R.id.viewNative;
      View viewNative = ViewBindings.findChildViewById(rootView, id);
      if (viewNative == null) {
        break missingId;
      }
      // Built only after the raw view is known to be non-null.
      ViewNativeMediumComposeBinding binding_viewNative = ViewNativeMediumComposeBinding.bind(viewNative);

      id = R.id.viewTime;
      LinearLayout viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      return new MessageListItemInIosBinding((LinearLayout) rootView, attachments, body, cardBody,
          container, dateTime, sim, simIndex, viewAd, viewGroupNative, binding_viewNative,
          viewTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
