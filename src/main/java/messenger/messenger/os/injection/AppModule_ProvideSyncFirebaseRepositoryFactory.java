package messenger.messenger.os.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import messenger.messenger.os.data.repository.SyncFirebaseRepositoryImpl;
import messenger.messenger.os.domain.repository.SyncFirebaseRepository;

public final class AppModule_ProvideSyncFirebaseRepositoryFactory implements Factory<SyncFirebaseRepository> {
  public static SyncFirebaseRepository proxyProvideSyncFirebaseRepository(AppModule instance,
      SyncFirebaseRepositoryImpl syncFirebaseRepository) {
    // Passes the concrete Firebase sync repository to the module to obtain the interface. If the
    // module returns null, NullPointerException is thrown here.
    return Preconditions.checkNotNull(instance.provideSyncFirebaseRepository(syncFirebaseRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
