/*
 * Assigns a backup repository and a notification manager onto a RestoreBackupService by plain
 * field writes; neither setter reads the instance, so they can run in either order.
 */
package messenger.messenger.os.feature.backup;

import com.moez.QKSMS.manager.NotificationManager;
import com.moez.QKSMS.repository.BackupRepository;

public final class RestoreBackupService_MembersInjector {
  public static void injectBackupRepo(RestoreBackupService instance,
      BackupRepository backupRepo) {
    instance.backupRepo = backupRepo;
  }

  public static void injectNotificationManager(RestoreBackupService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
