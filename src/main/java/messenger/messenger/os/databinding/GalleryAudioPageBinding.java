/*
 * Gives typed access to the root RelativeLayout of the gallery_audio_page layout and its two
 * AppCompatImageView children, imagePlayOrPause and imageWave. inflate builds the layout and
 * passes its root to bind. bind looks up both children by id and either returns a binding with
 * both set or throws naming the missing id.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;

public final class GalleryAudioPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imagePlayOrPause;

  @NonNull
  public final AppCompatImageView imageWave;

  private GalleryAudioPageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imagePlayOrPause, @NonNull AppCompatImageView imageWave) {
    this.rootView = rootView;
    this.imagePlayOrPause = imagePlayOrPause;
    this.imageWave = imageWave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryAudioPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters here; adding to parent is a
    // separate, optional step.
    View root = inflater.inflate(R.layout.gallery_audio_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryAudioPageBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // imagePlayOrPause is resolved first; a miss there jumps straight to the error path without
    // looking for imageWave.
    missingId: {
      id = R.id.imagePlayOrPause;
      AppCompatImageView imagePlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayOrPause == null) {
        break missingId;
      }

      id = R.id.imageWave;
      AppCompatImageView imageWave = ViewBindings.findChildViewById(rootView, id);
      if (imageWave == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new GalleryAudioPageBinding((RelativeLayout) rootView, imagePlayOrPause, imageWave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
