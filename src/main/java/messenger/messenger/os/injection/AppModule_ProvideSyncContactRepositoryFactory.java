/*
 * Resolves the SyncContactRepository binding: a SyncContactRepositoryImpl is taken from the
 * provider and given to AppModule.provideSyncContactRepository, whose result is returned after a
 * null check. The factory holds no mutable state, so one instance may serve many get calls. Each
 * of those calls asks the provider again and calls the module again.
 */
package messenger.messenger.os.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messenger.messenger.os.data.repository.SyncContactRepositoryImpl;
import messenger.messenger.os.domain.repository.SyncContactRepository;

public final class AppModule_ProvideSyncContactRepositoryFactory implements Factory<SyncContactRepository> {
  private final AppModule module;

  private final Provider<SyncContactRepositoryImpl> repositoryProvider;

  public AppModule_ProvideSyncContactRepositoryFactory(AppModule module,
      Provider<SyncContactRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncContactRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static SyncContactRepository provideInstance(AppModule module,
      Provider<SyncContactRepositoryImpl> repositoryProvider) {
    return proxyProvideSyncContactRepository(module, repositoryProvider.get());
  }

  public static AppModule_ProvideSyncContactRepositoryFactory create(AppModule module,
      Provider<SyncContactRepositoryImpl> repositoryProvider) {
    return new AppModule_ProvideSyncContactRepositoryFactory(module, repositoryProvider);
  }

  public static SyncContactRepository proxyProvideSyncContactRepository(AppModule instance,
      SyncContactRepositoryImpl repository) {
    // Callers that already hold an implementation can use this directly and skip the provider. A
    // null result throws rather than being returned.
    return Preconditions.checkNotNull(instance.provideSyncContactRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
