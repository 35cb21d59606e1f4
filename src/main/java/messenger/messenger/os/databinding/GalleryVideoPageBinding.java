/*
 * Wraps the gallery_video_page layout, whose root is an ExoPlayer PlayerView exposed both as the
 * root and as the video field. inflate builds the layout and passes it to bind, which casts
 * without any child lookups.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import messenger.messenger.os.R;

public final class GalleryVideoPageBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView video;

  private GalleryVideoPageBinding(@NonNull PlayerView rootView, @NonNull PlayerView video) {
    this.rootView = rootView;
    this.video = video;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_video_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryVideoPageBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check is what rejects a null root; a root of
    // another type fails on the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GalleryVideoPageBinding((PlayerView) rootView, (PlayerView) rootView);
  }
}
