/*
 * Static setters that fill the four injected fields of QkThemedActivity one by one; Dagger's
 * members injection for a screen calls them with the bound instances. The fields are lateinit, so
 * a screen must be injected before any of them is read, or the read throws.
 */
package messenger.messenger.os.common.base;

import androidx.viewbinding.ViewBinding;
import com.moez.QKSMS.repository.ConversationRepository;
import com.moez.QKSMS.repository.MessageRepository;
import com.moez.QKSMS.util.Preferences;
import messenger.messenger.os.common.util.Colors;

public final class QkThemedActivity_MembersInjector {
  public static <VB extends ViewBinding> void injectPrefs(
      QkThemedActivity<VB> instance, Preferences prefs) {
    instance.prefs = prefs;
  }

  public static <VB extends ViewBinding> void injectColors(
      QkThemedActivity<VB> instance, Colors colors) {
    instance.colors = colors;
  }

  public static <VB extends ViewBinding> void injectConversationRepo(
      QkThemedActivity<VB> instance, ConversationRepository conversationRepo) {
    instance.conversationRepo = conversationRepo;
  }

  public static <VB extends ViewBinding> void injectMessageRepo(
      QkThemedActivity<VB> instance, MessageRepository messageRepo) {
    instance.messageRepo = messageRepo;
  }
}
