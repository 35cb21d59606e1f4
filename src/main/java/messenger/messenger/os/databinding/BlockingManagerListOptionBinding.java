/*
 * Wraps a layout whose only view is an ImageView, which serves both as the root and as the install
 * field.
 */
package messenger.messenger.os.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BlockingManagerListOptionBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView install;

  private BlockingManagerListOptionBinding(@NonNull ImageView rootView,
      @NonNull ImageView install) {
    this.rootView = rootView;
    this.install = install;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockingManagerListOptionBinding bind(@NonNull View rootView) {
    // The explicit null check gives a clear "rootView" error, because there is no id lookup here
    // to produce the usual missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // install and rootView are the same object, so changing one changes the other.
    ImageView install = (ImageView) rootView;

    return new BlockingManagerListOptionBinding((ImageView) rootView, install);
  }
}
