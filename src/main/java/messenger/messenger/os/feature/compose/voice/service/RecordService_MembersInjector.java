/*
 * Sets RecordService's notification manager, permission manager, preferences, config and player
 * from outside the class, with one static setter per field. Each setter writes a package-visible
 * field directly and does no null check. The service must therefore receive these values before
 * any of its code reads the fields.
 */
package messenger.messenger.os.feature.compose.voice.service;

import com.moez.QKSMS.manager.NotificationManager;
import com.moez.QKSMS.manager.PermissionManager;
import com.moez.QKSMS.util.Preferences;

import messenger.messenger.os.common.ConfigApp;
import messenger.messenger.os.common.widget.recorder.player.PlayerContractNew;

public final class RecordService_MembersInjector {
    public static void injectNotificationManager(RecordService instance, NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectPermissionManager(RecordService instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }

    public static void injectPrefs(RecordService instance, Preferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectConfigApp(RecordService instance, ConfigApp configApp) {
        instance.configApp = configApp;
    }

    public static void injectPlayer(RecordService instance, PlayerContractNew.Player player) {
        instance.player = player;
    }
}
