/*
 * Provides the StickerRepository interface from a StickerRepositoryImpl by calling
 * AppModule.provideStickerRepository. The object form stores the module and a provider of the
 * implementation. get, provideInstance and proxyProvideStickerRepository form one straight chain
 * with no branching or caching, so repeated gets repeat the module call.
 */
package messenger.messenger.os.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messenger.messenger.os.data.repository.StickerRepositoryImpl;
import messenger.messenger.os.domain.repository.StickerRepository;

public final class AppModule_ProvideStickerRepositoryFactory implements Factory<StickerRepository> {
  private final AppModule module;

  private final Provider<StickerRepositoryImpl> repositoryProvider;

  public AppModule_ProvideStickerRepositoryFactory(AppModule module,
      Provider<StickerRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StickerRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static StickerRepository provideInstance(AppModule module,
      Provider<StickerRepositoryImpl> repositoryProvider) {
    // Static so the same work can run without constructing this factory. It needs a non-null
    // provider because it calls get on it directly.
    return proxyProvideStickerRepository(module, repositoryProvider.get());
  }

  public static AppModule_ProvideStickerRepositoryFactory create(AppModule module,
      Provider<StickerRepositoryImpl> repositoryProvider) {
    return new AppModule_ProvideStickerRepositoryFactory(module, repositoryProvider);
  }

  public static StickerRepository proxyProvideStickerRepository(AppModule instance,
      StickerRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideStickerRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
