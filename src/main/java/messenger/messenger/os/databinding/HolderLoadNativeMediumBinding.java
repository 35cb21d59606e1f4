/*
 * Gives typed access to a layout for a Google Mobile Ads native ad rooted at a ShimmerFrameLayout.
 * It holds an app icon, headline, body, call-to-action button, MediaView and an adsIcon text view,
 * plus the layouts that group them. Only bind is offered, so callers inflate the layout themselves
 * and pass the root in. bind resolves eleven children by id, stops at the first missing one, and
 * exposes the root twice, through getRoot and as mShimmerFrameLayout.
 */
package messenger.messenger.os.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

import messenger.messenger.os.R;

public final class HolderLoadNativeMediumBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adsIcon;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout headline;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by id lookup.
   */
  @NonNull
  public final ShimmerFrameLayout mShimmerFrameLayout;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final LinearLayout rowTwo;

  private HolderLoadNativeMediumBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull TextView adsIcon, @NonNull ConstraintLayout background,
      @NonNull ConstraintLayout content, @NonNull LinearLayout headline,
      @NonNull ShimmerFrameLayout mShimmerFrameLayout, @NonNull ConstraintLayout middle,
      @NonNull LinearLayout rowTwo) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adsIcon = adsIcon;
    this.background = background;
    this.content = content;
    this.headline = headline;
    this.mShimmerFrameLayout = mShimmerFrameLayout;
    this.middle = middle;
    this.rowTwo = rowTwo;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * No layout resource is referenced here; the caller must supply a tree whose root is a
   * ShimmerFrameLayout containing every id below.
   */
  @NonNull
  public static HolderLoadNativeMediumBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order from ad_app_icon to row_two, and the first null jumps to
    // the error path. So with ad_media and row_two both absent, only ad_media is reported.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adsIcon;
      TextView adsIcon = ViewBindings.findChildViewById(rootView, id);
      if (adsIcon == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      // The root is cast rather than looked up and id is left unchanged, so this step cannot reach
      // the missing-view path. A root that is not a ShimmerFrameLayout throws ClassCastException
      // here, before middle and row_two are checked.
      ShimmerFrameLayout mShimmerFrameLayout = (ShimmerFrameLayout) rootView;

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so the two references handed to the
      // constructor are identical.
      return new HolderLoadNativeMediumBinding((ShimmerFrameLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adsIcon, background, content, headline,
          mShimmerFrameLayout, middle, rowTwo);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
