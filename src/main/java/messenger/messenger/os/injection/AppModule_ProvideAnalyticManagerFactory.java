package messenger.messenger.os.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import messenger.messenger.os.data.manager.AnalyticManagerImpl;
import messenger.messenger.os.domain.manager.AnalyticManager;

public final class AppModule_ProvideAnalyticManagerFactory implements Factory<AnalyticManager> {
  /**
   * The module exposes the concrete implementation as the AnalyticManager interface. A null result
   * throws here instead of spreading.
   */
  public static AnalyticManager proxyProvideAnalyticManager(AppModule instance,
      AnalyticManagerImpl analyticManager) {
    return Preconditions.checkNotNull(instance.provideAnalyticManager(analyticManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
