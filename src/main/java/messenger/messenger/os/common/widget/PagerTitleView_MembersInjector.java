/*
 * Static members injector that assigns Colors and a ConversationRepository straight into a
 * PagerTitleView's fields. The two setters touch separate fields and can run in either order.
 */
package messenger.messenger.os.common.widget;

import com.moez.QKSMS.repository.ConversationRepository;

import messenger.messenger.os.common.util.Colors;

public final class PagerTitleView_MembersInjector {
  public static void injectColors(PagerTitleView instance, Colors colors) {
    instance.colors = colors;
  }

  public static void injectConversationRepo(
      PagerTitleView instance, ConversationRepository conversationRepo) {
    instance.conversationRepo = conversationRepo;
  }
}
