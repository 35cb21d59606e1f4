package messenger.messenger.os.injection;

import com.moez.QKSMS.repository.BackupRepository;
import com.moez.QKSMS.repository.BackupRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBackupRepositoryFactory implements Factory<BackupRepository> {
  public static BackupRepository proxyProvideBackupRepository(AppModule instance,
      BackupRepositoryImpl impl) {
    // Binds the concrete backup repository to its interface. A null return from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideBackupRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
