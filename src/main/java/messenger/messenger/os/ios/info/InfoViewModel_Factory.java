/*
 * Builds InfoViewModel instances from seven providers that are held from construction on. get()
 * forwards them to provideInstance, which calls get() on every provider and passes the results
 * straight to the InfoViewModel constructor. Each call therefore yields a new view model built
 * from whatever the providers return at that moment. create() and the constructor only store the
 * providers, and nothing is resolved until get().
 */
package messenger.messenger.os.ios.info;

import android.content.Context;

import com.moez.QKSMS.interactor.DeleteConversations;
import com.moez.QKSMS.repository.ConversationRepository;
import com.moez.QKSMS.repository.MessageRepository;
import com.moez.QKSMS.util.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import messenger.messenger.os.common.Navigator;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the thread id as a boxed Long. It is fetched anew for each view model that
   * provideInstance builds.
   */
  private final Provider<Long> threadIdProvider;

  private final Provider<ConversationRepository> conversationRepoProvider;

  private final Provider<Preferences> prefsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DeleteConversations> deleteConversationsProvider;

  private final Provider<MessageRepository> messageRepoProvider;

  public InfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<Long> threadIdProvider, Provider<ConversationRepository> conversationRepoProvider,
      Provider<Preferences> prefsProvider, Provider<Navigator> navigatorProvider,
      Provider<DeleteConversations> deleteConversationsProvider,
      Provider<MessageRepository> messageRepoProvider) {
    this.contextProvider = contextProvider;
    this.threadIdProvider = threadIdProvider;
    this.conversationRepoProvider = conversationRepoProvider;
    this.prefsProvider = prefsProvider;
    this.navigatorProvider = navigatorProvider;
    this.deleteConversationsProvider = deleteConversationsProvider;
    this.messageRepoProvider = messageRepoProvider;
  }

  @Override
  public InfoViewModel get() {
    return provideInstance(contextProvider, threadIdProvider, conversationRepoProvider, prefsProvider, navigatorProvider, deleteConversationsProvider, messageRepoProvider);
  }

  public static InfoViewModel provideInstance(Provider<Context> contextProvider,
      Provider<Long> threadIdProvider, Provider<ConversationRepository> conversationRepoProvider,
      Provider<Preferences> prefsProvider, Provider<Navigator> navigatorProvider,
      Provider<DeleteConversations> deleteConversationsProvider,
      Provider<MessageRepository> messageRepoProvider) {
    // The argument order must match the InfoViewModel constructor exactly: context, thread id,
    // conversation repository, preferences, navigator, delete interactor, message repository. Java
    // evaluates all seven get() calls left to right before the constructor runs. A provider that
    // throws therefore aborts the call before any view model exists.
    return new InfoViewModel(contextProvider.get(), threadIdProvider.get(), conversationRepoProvider.get(), prefsProvider.get(), navigatorProvider.get(), deleteConversationsProvider.get(), messageRepoProvider.get());
  }

  /**
   * Does the same as the public constructor, storing the providers without calling any of them.
   */
  public static InfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Long> threadIdProvider, Provider<ConversationRepository> conversationRepoProvider,
      Provider<Preferences> prefsProvider, Provider<Navigator> navigatorProvider,
      Provider<DeleteConversations> deleteConversationsProvider,
      Provider<MessageRepository> messageRepoProvider) {
    return new InfoViewModel_Factory(contextProvider, threadIdProvider, conversationRepoProvider, prefsProvider, navigatorProvider, deleteConversationsProvider, messageRepoProvider);
  }
}
