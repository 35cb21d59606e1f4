/*
 * Sets the navigator, permission manager, analytic manager and ConfigApp fields of a
 * SplashActivity, each through its own static method that writes the argument into the field. The
 * methods share no state and impose no order. They rely on those fields not being private, since
 * they write them from outside the class.
 */
package messenger.messenger.os.feature.splash;

import com.moez.QKSMS.manager.PermissionManager;

import messenger.messenger.os.common.ConfigApp;
import messenger.messenger.os.common.Navigator;
import messenger.messenger.os.domain.manager.AnalyticManager;

public final class SplashActivity_MembersInjector {
  public static void injectNavigator(SplashActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPermissionManager(SplashActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectAnalyticManager(SplashActivity instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectConfigApp(SplashActivity instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }
}
