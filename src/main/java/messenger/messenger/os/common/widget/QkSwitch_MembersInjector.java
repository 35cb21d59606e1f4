/*
 * Static members injector that sets a QkSwitch's colors and prefs fields directly, with one
 * independent static method for each.
 */
package messenger.messenger.os.common.widget;

import com.moez.QKSMS.util.Preferences;

import messenger.messenger.os.common.util.Colors;

public final class QkSwitch_MembersInjector {
  public static void injectColors(QkSwitch instance, Colors colors) {
    instance.colors = colors;
  }

  public static void injectPrefs(QkSwitch instance, Preferences prefs) {
    instance.prefs = prefs;
  }
}
