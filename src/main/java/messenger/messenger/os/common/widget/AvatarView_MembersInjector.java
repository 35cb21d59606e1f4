/*
 * Static members injector that writes Colors and Navigator directly into an AvatarView's fields,
 * with one setter per dependency.
 */
package messenger.messenger.os.common.widget;

import messenger.messenger.os.common.Navigator;
import messenger.messenger.os.common.util.Colors;

public final class AvatarView_MembersInjector {
  public static void injectColors(AvatarView instance, Colors colors) {
    instance.colors = colors;
  }

  public static void injectNavigator(AvatarView instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
