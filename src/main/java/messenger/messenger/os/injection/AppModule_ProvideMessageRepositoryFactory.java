/*
 * Exposes the MessageRepository binding: get() fetches a MessageRepositoryImpl from the stored
 * provider and returns the result of AppModule.provideMessageRepository for it. A null result is
 * rejected with NullPointerException rather than handed on.
 */
package messenger.messenger.os.injection;

import com.moez.QKSMS.repository.MessageRepository;
import com.moez.QKSMS.repository.MessageRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  private final AppModule module;

  private final Provider<MessageRepositoryImpl> repositoryProvider;

  /**
   * Both arguments are kept as given and used only when get() runs; a null module or provider
   * fails then, not here.
   */
  public AppModule_ProvideMessageRepositoryFactory(AppModule module, Provider<MessageRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static MessageRepository provideInstance(AppModule module, Provider<MessageRepositoryImpl> repositoryProvider) {
    // Asks the provider for a value on every call.
    return proxyProvideMessageRepository(module, repositoryProvider.get());
  }

  public static AppModule_ProvideMessageRepositoryFactory create(AppModule module, Provider<MessageRepositoryImpl> repositoryProvider) {
    return new AppModule_ProvideMessageRepositoryFactory(module, repositoryProvider);
  }

  public static MessageRepository proxyProvideMessageRepository(AppModule instance, MessageRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideMessageRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
