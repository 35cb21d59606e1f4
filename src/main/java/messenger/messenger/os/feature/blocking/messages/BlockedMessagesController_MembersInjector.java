package messenger.messenger.os.feature.blocking.messages;

import com.moez.QKSMS.repository.ConversationRepository;

import messenger.messenger.os.common.util.DateFormatter;

public final class BlockedMessagesController_MembersInjector {
  public static void injectConversationRepo(BlockedMessagesController instance,
      ConversationRepository conversationRepo) {
    instance.conversationRepo = conversationRepo;
  }

  public static void injectDateFormatter(BlockedMessagesController instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
