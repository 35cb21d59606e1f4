/*
 * Builds FileBinder objects for Dagger from six providers: create stores the providers in a new
 * factory, and each call to get passes them to provideInstance, which takes one value from every
 * provider and hands them to the FileBinder constructor in a fixed order. The factory keeps no
 * FileBinder of its own, so every get call returns a new FileBinder. Whether the injected
 * dependencies are shared between binders depends on how each provider is scoped.
 */
package messenger.messenger.os.feature.compose.part;

import android.content.Context;

import com.moez.QKSMS.manager.PermissionManager;
import com.moez.QKSMS.util.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import messenger.messenger.os.common.ConfigApp;
import messenger.messenger.os.common.util.Colors;
import messenger.messenger.os.common.widget.recorder.player.PlayerContractNew;

public final class FileBinder_Factory implements Factory<FileBinder> {
  /**
   * The fields hold providers rather than the values themselves, so no dependency is resolved when
   * the factory is built. Each one is fetched only when a FileBinder is created.
   */
  private final Provider<Colors> colorsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PlayerContractNew.Player> playerProvider;

  private final Provider<ConfigApp> configAppProvider;

  private final Provider<Preferences> prefsProvider;

  public FileBinder_Factory(Provider<Colors> colorsProvider,
      Provider<Context> contextProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PlayerContractNew.Player> playerProvider,
      Provider<ConfigApp> configAppProvider,
      Provider<Preferences> prefsProvider) {
    this.colorsProvider = colorsProvider;
    this.contextProvider = contextProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.playerProvider = playerProvider;
    this.configAppProvider = configAppProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FileBinder get() {
    return provideInstance(colorsProvider, contextProvider, permissionManagerProvider,
        playerProvider, configAppProvider, prefsProvider);
  }

  public static FileBinder provideInstance(Provider<Colors> colorsProvider,
      Provider<Context> contextProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<PlayerContractNew.Player> playerProvider, Provider<ConfigApp> configAppProvider,
      Provider<Preferences> prefsProvider) {
    // Each provider's get is called once per FileBinder, in the order written: colors, context,
    // permission manager, player, config, then preferences. A provider that creates objects
    // therefore gives every binder a fresh one.
    return new FileBinder(colorsProvider.get(), contextProvider.get(), permissionManagerProvider.get(), playerProvider.get(), configAppProvider.get(), prefsProvider.get());
  }

  /**
   * Only stores the providers, so nothing is fetched or built until get or provideInstance runs.
   */
  public static FileBinder_Factory create(Provider<Colors> colorsProvider,
      Provider<Context> contextProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<PlayerContractNew.Player> playerProvider, Provider<ConfigApp> configAppProvider,
      Provider<Preferences> prefsProvider) {
    return new FileBinder_Factory(colorsProvider, contextProvider, permissionManagerProvider, playerProvider, configAppProvider, prefsProvider);
  }
}
