/*
 * Sets a PaintActivity's view-model factory and permission manager fields, each by its own static
 * assignment with no checks.
 */
package messenger.messenger.os.ios.paint;

import androidx.lifecycle.ViewModelProvider;

import com.moez.QKSMS.manager.PermissionManager;

public final class PaintActivity_MembersInjector {
  public static void injectViewModelFactory(PaintActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPermissionManager(PaintActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
