/*
 * Writes a Colors and a Preferences object into the fields of a given WidgetProvider, one static
 * method each, without checking or transforming either argument.
 */
package messenger.messenger.os.feature.widget;

import com.moez.QKSMS.util.Preferences;

import messenger.messenger.os.common.util.Colors;

public final class WidgetProvider_MembersInjector {
  public static void injectColors(WidgetProvider instance, Colors colors) {
    instance.colors = colors;
  }

  public static void injectPrefs(WidgetProvider instance, Preferences prefs) {
    instance.prefs = prefs;
  }
}
