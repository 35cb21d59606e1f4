/*
 * Supplies SyncRepository via AppModule.provideSyncRepository: get() takes a SyncRepositoryImpl
 * from the stored provider, the module returns it as the interface, and a null result throws
 * NullPointerException. create just records the module and provider.
 */
package messenger.messenger.os.injection;

import com.moez.QKSMS.repository.SyncRepository;
import com.moez.QKSMS.repository.SyncRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideSyncRepositoryFactory implements Factory<SyncRepository> {
  private final AppModule module;

  private final Provider<SyncRepositoryImpl> repositoryProvider;

  public AppModule_ProvideSyncRepositoryFactory(AppModule module, Provider<SyncRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static SyncRepository provideInstance(AppModule module, Provider<SyncRepositoryImpl> repositoryProvider) {
    // No instance is kept here: two get() calls read the provider twice, so whether they yield one
    // repository depends on that provider or on a DoubleCheck wrapped around this factory.
    return proxyProvideSyncRepository(module, repositoryProvider.get());
  }

  public static AppModule_ProvideSyncRepositoryFactory create(AppModule module, Provider<SyncRepositoryImpl> repositoryProvider) {
    return new AppModule_ProvideSyncRepositoryFactory(module, repositoryProvider);
  }

  public static SyncRepository proxyProvideSyncRepository(AppModule instance, SyncRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideSyncRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
