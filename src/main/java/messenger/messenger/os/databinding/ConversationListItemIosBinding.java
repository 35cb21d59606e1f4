/*
 * Binds one conversation-list row: a linear-layout root holding the avatar views, the date,
 * snippet and title text, three state icons, an inner constraint layout, a "more" panel and an
 * unread marker. The inflate method inflates the row detached, adds it to the parent only when
 * asked, and passes the root to bind. Bind resolves eleven children by id in field order, while
 * container is taken from the root itself. Every field is non-null in a returned binding, and the
 * first missing id ends binding with a NullPointerException.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.GroupAvatarIosView;
import messenger.messenger.os.common.widget.QkTextView;

public final class ConversationListItemIosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupAvatarIosView avatars;

  @NonNull
  public final ConstraintLayout avatarsGroup;

  /**
   * container is the same LinearLayout as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final QkTextView date;

  @NonNull
  public final AppCompatImageView imageChecked;

  @NonNull
  public final AppCompatImageView imageDone;

  @NonNull
  public final AppCompatImageView imagePinned;

  /**
   * Despite its name, this is a ConstraintLayout found by the id root inside the row and is
   * distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final QkTextView snippet;

  @NonNull
  public final QkTextView title;

  @NonNull
  public final LinearLayout viewMore;

  @NonNull
  public final RelativeLayout viewUnread;

  private ConversationListItemIosBinding(@NonNull LinearLayout rootView,
      @NonNull GroupAvatarIosView avatars, @NonNull ConstraintLayout avatarsGroup,
      @NonNull LinearLayout container, @NonNull QkTextView date,
      @NonNull AppCompatImageView imageChecked, @NonNull AppCompatImageView imageDone,
      @NonNull AppCompatImageView imagePinned, @NonNull ConstraintLayout root,
      @NonNull QkTextView snippet, @NonNull QkTextView title, @NonNull LinearLayout viewMore,
      @NonNull RelativeLayout viewUnread) {
    this.rootView = rootView;
    this.avatars = avatars;
    this.avatarsGroup = avatarsGroup;
    this.container = container;
    this.date = date;
    this.imageChecked = imageChecked;
    this.imageDone = imageDone;
    this.imagePinned = imagePinned;
    this.root = root;
    this.snippet = snippet;
    this.title = title;
    this.viewMore = viewMore;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListItemIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_list_item_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListItemIosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // avatars and avatarsGroup are checked first; if both are missing, the exception names
      // avatars, because the break happens before id moves on.
      id = R.id.avatars;
      GroupAvatarIosView avatars = ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.avatarsGroup;
      ConstraintLayout avatarsGroup = ViewBindings.findChildViewById(rootView, id);
      if (avatarsGroup == null) {
        break missingId;
      }

      // container is the root itself and is not looked up by id, so it needs no null check; it can
      // only fail if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.date;
      QkTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageChecked;
      AppCompatImageView imageChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageChecked == null) {
        break missingId;
      }

      id = R.id.imageDone;
      AppCompatImageView imageDone = ViewBindings.findChildViewById(rootView, id);
      if (imageDone == null) {
        break missingId;
      }

      id = R.id.imagePinned;
      AppCompatImageView imagePinned = ViewBindings.findChildViewById(rootView, id);
      if (imagePinned == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.snippet;
      QkTextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.title;
      QkTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // viewMore is a LinearLayout and viewUnread a RelativeLayout; each lookup's type must match
      // the layout's declaration, or the assignment throws a ClassCastException.
      id = R.id.viewMore;
      LinearLayout viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.viewUnread;
      RelativeLayout viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, so adding a field means updating
      // this call, the constructor and the lookups together.
      return new ConversationListItemIosBinding((LinearLayout) rootView, avatars, avatarsGroup,
          container, date, imageChecked, imageDone, imagePinned, root, snippet, title, viewMore,
          viewUnread);
    }
    // Reached after any of the eleven failed lookups; id holds that lookup's id, so the message
    // ends in a name such as "package:id/viewUnread".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
