/*
 * Binds the settings screen layout to typed fields. inflate builds the view tree, bind looks up
 * every required child by ID, and the private constructor only stores the results. The lookups run
 * one after another inside a labeled block. The first one that yields null jumps out, and the code
 * after the block turns the remembered ID into a readable name and throws. A returned binding
 * therefore holds every listed view, all taken from the same tree under one ConstraintLayout root.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;
import messenger.messenger.os.common.widget.SwitchButton;

/**
 * A view binding class for the setting_activity.xml layout
 */
public final class SettingActivityBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers get layout methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field here, final and set once by the constructor. The NonNull marks hold
   * because bind passes only views it has already checked for null.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout autoDelete;

  /**
   * The SwitchButton fields are looked up with that exact type. A view with the same ID but
   * another class makes bind throw ClassCastException rather than return a binding.
   */
  @NonNull
  public final SwitchButton checkboxDelivery;

  @NonNull
  public final SwitchButton checkboxMobileOnly;

  @NonNull
  public final SwitchButton checkboxSystemFont;

  @NonNull
  public final SwitchButton checkboxUnicode;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout delayed;

  /**
   * Typed as plain View, so its lookup accepts a view of any class with this ID, and callers need
   * a cast to use more than the View API. The same holds for mobileOnly, systemFont and unicode.
   */
  @NonNull
  public final View delivery;

  /**
   * The image fields need the inflated views to be AppCompatImageView, or a subclass, at runtime.
   * A view of another class with one of these IDs fails the cast in bind.
   */
  @NonNull
  public final AppCompatImageView imageAutoDelete;

  @NonNull
  public final AppCompatImageView imageBlock;

  @NonNull
  public final AppCompatImageView imageDelay;

  @NonNull
  public final AppCompatImageView imageDelivery;

  @NonNull
  public final AppCompatImageView imageMobileOnly;

  @NonNull
  public final AppCompatImageView imageNight;

  @NonNull
  public final AppCompatImageView imageNotification;

  @NonNull
  public final AppCompatImageView imagePremium;

  @NonNull
  public final AppCompatImageView imageSignature;

  @NonNull
  public final AppCompatImageView imageSync;

  @NonNull
  public final AppCompatImageView imageSystemFont;

  @NonNull
  public final AppCompatImageView imageTextSize;

  @NonNull
  public final AppCompatImageView imageTheme;

  @NonNull
  public final AppCompatImageView imageUnicode;

  @NonNull
  public final View mobileOnly;

  @NonNull
  public final RelativeLayout night;

  @NonNull
  public final RelativeLayout notifications;

  @NonNull
  public final RelativeLayout signature;

  @NonNull
  public final RelativeLayout sync;

  /**
   * Required like every other field, so the layout must always contain it. A view set to gone
   * still counts as present, because the lookup is by ID, not visibility.
   */
  @NonNull
  public final QkTextView syncingLabel;

  @NonNull
  public final ProgressBar syncingProgress;

  @NonNull
  public final View systemFont;

  @NonNull
  public final RelativeLayout textSize;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so the cast in bind
   * requires the inflated view to be of that class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View unicode;

  /**
   * view1 and viewSync are LinearLayouts, while most other containers here are RelativeLayouts.
   * Each field's type must match the inflated view's class for bind to succeed.
   */
  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final RelativeLayout viewBlock;

  @NonNull
  public final LinearLayout viewSync;

  @NonNull
  public final RelativeLayout viewTheme;

  /**
   * Receives only views that bind has checked for null. Because it is private, bind is the only
   * way to get an instance, so a partly filled binding cannot exist.
   */
  private SettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout autoDelete,
      @NonNull SwitchButton checkboxDelivery, @NonNull SwitchButton checkboxMobileOnly,
      @NonNull SwitchButton checkboxSystemFont, @NonNull SwitchButton checkboxUnicode,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout delayed,
      @NonNull View delivery, @NonNull AppCompatImageView imageAutoDelete,
      @NonNull AppCompatImageView imageBlock, @NonNull AppCompatImageView imageDelay,
      @NonNull AppCompatImageView imageDelivery, @NonNull AppCompatImageView imageMobileOnly,
      @NonNull AppCompatImageView imageNight, @NonNull AppCompatImageView imageNotification,
      @NonNull AppCompatImageView imagePremium, @NonNull AppCompatImageView imageSignature,
      @NonNull AppCompatImageView imageSync, @NonNull AppCompatImageView imageSystemFont,
      @NonNull AppCompatImageView imageTextSize, @NonNull AppCompatImageView imageTheme,
      @NonNull AppCompatImageView imageUnicode, @NonNull View mobileOnly,
      @NonNull RelativeLayout night, @NonNull RelativeLayout notifications,
      @NonNull RelativeLayout signature, @NonNull RelativeLayout sync,
      @NonNull QkTextView syncingLabel, @NonNull ProgressBar syncingProgress,
      @NonNull View systemFont, @NonNull RelativeLayout textSize, @NonNull Toolbar toolbar,
      @NonNull View unicode, @NonNull LinearLayout view1, @NonNull RelativeLayout viewBlock,
      @NonNull LinearLayout viewSync, @NonNull RelativeLayout viewTheme) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.autoDelete = autoDelete;
    this.checkboxDelivery = checkboxDelivery;
    this.checkboxMobileOnly = checkboxMobileOnly;
    this.checkboxSystemFont = checkboxSystemFont;
    this.checkboxUnicode = checkboxUnicode;
    this.collapsingToolbar = collapsingToolbar;
    this.delayed = delayed;
    this.delivery = delivery;
    this.imageAutoDelete = imageAutoDelete;
    this.imageBlock = imageBlock;
    this.imageDelay = imageDelay;
    this.imageDelivery = imageDelivery;
    this.imageMobileOnly = imageMobileOnly;
    this.imageNight = imageNight;
    this.imageNotification = imageNotification;
    this.imagePremium = imagePremium;
    this.imageSignature = imageSignature;
    this.imageSync = imageSync;
    this.imageSystemFont = imageSystemFont;
    this.imageTextSize = imageTextSize;
    this.imageTheme = imageTheme;
    this.imageUnicode = imageUnicode;
    this.mobileOnly = mobileOnly;
    this.night = night;
    this.notifications = notifications;
    this.signature = signature;
    this.sync = sync;
    this.syncingLabel = syncingLabel;
    this.syncingProgress = syncingProgress;
    this.systemFont = systemFont;
    this.textSize = textSize;
    this.toolbar = toolbar;
    this.unicode = unicode;
    this.view1 = view1;
    this.viewBlock = viewBlock;
    this.viewSync = viewSync;
    this.viewTheme = viewTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_ attributes have no parent to resolve
    // against. The caller must place getRoot() into a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, not the parent, which bind needs as its
    // starting point. Attaching afterwards with addView reaches the same end state.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each check below can leave this labeled block with break, which skips the constructor call
    // and lands on the error path with id still set.
    missingId: {
      // id is updated before each lookup so that, on a break, it names the missing view. For
      // example, if appBarLayout is found but autoDelete is not, id equals R.id.autoDelete when
      // the block is left.
      id = R.id.appBarLayout;
      // The search covers the children of rootView and their subtrees. Its generic result is cast
      // to the local's type right here, so a match of the wrong class throws instead of yielding
      // null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.autoDelete;
      RelativeLayout autoDelete = ViewBindings.findChildViewById(rootView, id);
      if (autoDelete == null) {
        break missingId;
      }

      id = R.id.checkboxDelivery;
      SwitchButton checkboxDelivery = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDelivery == null) {
        break missingId;
      }

      id = R.id.checkboxMobileOnly;
      SwitchButton checkboxMobileOnly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMobileOnly == null) {
        break missingId;
      }

      id = R.id.checkboxSystemFont;
      SwitchButton checkboxSystemFont = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSystemFont == null) {
        break missingId;
      }

      id = R.id.checkboxUnicode;
      SwitchButton checkboxUnicode = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUnicode == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.delayed;
      RelativeLayout delayed = ViewBindings.findChildViewById(rootView, id);
      if (delayed == null) {
        break missingId;
      }

      id = R.id.delivery;
      // For a View-typed local, no class check beyond View applies, so any view with this ID
      // passes.
      View delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.imageAutoDelete;
      AppCompatImageView imageAutoDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageAutoDelete == null) {
        break missingId;
      }

      id = R.id.imageBlock;
      AppCompatImageView imageBlock = ViewBindings.findChildViewById(rootView, id);
      if (imageBlock == null) {
        break missingId;
      }

      id = R.id.imageDelay;
      AppCompatImageView imageDelay = ViewBindings.findChildViewById(rootView, id);
      if (imageDelay == null) {
        break missingId;
      }

      id = R.id.imageDelivery;
      AppCompatImageView imageDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageDelivery == null) {
        break missingId;
      }

      id = R.id.imageMobileOnly;
      AppCompatImageView imageMobileOnly = ViewBindings.findChildViewById(rootView, id);
      if (imageMobileOnly == null) {
        break missingId;
      }

      id = R.id.imageNight;
      AppCompatImageView imageNight = ViewBindings.findChildViewById(rootView, id);
      if (imageNight == null) {
        break missingId;
      }

      id = R.id.imageNotification;
      AppCompatImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.imagePremium;
      AppCompatImageView imagePremium = ViewBindings.findChildViewById(rootView, id);
      if (imagePremium == null) {
        break missingId;
      }

      id = R.id.imageSignature;
      AppCompatImageView imageSignature = ViewBindings.findChildViewById(rootView, id);
      if (imageSignature == null) {
        break missingId;
      }

      id = R.id.imageSync;
      AppCompatImageView imageSync = ViewBindings.findChildViewById(rootView, id);
      if (imageSync == null) {
        break missingId;
      }

      id = R.id.imageSystemFont;
      AppCompatImageView imageSystemFont = ViewBindings.findChildViewById(rootView, id);
      if (imageSystemFont == null) {
        break missingId;
      }

      id = R.id.imageTextSize;
      AppCompatImageView imageTextSize = ViewBindings.findChildViewById(rootView, id);
      if (imageTextSize == null) {
        break missingId;
      }

      id = R.id.imageTheme;
      AppCompatImageView imageTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageTheme == null) {
        break missingId;
      }

      id = R.id.imageUnicode;
      AppCompatImageView imageUnicode = ViewBindings.findChildViewById(rootView, id);
      if (imageUnicode == null) {
        break missingId;
      }

      id = R.id.mobileOnly;
      View mobileOnly = ViewBindings.findChildViewById(rootView, id);
      if (mobileOnly == null) {
        break missingId;
      }

      id = R.id.night;
      RelativeLayout night = ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      id = R.id.notifications;
      RelativeLayout notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.signature;
      RelativeLayout signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If sync and toolbar were both absent, only sync would be
      // reported, because it is checked first and the block is left before toolbar's turn.
      id = R.id.sync;
      RelativeLayout sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.syncingLabel;
      QkTextView syncingLabel = ViewBindings.findChildViewById(rootView, id);
      if (syncingLabel == null) {
        break missingId;
      }

      id = R.id.syncingProgress;
      ProgressBar syncingProgress = ViewBindings.findChildViewById(rootView, id);
      if (syncingProgress == null) {
        break missingId;
      }

      id = R.id.systemFont;
      View systemFont = ViewBindings.findChildViewById(rootView, id);
      if (systemFont == null) {
        break missingId;
      }

      id = R.id.textSize;
      RelativeLayout textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unicode;
      View unicode = ViewBindings.findChildViewById(rootView, id);
      if (unicode == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewBlock;
      RelativeLayout viewBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewBlock == null) {
        break missingId;
      }

      id = R.id.viewSync;
      LinearLayout viewSync = ViewBindings.findChildViewById(rootView, id);
      if (viewSync == null) {
        break missingId;
      }

      // Final exit point from the block. Reaching the return below means every lookup succeeded.
      id = R.id.viewTheme;
      RelativeLayout viewTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewTheme == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to inflate to a ConstraintLayout. A root
      // of another class throws ClassCastException here, after all the children were found.
      return new SettingActivityBinding((ConstraintLayout) rootView, appBarLayout, autoDelete,
          checkboxDelivery, checkboxMobileOnly, checkboxSystemFont, checkboxUnicode,
          collapsingToolbar, delayed, delivery, imageAutoDelete, imageBlock, imageDelay,
          imageDelivery, imageMobileOnly, imageNight, imageNotification, imagePremium,
          imageSignature, imageSync, imageSystemFont, imageTextSize, imageTheme, imageUnicode,
          mobileOnly, night, notifications, signature, sync, syncingLabel, syncingProgress,
          systemFont, textSize, toolbar, unicode, view1, viewBlock, viewSync, viewTheme);
    }
    // getResourceName converts the numeric ID into a readable package:type/name string, so the
    // message ends in a form like id/sync for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with gaps. Only the
    // view name varies between failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
