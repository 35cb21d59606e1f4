/*
 * Wraps the backup_controller layout, a FrameLayout screen with backup and restore preference
 * rows, a floating action area with icon and label, and a progress panel with bar, icon, title,
 * summary and cancel button. inflate builds the tree, optionally adds it to a parent and passes it
 * to bind. bind checks all twelve children by id in a fixed order. It either returns a holder in
 * which every field is set or throws naming the first child it could not find.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.PreferenceView;
import messenger.messenger.os.common.widget.QkTextView;

public final class BackupControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreferenceView backup;

  /**
   * A LinearLayout acting as the action area; its icon and text are the separate fabIcon and
   * fabLabel fields.
   */
  @NonNull
  public final LinearLayout fab;

  @NonNull
  public final ImageView fabIcon;

  @NonNull
  public final QkTextView fabLabel;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The container of the progress panel, distinct from progressBar, which is the bar inside it.
   */
  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView progressCancel;

  @NonNull
  public final AppCompatImageView progressIcon;

  @NonNull
  public final QkTextView progressSummary;

  @NonNull
  public final QkTextView progressTitle;

  @NonNull
  public final PreferenceView restore;

  private BackupControllerBinding(@NonNull FrameLayout rootView, @NonNull PreferenceView backup,
      @NonNull LinearLayout fab, @NonNull ImageView fabIcon, @NonNull QkTextView fabLabel,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout progress,
      @NonNull ProgressBar progressBar, @NonNull ImageView progressCancel,
      @NonNull AppCompatImageView progressIcon, @NonNull QkTextView progressSummary,
      @NonNull QkTextView progressTitle, @NonNull PreferenceView restore) {
    this.rootView = rootView;
    this.backup = backup;
    this.fab = fab;
    this.fabIcon = fabIcon;
    this.fabLabel = fabLabel;
    this.linearLayout = linearLayout;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressCancel = progressCancel;
    this.progressIcon = progressIcon;
    this.progressSummary = progressSummary;
    this.progressTitle = progressTitle;
    this.restore = restore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters because attachToRoot is false. Attaching happens
    // below, and only when requested, which then requires a non-null parent.
    View view = inflater.inflate(R.layout.backup_controller, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BackupControllerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // Lookups run from backup through restore, in the same order as the constructor arguments.
      // The first null one stops the rest from being attempted.
      id = R.id.backup;
      PreferenceView backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.fab;
      LinearLayout fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabIcon;
      ImageView fabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fabIcon == null) {
        break missingId;
      }

      id = R.id.fabLabel;
      QkTextView fabLabel = ViewBindings.findChildViewById(rootView, id);
      if (fabLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ConstraintLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressCancel;
      ImageView progressCancel = ViewBindings.findChildViewById(rootView, id);
      if (progressCancel == null) {
        break missingId;
      }

      id = R.id.progressIcon;
      AppCompatImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.progressSummary;
      QkTextView progressSummary = ViewBindings.findChildViewById(rootView, id);
      if (progressSummary == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      QkTextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.restore;
      PreferenceView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. A different root type throws
      // ClassCastException after all twelve lookups succeed.
      return new BackupControllerBinding((FrameLayout) rootView, backup, fab, fabIcon, fabLabel,
          linearLayout, progress, progressBar, progressCancel, progressIcon, progressSummary,
          progressTitle, restore);
    }
    // id names the failed lookup. For example, if everything through progressBar exists but
    // progressCancel does not, id is R.id.progressCancel. Later children such as progressIcon are
    // never checked, so only one missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
