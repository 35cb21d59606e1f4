/*
 * Static members injector that writes Colors, Navigator and Preferences straight into an
 * AvatarIosView's fields. Each setter touches a separate field, so they can run in any order.
 */
package messenger.messenger.os.common.widget;

import com.moez.QKSMS.util.Preferences;

import messenger.messenger.os.common.Navigator;
import messenger.messenger.os.common.util.Colors;

public final class AvatarIosView_MembersInjector {
  public static void injectColors(AvatarIosView instance, Colors colors) {
    instance.colors = colors;
  }

  public static void injectNavigator(AvatarIosView instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPrefs(AvatarIosView instance, Preferences prefs) {
    instance.prefs = prefs;
  }
}
