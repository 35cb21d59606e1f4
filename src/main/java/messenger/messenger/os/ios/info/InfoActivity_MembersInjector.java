/*
 * Writes eight collaborators into an InfoActivity, among them the view-model factory, the
 * conversation info adapter, the block, unblock and delete interactors and a blocking client. Each
 * static method assigns exactly one field of the activity and does nothing else. Because no method
 * reads another's field, they can run in any order. A field whose method is skipped keeps its
 * previous value.
 */
package messenger.messenger.os.ios.info;

import androidx.lifecycle.ViewModelProvider;

import com.moez.QKSMS.blocking.BlockingClient;
import com.moez.QKSMS.interactor.DeleteConversations;
import com.moez.QKSMS.interactor.MarkBlocked;
import com.moez.QKSMS.interactor.MarkUnblocked;
import com.moez.QKSMS.manager.PermissionManager;

import messenger.messenger.os.common.Navigator;
import messenger.messenger.os.feature.conversationinfo.ConversationInfoAdapter;

public final class InfoActivity_MembersInjector {
  public static void injectPermissionManager(InfoActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectNavigator(InfoActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(InfoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(InfoActivity instance, ConversationInfoAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMarkBlocked(InfoActivity instance, MarkBlocked markBlocked) {
    instance.markBlocked = markBlocked;
  }

  public static void injectMarkUnblocked(InfoActivity instance, MarkUnblocked markUnblocked) {
    instance.markUnblocked = markUnblocked;
  }

  public static void injectDeleteConversations(InfoActivity instance,
      DeleteConversations deleteConversations) {
    instance.deleteConversations = deleteConversations;
  }

  /**
   * The BlockingClient argument is stored in the field named blockingManager.
   */
  public static void injectBlockingManager(InfoActivity instance,
      BlockingClient blockingManager) {
    instance.blockingManager = blockingManager;
  }
}
