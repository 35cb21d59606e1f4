package messenger.messenger.os.injection;

import com.moez.QKSMS.blocking.BlockingClient;
import com.moez.QKSMS.blocking.BlockingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_BlockingClientFactory implements Factory<BlockingClient> {
  public static BlockingClient proxyBlockingClient(AppModule instance,
      BlockingManager blockingManager) {
    // Throws NullPointerException right away if the module returns null, so dependents never
    // receive a null client.
    return Preconditions.checkNotNull(instance.blockingClient(blockingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
