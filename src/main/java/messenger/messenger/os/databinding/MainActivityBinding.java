/*
 * Binds the main_activity layout, whose top-level view is a DrawerLayout, to 24 typed public
 * fields. inflate builds the layout and hands it to bind, which looks up each required child by id
 * in field order. For navigationView and viewPermission, bind passes the found view to that view's
 * own binding class and stores the resulting binding rather than the view. The private constructor
 * runs only when every lookup succeeds, so no field of a returned instance is null. The first
 * missing id ends in a NullPointerException that names it.
 */
package messenger.messenger.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.QkTextView;
import messenger.messenger.os.common.widget.scroll.LsRecyclerView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not a lookup: bind assigns the top-level view cast to DrawerLayout, so this field and
   * getRoot() are the same instance.
   */
  @NonNull
  public final DrawerLayout drawerView;

  @NonNull
  public final FloatingActionButton edit;

  @NonNull
  public final QkTextView empty;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatImageView imageMore;

  @NonNull
  public final AppCompatImageView imageSetting;

  /**
   * A nested binding, not a view: bind passes the view found by R.id.navigationView to
   * IncludeNavigationMainBinding.bind and keeps the result.
   */
  @NonNull
  public final IncludeNavigationMainBinding navigationView;

  @NonNull
  public final AppCompatImageView premium2;

  @NonNull
  public final LsRecyclerView recyclerContact;

  @NonNull
  public final LsRecyclerView recyclerConversation;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final QkTextView syncingLabel;

  @NonNull
  public final ProgressBar syncingProgress;

  @NonNull
  public final QkTextView textTitle;

  @NonNull
  public final MaterialCardView viewAd;

  @NonNull
  public final LinearLayout viewConversation;

  @NonNull
  public final LinearLayout viewMenu;

  @NonNull
  public final LinearLayout viewOption;

  /**
   * A nested binding for the view found by R.id.viewPermission. Its children are reached through
   * that object's own fields, such as textViewSetDefault.
   */
  @NonNull
  public final MainPermissionHint2Binding viewPermission;

  @NonNull
  public final LinearLayout viewPremium;

  @NonNull
  public final MaterialCardView viewSearch;

  /**
   * Typed as a plain View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View viewShadowSync;

  @NonNull
  public final LinearLayout viewSync;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Parameters follow field order. navigationView and viewPermission take bindings, not views, so
   * both nested bind calls must have succeeded before this runs.
   */
  private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerView,
      @NonNull FloatingActionButton edit, @NonNull QkTextView empty,
      @NonNull AppCompatImageView imageDelete, @NonNull AppCompatImageView imageMore,
      @NonNull AppCompatImageView imageSetting, @NonNull IncludeNavigationMainBinding navigationView,
      @NonNull AppCompatImageView premium2, @NonNull LsRecyclerView recyclerContact,
      @NonNull LsRecyclerView recyclerConversation, @NonNull FrameLayout statusBar,
      @NonNull QkTextView syncingLabel, @NonNull ProgressBar syncingProgress,
      @NonNull QkTextView textTitle, @NonNull MaterialCardView viewAd,
      @NonNull LinearLayout viewConversation, @NonNull LinearLayout viewMenu,
      @NonNull LinearLayout viewOption, @NonNull MainPermissionHint2Binding viewPermission,
      @NonNull LinearLayout viewPremium, @NonNull MaterialCardView viewSearch,
      @NonNull View viewShadowSync, @NonNull LinearLayout viewSync,
      @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.drawerView = drawerView;
    this.edit = edit;
    this.empty = empty;
    this.imageDelete = imageDelete;
    this.imageMore = imageMore;
    this.imageSetting = imageSetting;
    this.navigationView = navigationView;
    this.premium2 = premium2;
    this.recyclerContact = recyclerContact;
    this.recyclerConversation = recyclerConversation;
    this.statusBar = statusBar;
    this.syncingLabel = syncingLabel;
    this.syncingProgress = syncingProgress;
    this.textTitle = textTitle;
    this.viewAd = viewAd;
    this.viewConversation = viewConversation;
    this.viewMenu = viewMenu;
    this.viewOption = viewOption;
    this.viewPermission = viewPermission;
    this.viewPremium = viewPremium;
    this.viewSearch = viewSearch;
    this.viewShadowSync = viewShadowSync;
    this.viewSync = viewSync;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the layout's root params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params. attachToParent true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order, so the reported id is the first missing one in that order. For
    // example, with both statusBar and viewTop absent, the message names statusBar.
    missingId: {
      // This cast comes before any lookup, so a root of another type throws ClassCastException at
      // once rather than the missing-id error.
      DrawerLayout drawerView = (DrawerLayout) rootView;

      id = R.id.edit;
      FloatingActionButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.empty;
      QkTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      AppCompatImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageMore;
      AppCompatImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.imageSetting;
      AppCompatImageView imageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.navigationView;
      // Looked up as a plain View because only the binding built from it is stored.
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind leaves this method directly, without the message
      // built below.
      IncludeNavigationMainBinding binding_navigationView = IncludeNavigationMainBinding.bind(navigationView);

      id = R.id.premium2;
      AppCompatImageView premium2 = ViewBindings.findChildViewById(rootView, id);
      if (premium2 == null) {
        break missingId;
      }

      id = R.id.recyclerContact;
      LsRecyclerView recyclerContact = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContact == null) {
        break missingId;
      }

      id = R.id.recyclerConversation;
      LsRecyclerView recyclerConversation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConversation == null) {
        break missingId;
      }

      id = R.id.statusBar;
      FrameLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      id = R.id.textTitle;
      QkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewAd;
      MaterialCardView viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewConversation;
      LinearLayout viewConversation = ViewBindings.findChildViewById(rootView, id);
      if (viewConversation == null) {
        break missingId;
      }

      id = R.id.viewMenu;
      LinearLayout viewMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu == null) {
        break missingId;
      }

      id = R.id.viewOption;
      LinearLayout viewOption = ViewBindings.findChildViewById(rootView, id);
      if (viewOption == null) {
        break missingId;
      }

      id = R.id.viewPermission;
      View viewPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewPermission == null) {
        break missingId;
      }
      // MainPermissionHint2Binding.bind throws its own NullPointerException, naming imageView or
      // textViewSetDefault, if either is absent inside this view. That exception escapes without
      // the outer message, and a root that is not a ConstraintLayout fails its cast.
      MainPermissionHint2Binding binding_viewPermission = MainPermissionHint2Binding.bind(viewPermission);

      id = R.id.viewPremium;
      LinearLayout viewPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewPremium == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      MaterialCardView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewShadowSync;
      View viewShadowSync = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowSync == null) {
        break missingId;
      }

      id = R.id.viewSync;
      LinearLayout viewSync = ViewBindings.findChildViewById(rootView, id);
      if (viewSync == null) {
        break missingId;
      }

      id = R.id.viewTop;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all lookups and both nested binds succeeded. The DrawerLayout cast here
      // cannot fail, since the same cast already passed above.
      return new MainActivityBinding((DrawerLayout) rootView, drawerView, edit, empty, imageDelete,
          imageMore, imageSetting, binding_navigationView, premium2, recyclerContact,
          recyclerConversation, statusBar, syncingLabel, syncingProgress, textTitle, viewAd,
          viewConversation, viewMenu, viewOption, binding_viewPermission, viewPremium, viewSearch,
          viewShadowSync, viewSync, viewTop);
    }
    // id still holds the last assigned lookup id, which is the one that broke out of the block.
    // getResourceName gives it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
