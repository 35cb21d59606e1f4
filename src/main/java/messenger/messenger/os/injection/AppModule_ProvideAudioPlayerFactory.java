/*
 * Produces the PlayerContractNew.Player bound in AppModule, backed by an AudioPlayerNew taken from
 * the injected provider. get delegates to the static provideInstance, which obtains the player and
 * runs it through proxyProvideAudioPlayer. Nothing is memoized, so each get invokes the module
 * method afresh.
 */
package messenger.messenger.os.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messenger.messenger.os.common.widget.recorder.player.AudioPlayerNew;
import messenger.messenger.os.common.widget.recorder.player.PlayerContractNew;

public final class AppModule_ProvideAudioPlayerFactory implements Factory<PlayerContractNew.Player> {
  private final AppModule module;

  private final Provider<AudioPlayerNew> playerProvider;

  public AppModule_ProvideAudioPlayerFactory(AppModule module,
      Provider<AudioPlayerNew> playerProvider) {
    this.module = module;
    this.playerProvider = playerProvider;
  }

  @Override
  public PlayerContractNew.Player get() {
    return provideInstance(module, playerProvider);
  }

  public static PlayerContractNew.Player provideInstance(AppModule module,
      Provider<AudioPlayerNew> playerProvider) {
    return proxyProvideAudioPlayer(module, playerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The module and provider are stored unchanged and not
   * checked for null here, so a null provider only fails later inside provideInstance.
   */
  public static AppModule_ProvideAudioPlayerFactory create(AppModule module,
      Provider<AudioPlayerNew> playerProvider) {
    return new AppModule_ProvideAudioPlayerFactory(module, playerProvider);
  }

  public static PlayerContractNew.Player proxyProvideAudioPlayer(AppModule instance,
      AudioPlayerNew player) {
    return Preconditions.checkNotNull(instance.provideAudioPlayer(player), "Cannot return null from a non-@Nullable @Provides method");
  }
}
