/*
 * Static members injector that assigns a ConversationRepository to an existing
 * QkChooserTargetService's conversationRepo field.
 */
package messenger.messenger.os.common.util;

import com.moez.QKSMS.repository.ConversationRepository;

public final class QkChooserTargetService_MembersInjector {
  public static void injectConversationRepo(
      QkChooserTargetService instance, ConversationRepository conversationRepo) {
    instance.conversationRepo = conversationRepo;
  }
}
