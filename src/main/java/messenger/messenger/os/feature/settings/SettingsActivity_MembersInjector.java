/*
 * Fills five fields of a SettingsActivity by assigning each argument directly: the sync
 * repository, the sync and delete-old-messages interactors, the night mode manager and the
 * navigator. Every method is static and independent, so calls can come in any order. Each one
 * overwrites the field's previous value, and a null argument is stored as null.
 */
package messenger.messenger.os.feature.settings;

import com.moez.QKSMS.interactor.DeleteOldMessages;
import com.moez.QKSMS.interactor.SyncMessages;
import com.moez.QKSMS.repository.SyncRepository;
import com.moez.QKSMS.util.NightModeManager;

import messenger.messenger.os.common.Navigator;

public final class SettingsActivity_MembersInjector {
  public static void injectSyncRepo(SettingsActivity instance, SyncRepository syncRepo) {
    instance.syncRepo = syncRepo;
  }

  public static void injectNavigator(SettingsActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSyncMessages(SettingsActivity instance, SyncMessages syncMessages) {
    instance.syncMessages = syncMessages;
  }

  public static void injectNightModeManager(SettingsActivity instance,
      NightModeManager nightModeManager) {
    instance.nightModeManager = nightModeManager;
  }

  public static void injectDeleteOldMessages(SettingsActivity instance,
      DeleteOldMessages deleteOldMessages) {
    instance.deleteOldMessages = deleteOldMessages;
  }
}
