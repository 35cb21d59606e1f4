/*
 * Gives typed access to the views of the mms_file_list_item_in layout, whose root is a
 * LinearLayout. inflate builds the layout, attaches it to the parent only on request, and passes
 * the root to bind. bind checks nine required children in a fixed order and builds the instance
 * only when all of them are present. Otherwise it throws a NullPointerException with the resource
 * name of the first child it could not find.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;
import messenger.messenger.os.common.widget.audiowave.AudioWaveView;

/**
 * The fields are final and public, and bind is the only entry point that fills them, so callers
 * can use every field without a null check.
 */
public final class MmsFileListItemInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardFile;

  @NonNull
  public final QkTextView filename;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView imagePlayOrPause;

  @NonNull
  public final QkTextView size;

  @NonNull
  public final QkTextView textDuration;

  /**
   * Both this view and viewFileAudio must exist in the layout, because bind requires each of them.
   */
  @NonNull
  public final ConstraintLayout viewFile;

  @NonNull
  public final LinearLayout viewFileAudio;

  @NonNull
  public final AudioWaveView waveView;

  private MmsFileListItemInBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardFile, @NonNull QkTextView filename,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView imagePlayOrPause,
      @NonNull QkTextView size, @NonNull QkTextView textDuration,
      @NonNull ConstraintLayout viewFile, @NonNull LinearLayout viewFileAudio,
      @NonNull AudioWaveView waveView) {
    this.rootView = rootView;
    this.cardFile = cardFile;
    this.filename = filename;
    this.icon = icon;
    this.imagePlayOrPause = imagePlayOrPause;
    this.size = size;
    this.textDuration = textDuration;
    this.viewFile = viewFile;
    this.viewFileAudio = viewFileAudio;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated without attaching and is added manually afterwards, so bind always
   * receives the item root and not the parent. A null parent is allowed only when attachToParent
   * is false, since addView is called on parent otherwise.
   */
  @NonNull
  public static MmsFileListItemInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mms_file_list_item_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each search, id is set to the ID about to be looked up, so it always names the lookup
   * in progress. If waveView is the only child missing, the first eight lookups succeed, id ends
   * as R.id.waveView, and the message names it. findChildViewById looks only under rootView, and
   * the constructor call casts rootView to LinearLayout, which throws ClassCastException for any
   * other root type.
   */
  @NonNull
  public static MmsFileListItemInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardFile;
      MaterialCardView cardFile = ViewBindings.findChildViewById(rootView, id);
      if (cardFile == null) {
        break missingId;
      }

      id = R.id.filename;
      QkTextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imagePlayOrPause;
      AppCompatImageView imagePlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayOrPause == null) {
        break missingId;
      }

      id = R.id.size;
      QkTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.textDuration;
      QkTextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.viewFile;
      ConstraintLayout viewFile = ViewBindings.findChildViewById(rootView, id);
      if (viewFile == null) {
        break missingId;
      }

      id = R.id.viewFileAudio;
      LinearLayout viewFileAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewFileAudio == null) {
        break missingId;
      }

      id = R.id.waveView;
      AudioWaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Reached only when all nine lookups have returned non-null views.
      return new MmsFileListItemInBinding((LinearLayout) rootView, cardFile, filename, icon,
          imagePlayOrPause, size, textDuration, viewFile, viewFileAudio, waveView);
    }
    // Only a break reaches this line. getResourceName converts the failed numeric ID into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
