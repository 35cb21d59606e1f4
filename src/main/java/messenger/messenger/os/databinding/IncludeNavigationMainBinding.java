/*
 * Binds a settings layout rooted at a ScrollView, looking up each required child once by ID and
 * exposing it as a final field. bind() is the only factory and there is no inflate, so the layout
 * is inflated or included elsewhere and its root is passed in. Any missing child aborts the whole
 * bind with one NullPointerException naming that ID, so a partly filled binding is never returned.
 */
package messenger.messenger.os.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.PreferenceView;
import messenger.messenger.os.common.widget.QkTextView;

/** {@link ViewBinding} for {@code include_navigation_main.xml} */
public final class IncludeNavigationMainBinding implements ViewBinding {
  /**
   * Kept private; getRoot() returns it already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PreferenceView blocking;

  @NonNull
  public final PreferenceView delaySending;

  @NonNull
  public final PreferenceView deleteOldMessage;

  @NonNull
  public final PreferenceView deliveryConfirmation;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup, unlike the
   * typed fields around it.
   */
  @NonNull
  public final View dividerPremium;

  @NonNull
  public final PreferenceView nightMode;

  @NonNull
  public final PreferenceView reSyncMessage;

  @NonNull
  public final PreferenceView signature;

  @NonNull
  public final PreferenceView stripAccents;

  @NonNull
  public final PreferenceView theme;

  @NonNull
  public final QkTextView titleView;

  @NonNull
  public final PreferenceView upgradePremium;

  @NonNull
  public final LinearLayout viewPremium;

  /**
   * Private, so instances come only from bind(), which has already found every argument. Argument
   * order must match the constructor call at the end of the labeled block.
   */
  private IncludeNavigationMainBinding(@NonNull ScrollView rootView,
      @NonNull PreferenceView blocking, @NonNull PreferenceView delaySending,
      @NonNull PreferenceView deleteOldMessage, @NonNull PreferenceView deliveryConfirmation,
      @NonNull View dividerPremium, @NonNull PreferenceView nightMode,
      @NonNull PreferenceView reSyncMessage, @NonNull PreferenceView signature,
      @NonNull PreferenceView stripAccents, @NonNull PreferenceView theme,
      @NonNull QkTextView titleView, @NonNull PreferenceView upgradePremium,
      @NonNull LinearLayout viewPremium) {
    this.rootView = rootView;
    this.blocking = blocking;
    this.delaySending = delaySending;
    this.deleteOldMessage = deleteOldMessage;
    this.deliveryConfirmation = deliveryConfirmation;
    this.dividerPremium = dividerPremium;
    this.nightMode = nightMode;
    this.reSyncMessage = reSyncMessage;
    this.signature = signature;
    this.stripAccents = stripAccents;
    this.theme = theme;
    this.titleView = titleView;
    this.upgradePremium = upgradePremium;
    this.viewPremium = viewPremium;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNavigationMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed,
    // which the error message reads.
    int id;
    // Each lookup breaks out of this block on null and skips the constructor. The return is
    // reached only when all thirteen views are found.
    missingId: {
      id = R.id.blocking;
      // The generic result is cast to the declared type. A view of another class under this ID
      // throws ClassCastException rather than the missing-ID error.
      PreferenceView blocking = ViewBindings.findChildViewById(rootView, id);
      if (blocking == null) {
        break missingId;
      }

      id = R.id.delaySending;
      PreferenceView delaySending = ViewBindings.findChildViewById(rootView, id);
      if (delaySending == null) {
        break missingId;
      }

      id = R.id.deleteOldMessage;
      PreferenceView deleteOldMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteOldMessage == null) {
        break missingId;
      }

      id = R.id.deliveryConfirmation;
      PreferenceView deliveryConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (deliveryConfirmation == null) {
        break missingId;
      }

      id = R.id.dividerPremium;
      View dividerPremium = ViewBindings.findChildViewById(rootView, id);
      if (dividerPremium == null) {
        break missingId;
      }

      id = R.id.nightMode;
      PreferenceView nightMode = ViewBindings.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }

      id = R.id.reSyncMessage;
      PreferenceView reSyncMessage = ViewBindings.findChildViewById(rootView, id);
      if (reSyncMessage == null) {
        break missingId;
      }

      id = R.id.signature;
      PreferenceView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.stripAccents;
      PreferenceView stripAccents = ViewBindings.findChildViewById(rootView, id);
      if (stripAccents == null) {
        break missingId;
      }

      id = R.id.theme;
      PreferenceView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.titleView;
      QkTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.upgradePremium;
      PreferenceView upgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (upgradePremium == null) {
        break missingId;
      }

      id = R.id.viewPremium;
      // The order of these checks decides which ID is reported when several are absent. For
      // example, if both theme and titleView are missing, the message names theme.
      LinearLayout viewPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewPremium == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ScrollView. If it is not, this throws
      // ClassCastException even though every child was found.
      return new IncludeNavigationMainBinding((ScrollView) rootView, blocking, delaySending,
          deleteOldMessage, deliveryConfirmation, dividerPremium, nightMode, reSyncMessage,
          signature, stripAccents, theme, titleView, upgradePremium, viewPremium);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
