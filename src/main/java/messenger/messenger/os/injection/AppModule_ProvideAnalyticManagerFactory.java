/*
 * Builds an AnalyticManager from an AnalyticManagerImpl. get forwards the stored module and
 * provider to provideInstance, which pulls the implementation and passes it to the module's
 * provideAnalyticManager. The factory keeps only those two final fields, set once in the
 * constructor or through create, and stores no result between calls.
 */
package messenger.messenger.os.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messenger.messenger.os.data.manager.AnalyticManagerImpl;
import messenger.messenger.os.domain.manager.AnalyticManager;

public final class AppModule_ProvideAnalyticManagerFactory implements Factory<AnalyticManager> {
  private final AppModule module;

  private final Provider<AnalyticManagerImpl> analyticManagerProvider;

  public AppModule_ProvideAnalyticManagerFactory(AppModule module, Provider<AnalyticManagerImpl> analyticManagerProvider) {
    this.module = module;
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public AnalyticManager get() {
    return provideInstance(module, analyticManagerProvider);
  }

  public static AnalyticManager provideInstance(AppModule module, Provider<AnalyticManagerImpl> analyticManagerProvider) {
    return proxyProvideAnalyticManager(module, analyticManagerProvider.get());
  }

  public static AppModule_ProvideAnalyticManagerFactory create(AppModule module, Provider<AnalyticManagerImpl> analyticManagerProvider) {
    return new AppModule_ProvideAnalyticManagerFactory(module, analyticManagerProvider);
  }

  public static AnalyticManager proxyProvideAnalyticManager(AppModule instance,
      AnalyticManagerImpl analyticManager) {
    // A null from the module method is rejected here by checkNotNull, which throws with the given
    // message instead of letting null reach the caller.
    return Preconditions.checkNotNull(instance.provideAnalyticManager(analyticManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
