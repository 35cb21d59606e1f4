/*
 * Fills four fields of an InAppActivity: its preferences, navigator, billing manager and app
 * config. Each static method assigns one field with no null check. The methods are independent, so
 * their order does not matter, but a field whose method is never called keeps its prior value.
 */
package messenger.messenger.os.ios.inapp;

import com.moez.QKSMS.util.Preferences;

import messenger.messenger.os.common.ConfigApp;
import messenger.messenger.os.common.Navigator;
import messenger.messenger.os.domain.manager.BillingManager;

public final class InAppActivity_MembersInjector {
  public static void injectPref(InAppActivity instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectNavigator(InAppActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBillingManager(InAppActivity instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectConfigApp(InAppActivity instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }
}
