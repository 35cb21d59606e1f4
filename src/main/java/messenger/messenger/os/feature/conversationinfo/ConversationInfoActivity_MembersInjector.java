/*
 * Assigns each dependency straight onto a field of ConversationInfoActivity, one static method per
 * field, so those fields must be reachable from this package. ConversationInfoController later
 * reads navigator, markBlocked, markUnblocked, blockingManager and deleteConversations from the
 * host activity, so these calls must run before that.
 */
package messenger.messenger.os.feature.conversationinfo;

import com.moez.QKSMS.blocking.BlockingClient;
import com.moez.QKSMS.interactor.DeleteConversations;
import com.moez.QKSMS.interactor.MarkBlocked;
import com.moez.QKSMS.interactor.MarkUnblocked;

import messenger.messenger.os.common.Navigator;

/**
 * Sets the older info screen's fields directly, without null checks.
 */
public final class ConversationInfoActivity_MembersInjector {
  public static void injectNavigator(ConversationInfoActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMarkBlocked(ConversationInfoActivity instance, MarkBlocked markBlocked) {
    instance.markBlocked = markBlocked;
  }

  public static void injectMarkUnblocked(ConversationInfoActivity instance, MarkUnblocked markUnblocked) {
    instance.markUnblocked = markUnblocked;
  }

  public static void injectBlockingManager(ConversationInfoActivity instance, BlockingClient blockingManager) {
    instance.blockingManager = blockingManager;
  }

  public static void injectDeleteConversations(ConversationInfoActivity instance,
      DeleteConversations deleteConversations) {
    instance.deleteConversations = deleteConversations;
  }
}
