/*
 * Turns AppModule.provideContactRepository into a Factory: get() takes a ContactRepositoryImpl
 * from the stored provider, passes it to the module method and returns what that method gives
 * back. create only stores the module and provider, so nothing is built until get().
 */
package messenger.messenger.os.injection;

import com.moez.QKSMS.repository.ContactRepository;
import com.moez.QKSMS.repository.ContactRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideContactRepositoryFactory implements Factory<ContactRepository> {
  private final AppModule module;

  private final Provider<ContactRepositoryImpl> repositoryProvider;

  public AppModule_ProvideContactRepositoryFactory(AppModule module, Provider<ContactRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static ContactRepository provideInstance(AppModule module, Provider<ContactRepositoryImpl> repositoryProvider) {
    // The implementation provider is read on every call; caching, if any, comes from a wrapper
    // such as DoubleCheck around this factory.
    return proxyProvideContactRepository(module, repositoryProvider.get());
  }

  public static AppModule_ProvideContactRepositoryFactory create(AppModule module, Provider<ContactRepositoryImpl> repositoryProvider) {
    return new AppModule_ProvideContactRepositoryFactory(module, repositoryProvider);
  }

  public static ContactRepository proxyProvideContactRepository(AppModule instance, ContactRepositoryImpl repository) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideContactRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
