/*
 * Places a BlockingManagerPresenter into the presenter field of a BlockingManagerController with
 * one unchecked assignment.
 */
package messenger.messenger.os.feature.blocking.manager;

public final class BlockingManagerController_MembersInjector {
  public static void injectPresenter(BlockingManagerController instance,
      BlockingManagerPresenter presenter) {
    instance.presenter = presenter;
  }
}
