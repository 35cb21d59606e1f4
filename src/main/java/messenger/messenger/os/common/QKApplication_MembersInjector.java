/*
 * Holds one static setter per injected field of QKApplication, each a plain assignment of the
 * given dependency to the instance. The fields cover the two migrations, preferences, night mode,
 * analytics, billing, Firebase sync and three dispatching injectors. Nothing here orders the calls
 * or checks for null; the caller decides when each field is filled.
 */
package messenger.messenger.os.common;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import com.moez.QKSMS.migration.QkMigration;
import com.moez.QKSMS.migration.QkRealmMigration;
import com.moez.QKSMS.util.NightModeManager;
import com.moez.QKSMS.util.Preferences;
import dagger.android.DispatchingAndroidInjector;
import messenger.messenger.os.data.interator.SyncFirebase;
import messenger.messenger.os.domain.manager.AnalyticManager;
import messenger.messenger.os.domain.manager.BillingManager;

public final class QKApplication_MembersInjector {
  public static void injectQkMigration(QKApplication instance, QkMigration qkMigration) {
    instance.qkMigration = qkMigration;
  }

  public static void injectSyncFirebase(QKApplication instance, SyncFirebase syncFirebase) {
    instance.syncFirebase = syncFirebase;
  }

  public static void injectPrefs(QKApplication instance, Preferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * Each dispatching injector holds the per-class injectors for one Android component kind:
   * activities, services or broadcast receivers.
   */
  public static void injectDispatchingActivityInjector(QKApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDispatchingServiceInjector(QKApplication instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectDispatchingBroadcastReceiverInjector(QKApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastReceiverInjector) {
    instance.dispatchingBroadcastReceiverInjector = dispatchingBroadcastReceiverInjector;
  }

  public static void injectRealmMigration(QKApplication instance, QkRealmMigration realmMigration) {
    instance.realmMigration = realmMigration;
  }

  public static void injectNightModeManager(QKApplication instance,
      NightModeManager nightModeManager) {
    instance.nightModeManager = nightModeManager;
  }

  public static void injectAnalyticManager(QKApplication instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectBillingManager(QKApplication instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
