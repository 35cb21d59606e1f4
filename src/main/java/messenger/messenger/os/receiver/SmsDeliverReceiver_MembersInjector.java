/*
 * Four static setters each write one dependency into a field of the given SmsDeliverReceiver, so
 * those fields must be visible within this package. Nothing here orders the calls or guards
 * against repeats: a second call for the same field replaces the value the first call stored.
 */
package messenger.messenger.os.receiver;

import com.moez.QKSMS.blocking.BlockingClient;
import com.moez.QKSMS.interactor.MarkBlocked;
import com.moez.QKSMS.repository.ConversationRepository;
import com.moez.QKSMS.util.Preferences;

/**
 * Sets the SMS receiver's fields directly, without null checks.
 */
public final class SmsDeliverReceiver_MembersInjector {
  /**
   * The receiver keeps whatever reference is passed, including null, because the value goes
   * straight into the field.
   */
  public static void injectBlockingClient(SmsDeliverReceiver instance, BlockingClient blockingClient) {
    instance.blockingClient = blockingClient;
  }

  public static void injectConversationRepo(SmsDeliverReceiver instance, ConversationRepository conversationRepo) {
    instance.conversationRepo = conversationRepo;
  }

  public static void injectMarkBlocked(SmsDeliverReceiver instance, MarkBlocked markBlocked) {
    instance.markBlocked = markBlocked;
  }

  public static void injectPrefs(SmsDeliverReceiver instance, Preferences prefs) {
    instance.prefs = prefs;
  }
}
