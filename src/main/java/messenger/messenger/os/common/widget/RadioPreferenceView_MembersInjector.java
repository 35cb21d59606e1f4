/*
 * Static members injector that assigns Colors to a RadioPreferenceView's colors field.
 */
package messenger.messenger.os.common.widget;

import messenger.messenger.os.common.util.Colors;

public final class RadioPreferenceView_MembersInjector {
  public static void injectColors(RadioPreferenceView instance, Colors colors) {
    instance.colors = colors;
  }
}
