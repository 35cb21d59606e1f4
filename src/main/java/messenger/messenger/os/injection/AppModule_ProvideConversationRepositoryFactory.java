/*
 * Supplies ConversationRepository through AppModule.provideConversationRepository: each get()
 * pulls a ConversationRepositoryImpl from the stored provider and hands it to the module, which
 * returns that same object. The static create and provideInstance methods let callers build the
 * factory or run one lookup without keeping an instance.
 */
package messenger.messenger.os.injection;

import com.moez.QKSMS.repository.ConversationRepository;
import com.moez.QKSMS.repository.ConversationRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideConversationRepositoryFactory implements Factory<ConversationRepository> {
  private final AppModule module;

  private final Provider<ConversationRepositoryImpl> repositoryProvider;

  public AppModule_ProvideConversationRepositoryFactory(AppModule module, Provider<ConversationRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConversationRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static ConversationRepository provideInstance(AppModule module, Provider<ConversationRepositoryImpl> repositoryProvider) {
    // Read from the provider per call; in DaggerAppComponent that provider builds a new
    // implementation each time, and the DoubleCheck around this factory keeps the result to one.
    return proxyProvideConversationRepository(module, repositoryProvider.get());
  }

  public static AppModule_ProvideConversationRepositoryFactory create(AppModule module, Provider<ConversationRepositoryImpl> repositoryProvider) {
    return new AppModule_ProvideConversationRepositoryFactory(module, repositoryProvider);
  }

  public static ConversationRepository proxyProvideConversationRepository(AppModule instance, ConversationRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideConversationRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
