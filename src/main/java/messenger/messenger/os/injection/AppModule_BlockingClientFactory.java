/*
 * Supplies a BlockingClient by asking its stored provider for a BlockingManager and handing that
 * to AppModule.blockingClient. Calls flow from get to provideInstance to proxyBlockingClient. The
 * static methods let callers build the value without a factory object. Nothing is cached, so each
 * get repeats the whole chain.
 */
package messenger.messenger.os.injection;

import com.moez.QKSMS.blocking.BlockingClient;
import com.moez.QKSMS.blocking.BlockingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_BlockingClientFactory implements Factory<BlockingClient> {
  private final AppModule module;

  private final Provider<BlockingManager> blockingManagerProvider;

  public AppModule_BlockingClientFactory(AppModule module, Provider<BlockingManager> blockingManagerProvider) {
    this.module = module;
    this.blockingManagerProvider = blockingManagerProvider;
  }

  @Override
  public BlockingClient get() {
    return provideInstance(module, blockingManagerProvider);
  }

  public static BlockingClient provideInstance(AppModule module, Provider<BlockingManager> blockingManagerProvider) {
    // The manager is fetched from the provider on every call, so whether it is shared depends on
    // that provider.
    return proxyBlockingClient(module, blockingManagerProvider.get());
  }

  public static AppModule_BlockingClientFactory create(AppModule module, Provider<BlockingManager> blockingManagerProvider) {
    return new AppModule_BlockingClientFactory(module, blockingManagerProvider);
  }

  public static BlockingClient proxyBlockingClient(AppModule instance,
      BlockingManager blockingManager) {
    return Preconditions.checkNotNull(instance.blockingClient(blockingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
