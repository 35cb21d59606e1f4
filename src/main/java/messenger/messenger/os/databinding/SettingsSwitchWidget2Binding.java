/*
 * Gives typed access to a switch row. bind finds a SwitchButton and a plain View by ID under a
 * RelativeLayout root and throws, naming the first one missing, if either is absent. There is no
 * inflate method, so the caller must pass a view already inflated from this layout.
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
 * A view binding class for the settings_switch_widget2.xml layout
 */
public final class SettingsSwitchWidget2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchButton checkbox;

  @NonNull
  public final View clicks;

  private SettingsSwitchWidget2Binding(@NonNull RelativeLayout rootView,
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
  public static SettingsSwitchWidget2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it holding the missing view's ID.
    // checkbox is checked before clicks, so checkbox is reported if both are absent.
    missingId: {
      id = R.id.checkbox;
      SwitchButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clicks;
      View clicks = ViewBindings.findChildViewById(rootView, id);
      if (clicks == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SettingsSwitchWidget2Binding((RelativeLayout) rootView, checkbox, clicks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
