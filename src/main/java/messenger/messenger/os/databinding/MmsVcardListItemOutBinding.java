/*
 * Holds typed references to the views of the mms_vcard_list_item_out layout, matching
 * MmsVcardListItemInBinding field for field but inflating a different layout resource. Control
 * runs from inflate to bind: the root is inflated detached, optionally added to the parent, then
 * searched for cardFile, label, name, vCardAvatar and vCardBackground in that order. The first id
 * not found ends the search and raises NullPointerException carrying that id's resource name.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;

public final class MmsVcardListItemOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardFile;

  @NonNull
  public final QkTextView label;

  @NonNull
  public final QkTextView name;

  @NonNull
  public final AppCompatImageView vCardAvatar;

  @NonNull
  public final ConstraintLayout vCardBackground;

  private MmsVcardListItemOutBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardFile, @NonNull QkTextView label, @NonNull QkTextView name,
      @NonNull AppCompatImageView vCardAvatar, @NonNull ConstraintLayout vCardBackground) {
    this.rootView = rootView;
    this.cardFile = cardFile;
    this.label = label;
    this.name = name;
    this.vCardAvatar = vCardAvatar;
    this.vCardBackground = vCardBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmsVcardListItemOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent contributes only layout params; when
    // attaching is asked for, addView does it right after.
    View root = inflater.inflate(R.layout.mms_vcard_list_item_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmsVcardListItemOutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early on the first null lookup, and since id was set just before
    // that lookup, the code after the block knows which view was missing. For example, a layout
    // lacking name passes the cardFile and label checks and breaks with id = R.id.name, so
    // vCardAvatar is never searched.
    missingId: {
      id = R.id.cardFile;
      MaterialCardView cardFile = ViewBindings.findChildViewById(rootView, id);
      if (cardFile == null) {
        break missingId;
      }

      id = R.id.label;
      QkTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      QkTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vCardAvatar;
      AppCompatImageView vCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vCardAvatar == null) {
        break missingId;
      }

      id = R.id.vCardBackground;
      ConstraintLayout vCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (vCardBackground == null) {
        break missingId;
      }

      // Only reachable after every child was found; the root must be a FrameLayout or the cast
      // throws.
      return new MmsVcardListItemOutBinding((FrameLayout) rootView, cardFile, label, name,
          vCardAvatar, vCardBackground);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
