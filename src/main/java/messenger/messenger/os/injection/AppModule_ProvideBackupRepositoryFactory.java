/*
 * Exposes a BackupRepository by passing a BackupRepositoryImpl from the provider to
 * AppModule.provideBackupRepository. The instance path runs from get to provideInstance to
 * proxyProvideBackupRepository, each step adding nothing but the next call. The null check at the
 * end is the only guard.
 */
package messenger.messenger.os.injection;

import com.moez.QKSMS.repository.BackupRepository;
import com.moez.QKSMS.repository.BackupRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBackupRepositoryFactory implements Factory<BackupRepository> {
  private final AppModule module;

  private final Provider<BackupRepositoryImpl> implProvider;

  public AppModule_ProvideBackupRepositoryFactory(AppModule module, Provider<BackupRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BackupRepository get() {
    // Both fields are final and set in the constructor, so a factory always uses the same module
    // and provider for every call.
    return provideInstance(module, implProvider);
  }

  public static BackupRepository provideInstance(AppModule module, Provider<BackupRepositoryImpl> implProvider) {
    return proxyProvideBackupRepository(module, implProvider.get());
  }

  public static AppModule_ProvideBackupRepositoryFactory create(AppModule module, Provider<BackupRepositoryImpl> implProvider) {
    return new AppModule_ProvideBackupRepositoryFactory(module, implProvider);
  }

  public static BackupRepository proxyProvideBackupRepository(AppModule instance,
      BackupRepositoryImpl impl) {
    return Preconditions.checkNotNull(instance.provideBackupRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
