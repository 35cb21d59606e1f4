/*
 * Binds the info screen layout, which is rooted at a RelativeLayout and has nine required child
 * views. Both inflate overloads inflate the layout and pass it to bind(). bind() resolves every
 * child by ID and either returns a complete binding or throws, naming the first ID it could not
 * find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.GroupAvatarIosView;
import messenger.messenger.os.common.widget.QkTextView;

/** {@link ViewBinding} for {@code info_activity.xml} */
public final class InfoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GroupAvatarIosView avatars;

  @NonNull
  public final AppCompatImageView imageContact;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeAvatar;

  @NonNull
  public final QkTextView textContact;

  @NonNull
  public final QkTextView textDone;

  @NonNull
  public final QkTextView textTitle;

  @NonNull
  public final QkTextView viewCall;

  @NonNull
  public final LinearLayout viewContact;

  /**
   * Private; only bind() builds an instance, and only after every lookup has succeeded.
   */
  private InfoActivityBinding(@NonNull RelativeLayout rootView, @NonNull GroupAvatarIosView avatars,
      @NonNull AppCompatImageView imageContact, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeAvatar, @NonNull QkTextView textContact,
      @NonNull QkTextView textDone, @NonNull QkTextView textTitle, @NonNull QkTextView viewCall,
      @NonNull LinearLayout viewContact) {
    this.rootView = rootView;
    this.avatars = avatars;
    this.imageContact = imageContact;
    this.recyclerView = recyclerView;
    this.relativeAvatar = relativeAvatar;
    this.textContact = textContact;
    this.textDone = textDone;
    this.textTitle = textTitle;
    this.viewCall = viewCall;
    this.viewContact = viewContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added to the parent by hand afterwards.
    // This way root is the layout's own RelativeLayout; with true, inflate would return the
    // parent, and bind() would cast the wrong view.
    View root = inflater.inflate(R.layout.info_activity, parent, false);
    // parent is nullable, but passing attachToParent true requires a non-null parent, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityBinding bind(@NonNull View rootView) {
    // Held outside the labeled block so the ID that failed is still known after a break.
    int id;
    // Each of the nine lookups breaks out on null. The first missing ID in this order is the one
    // reported.
    missingId: {
      id = R.id.avatars;
      GroupAvatarIosView avatars = ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.imageContact;
      AppCompatImageView imageContact = ViewBindings.findChildViewById(rootView, id);
      if (imageContact == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeAvatar;
      RelativeLayout relativeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (relativeAvatar == null) {
        break missingId;
      }

      id = R.id.textContact;
      QkTextView textContact = ViewBindings.findChildViewById(rootView, id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.textDone;
      QkTextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.textTitle;
      QkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewCall;
      QkTextView viewCall = ViewBindings.findChildViewById(rootView, id);
      if (viewCall == null) {
        break missingId;
      }

      id = R.id.viewContact;
      LinearLayout viewContact = ViewBindings.findChildViewById(rootView, id);
      if (viewContact == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root; any other type throws ClassCastException
      // here.
      return new InfoActivityBinding((RelativeLayout) rootView, avatars, imageContact, recyclerView,
          relativeAvatar, textContact, textDone, textTitle, viewCall, viewContact);
    }
    // Runs only after a break. It converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
