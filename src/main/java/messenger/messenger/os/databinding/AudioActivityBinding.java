/*
 * Wraps the audio_activity layout, a RelativeLayout screen with a top bar, a ViewPager2, a bottom
 * area, a done label and an included option-gallery section. inflate creates the tree, optionally
 * attaches it and calls bind. bind resolves each child by id, delegates the included section to
 * LayoutOptionGalleryBinding.bind, and exposes the root twice: through getRoot and through the
 * root field. Any missing child aborts binding with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;

public final class AudioActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View attachingBackground;

  @NonNull
  public final AppCompatImageView imageOption;

  /**
   * Holds the nested binding for the included section, not a plain view. Its own children are
   * resolved by LayoutOptionGalleryBinding.bind.
   */
  @NonNull
  public final LayoutOptionGalleryBinding layoutOptionGallery;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout relativeBottom;

  /**
   * The same object as rootView. It is taken from the root by a cast, not found by id, so it can
   * never be reported as missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final QkTextView textDone;

  private AudioActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View attachingBackground, @NonNull AppCompatImageView imageOption,
      @NonNull LayoutOptionGalleryBinding layoutOptionGallery, @NonNull LinearLayout linearTop,
      @NonNull ViewPager2 pager, @NonNull RelativeLayout relativeBottom,
      @NonNull RelativeLayout root, @NonNull QkTextView textDone) {
    this.rootView = rootView;
    this.attachingBackground = attachingBackground;
    this.imageOption = imageOption;
    this.layoutOptionGallery = layoutOptionGallery;
    this.linearTop = linearTop;
    this.pager = pager;
    this.relativeBottom = relativeBottom;
    this.root = root;
    this.textDone = textDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for callers without a parent. It passes null and false, so the layout's root
    // parameters are inflated without a parent to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent. The
    // explicit addView below does the attaching. When attachToParent is true, parent must be
    // non-null.
    View view = inflater.inflate(R.layout.audio_activity, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AudioActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.attachingBackground;
      View attachingBackground = ViewBindings.findChildViewById(rootView, id);
      if (attachingBackground == null) {
        break missingId;
      }

      id = R.id.imageOption;
      AppCompatImageView imageOption = ViewBindings.findChildViewById(rootView, id);
      if (imageOption == null) {
        break missingId;
      }

      id = R.id.layoutOptionGallery;
      // The included section is found as a plain View first, so a missing include is reported with
      // this file's own id before any nested lookup runs.
      View layoutOptionGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionGallery == null) {
        break missingId;
      }
      // This nested bind can throw on its own for a child missing inside the included layout. Its
      // message then names that inner id, not R.id.layoutOptionGallery.
      LayoutOptionGalleryBinding binding_layoutOptionGallery = LayoutOptionGalleryBinding.bind(layoutOptionGallery);

      id = R.id.linearTop;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.relativeBottom;
      RelativeLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      // The cast happens before textDone is looked up. A root of the wrong type therefore throws
      // ClassCastException even if textDone is also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.textDone;
      QkTextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      // The first argument and root receive the same RelativeLayout, so both getRoot() and the
      // root field return one view.
      return new AudioActivityBinding((RelativeLayout) rootView, attachingBackground, imageOption,
          binding_layoutOptionGallery, linearTop, pager, relativeBottom, root, textDone);
    }
    // id is left at whichever lookup failed. For example, if only pager is missing, id equals
    // R.id.pager here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
