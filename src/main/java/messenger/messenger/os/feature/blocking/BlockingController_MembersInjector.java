/*
 * Writes a presenter and a Colors helper into a BlockingController's fields; each setter
 * overwrites any earlier value and checks nothing for null.
 */
package messenger.messenger.os.feature.blocking;

import messenger.messenger.os.common.util.Colors;

public final class BlockingController_MembersInjector {
  public static void injectPresenter(BlockingController instance, BlockingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectColors(BlockingController instance, Colors colors) {
    instance.colors = colors;
  }
}
