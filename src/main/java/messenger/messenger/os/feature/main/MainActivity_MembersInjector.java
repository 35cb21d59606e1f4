/*
 * Sets MainActivity's dependencies straight into its fields, with one static method per field.
 * These cover the adapters, navigator, repositories, the conversation-action interactors, the
 * blocking, analytics, notification and night-mode managers, and two dialogs. Each method only
 * writes its own field, so the calls can run in any order, and a caller can set a single field by
 * itself.
 */
package messenger.messenger.os.feature.main;

import com.moez.QKSMS.blocking.BlockingClient;
import com.moez.QKSMS.interactor.DeleteConversations;
import com.moez.QKSMS.interactor.DeleteOldMessages;
import com.moez.QKSMS.interactor.MarkBlocked;
import com.moez.QKSMS.interactor.MarkPinned;
import com.moez.QKSMS.interactor.MarkRead;
import com.moez.QKSMS.interactor.MarkUnblocked;
import com.moez.QKSMS.interactor.MarkUnpinned;
import com.moez.QKSMS.interactor.MarkUnread;
import com.moez.QKSMS.interactor.SyncMessages;
import com.moez.QKSMS.manager.NotificationManager;
import com.moez.QKSMS.manager.PermissionManager;
import com.moez.QKSMS.repository.ContactRepository;
import com.moez.QKSMS.repository.SyncRepository;
import com.moez.QKSMS.util.NightModeManager;

import messenger.messenger.os.common.Navigator;
import messenger.messenger.os.common.QkDialog;
import messenger.messenger.os.domain.manager.AnalyticManager;
import messenger.messenger.os.feature.conversations.ConversationsIosAdapter;
import messenger.messenger.os.feature.main.adapter.ContactAdapter;

public final class MainActivity_MembersInjector {
    /**
     * The fields are assigned directly from another class, so in MainActivity they cannot be
     * private. These methods work only because both classes share a package.
     */
    public static void injectConversationsIosAdapter(MainActivity instance, ConversationsIosAdapter conversationsIosAdapter) {
        instance.conversationsIosAdapter = conversationsIosAdapter;
    }

    public static void injectPermissionManager(MainActivity instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }

    public static void injectNavigator(MainActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectSyncMessages(MainActivity instance, SyncMessages syncMessages) {
        instance.syncMessages = syncMessages;
    }

    public static void injectSyncRepo(MainActivity instance, SyncRepository syncRepo) {
        instance.syncRepo = syncRepo;
    }

    public static void injectContactAdapter(MainActivity instance, ContactAdapter contactAdapter) {
        instance.contactAdapter = contactAdapter;
    }

    public static void injectContactRepo(MainActivity instance, ContactRepository contactRepo) {
        instance.contactRepo = contactRepo;
    }

    public static void injectMarkBlocked(MainActivity instance, MarkBlocked markBlocked) {
        instance.markBlocked = markBlocked;
    }

    public static void injectMarkUnblocked(MainActivity instance, MarkUnblocked markUnblocked) {
        instance.markUnblocked = markUnblocked;
    }

    public static void injectDeleteConversations(MainActivity instance, DeleteConversations deleteConversations) {
        instance.deleteConversations = deleteConversations;
    }

    /**
     * Pin and unpin each have their own field and setter, as do read and unread and block and
     * unblock. Injecting one of a pair leaves the other unset.
     */
    public static void injectMarkPinned(MainActivity instance, MarkPinned markPinned) {
        instance.markPinned = markPinned;
    }

    public static void injectMarkUnpinned(MainActivity instance, MarkUnpinned markUnpinned) {
        instance.markUnpinned = markUnpinned;
    }

    public static void injectMarkRead(MainActivity instance, MarkRead markRead) {
        instance.markRead = markRead;
    }

    public static void injectMarkUnread(MainActivity instance, MarkUnread markUnread) {
        instance.markUnread = markUnread;
    }

    public static void injectBlockingManager(MainActivity instance, BlockingClient blockingManager) {
        instance.blockingManager = blockingManager;
    }

    public static void injectAnalyticManager(MainActivity instance, AnalyticManager analyticManager) {
        instance.analyticManager = analyticManager;
    }

    public static void injectNotificationManager(MainActivity instance, NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    /**
     * nightModeDialog and sendDelayDialog have the same type, QkDialog, so the method called
     * decides which field is filled, not the argument's type. Swapping the two calls would still
     * compile but would put each dialog in the other's field.
     */
    public static void injectNightModeDialog(MainActivity instance, QkDialog nightModeDialog) {
        instance.nightModeDialog = nightModeDialog;
    }

    public static void injectNightModeManager(MainActivity instance, NightModeManager nightModeManager) {
        instance.nightModeManager = nightModeManager;
    }

    /**
     * The second QkDialog setter must be given the send-delay dialog, because the compiler cannot
     * tell the two dialog arguments apart.
     */
    public static void injectSendDelayDialog(MainActivity instance, QkDialog sendDelayDialog) {
        instance.sendDelayDialog = sendDelayDialog;
    }

    /**
     * Like every setter here, this one overwrites any earlier value without checking for null, so
     * a second call replaces the first DeleteOldMessages.
     */
    public static void injectDeleteOldMessages(MainActivity instance, DeleteOldMessages deleteOldMessages) {
        instance.deleteOldMessages = deleteOldMessages;
    }
}
