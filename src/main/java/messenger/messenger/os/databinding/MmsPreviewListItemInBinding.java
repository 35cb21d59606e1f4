/*
 * Gives typed access to the three required children of the mms_preview_list_item_in layout, which
 * has a FrameLayout root. inflate builds the layout, attaches it to the parent only on request,
 * and calls bind. bind looks up cardFile, thumbnail and video in that order and throws a
 * NullPointerException naming the first one that is missing.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.BubbleImageView;

public final class MmsPreviewListItemInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardFile;

  @NonNull
  public final BubbleImageView thumbnail;

  @NonNull
  public final ImageView video;

  private MmsPreviewListItemInBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardFile, @NonNull BubbleImageView thumbnail,
      @NonNull ImageView video) {
    this.rootView = rootView;
    this.cardFile = cardFile;
    this.thumbnail = thumbnail;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is added with addView after inflation so that bind gets the item root; parent must
   * be non-null if attachToParent is true.
   */
  @NonNull
  public static MmsPreviewListItemInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mms_preview_list_item_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so when thumbnail is absent the message names thumbnail and
   * video is never searched. rootView must be a FrameLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static MmsPreviewListItemInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardFile;
      MaterialCardView cardFile = ViewBindings.findChildViewById(rootView, id);
      if (cardFile == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      BubbleImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new MmsPreviewListItemInBinding((FrameLayout) rootView, cardFile, thumbnail, video);
    }
    // Reached only by a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
