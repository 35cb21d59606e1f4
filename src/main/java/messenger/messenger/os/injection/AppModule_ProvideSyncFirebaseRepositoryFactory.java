/*
 * Supplies a SyncFirebaseRepository by passing the SyncFirebaseRepositoryImpl obtained from its
 * provider into AppModule.provideSyncFirebaseRepository. Control runs from get through the static
 * provideInstance to proxyProvideSyncFirebaseRepository, and the last step is the only place the
 * result is checked. Both fields are final and set once, through the constructor or the static
 * create, so the factory behaves the same on every call and keeps no result.
 */
package messenger.messenger.os.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messenger.messenger.os.data.repository.SyncFirebaseRepositoryImpl;
import messenger.messenger.os.domain.repository.SyncFirebaseRepository;

public final class AppModule_ProvideSyncFirebaseRepositoryFactory implements Factory<SyncFirebaseRepository> {
  private final AppModule module;

  private final Provider<SyncFirebaseRepositoryImpl> syncFirebaseRepositoryProvider;

  public AppModule_ProvideSyncFirebaseRepositoryFactory(AppModule module, Provider<SyncFirebaseRepositoryImpl> syncFirebaseRepositoryProvider) {
    this.module = module;
    this.syncFirebaseRepositoryProvider = syncFirebaseRepositoryProvider;
  }

  @Override
  public SyncFirebaseRepository get() {
    return provideInstance(module, syncFirebaseRepositoryProvider);
  }

  public static SyncFirebaseRepository provideInstance(AppModule module, Provider<SyncFirebaseRepositoryImpl> syncFirebaseRepositoryProvider) {
    return proxyProvideSyncFirebaseRepository(module, syncFirebaseRepositoryProvider.get());
  }

  public static AppModule_ProvideSyncFirebaseRepositoryFactory create(AppModule module, Provider<SyncFirebaseRepositoryImpl> syncFirebaseRepositoryProvider) {
    // Same as the constructor; neither argument is validated at this point.
    return new AppModule_ProvideSyncFirebaseRepositoryFactory(module, syncFirebaseRepositoryProvider);
  }

  public static SyncFirebaseRepository proxyProvideSyncFirebaseRepository(AppModule instance,
      SyncFirebaseRepositoryImpl syncFirebaseRepository) {
    return Preconditions.checkNotNull(instance.provideSyncFirebaseRepository(syncFirebaseRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
