/*
 * Dagger factory that builds a Navigator from three providers: Context, NotificationManager and
 * PermissionManager. Each get call asks every provider for a value and constructs a fresh
 * Navigator, so nothing is cached here and any scoping is left to the providers. The static create
 * and provideInstance methods let callers build the factory or an instance without holding one.
 */
package messenger.messenger.os.common;

import android.content.Context;

import com.moez.QKSMS.manager.NotificationManager;
import com.moez.QKSMS.manager.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<PermissionManager> permissionsProvider;

  public Navigator_Factory(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PermissionManager> permissionsProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public Navigator get() {
    return provideInstance(contextProvider, notificationManagerProvider, permissionsProvider);
  }

  public static Navigator provideInstance(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PermissionManager> permissionsProvider) {
    // Providers are read in constructor parameter order: context, notification manager, then
    // permission manager.
    return new Navigator(
        contextProvider.get(), notificationManagerProvider.get(), permissionsProvider.get());
  }

  public static Navigator_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PermissionManager> permissionsProvider) {
    return new Navigator_Factory(
        contextProvider, notificationManagerProvider, permissionsProvider);
  }
}
