/*
 * Binds a switch row laid out under a RelativeLayout: a SwitchButton and a View typed only as
 * View, both found by ID. Only bind is offered, so it works on a view the caller has already
 * inflated. It either returns a holder with both views or throws naming the missing one.
 */
package messenger.messenger.os.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.messenger.os.R;
import messenger.messenger.os.common.widget.SwitchButton;

/**
 * A view binding class for the settings_switch_widget.xml layout
 */
public final class SettingsSwitchWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchButton checkbox;

  @NonNull
  public final View clicks;

  private SettingsSwitchWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton checkbox, @NonNull View clicks) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clicks = clicks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSwitchWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return. id then still holds the last ID tried, which
    // is the one whose lookup came back null.
    missingId: {
      id = R.id.checkbox;
      SwitchButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clicks;
      // Typed as View, so any view class with this ID is accepted here. The SwitchButton lookup
      // above also checks the class.
      View clicks = ViewBindings.findChildViewById(rootView, id);
      if (clicks == null) {
        break missingId;
      }

      return new SettingsSwitchWidgetBinding((RelativeLayout) rootView, checkbox, clicks);
    }
    // getResourceName gives the ID's readable package:type/name form, so the message names the
    // view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
