/*
 * Each static method writes one collaborator straight into the matching field of a
 * BackupController, with no null check; the three calls are independent and may run in any order.
 */
package messenger.messenger.os.feature.backup;

import messenger.messenger.os.common.util.DateFormatter;

public final class BackupController_MembersInjector {
  public static void injectAdapter(BackupController instance, BackupAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(BackupController instance, BackupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDateFormatter(BackupController instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
