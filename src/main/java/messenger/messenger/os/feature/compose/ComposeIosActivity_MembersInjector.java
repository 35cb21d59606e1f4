/*
 * Writes thirteen collaborators into a ComposeIosActivity's fields, one static setter per field,
 * covering navigation, view-model creation, permissions, adapters, stickers, message sync,
 * playback, date formatting, configuration and analytics. Each setter is a single unchecked
 * assignment that overwrites the previous value. None reads other fields, so the calls can run in
 * any order.
 */
package messenger.messenger.os.feature.compose;

import androidx.lifecycle.ViewModelProvider;

import com.moez.QKSMS.interactor.SyncMessages;
import com.moez.QKSMS.manager.PermissionManager;

import messenger.messenger.os.common.ConfigApp;
import messenger.messenger.os.common.Navigator;
import messenger.messenger.os.common.util.DateFormatter;
import messenger.messenger.os.common.widget.recorder.player.PlayerContractNew;
import messenger.messenger.os.domain.manager.AnalyticManager;
import messenger.messenger.os.domain.repository.StickerRepository;
import messenger.messenger.os.feature.compose.adapter.AttachmentAdapter;
import messenger.messenger.os.feature.compose.adapter.ChipsIosAdapter;
import messenger.messenger.os.feature.compose.adapter.ContactAdapter;
import messenger.messenger.os.feature.compose.adapter.MessagesIosAdapter;

public final class ComposeIosActivity_MembersInjector {
  public static void injectNavigator(ComposeIosActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Stores the ViewModelProvider.Factory as given; passing null leaves the field null rather than
   * failing here.
   */
  public static void injectViewModelFactory(ComposeIosActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPermissionManager(ComposeIosActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectContactAdapter(ComposeIosActivity instance,
      ContactAdapter contactAdapter) {
    instance.contactAdapter = contactAdapter;
  }

  public static void injectChipsAdapter(ComposeIosActivity instance, ChipsIosAdapter chipsAdapter) {
    instance.chipsAdapter = chipsAdapter;
  }

  public static void injectMessageAdapter(ComposeIosActivity instance,
      MessagesIosAdapter messageAdapter) {
    instance.messageAdapter = messageAdapter;
  }

  public static void injectStickerRepository(ComposeIosActivity instance,
      StickerRepository stickerRepository) {
    instance.stickerRepository = stickerRepository;
  }

  /**
   * SyncMessages is stored by reference only; nothing is executed during injection.
   */
  public static void injectSyncMessages(ComposeIosActivity instance, SyncMessages syncMessages) {
    instance.syncMessages = syncMessages;
  }

  /**
   * Takes the nested PlayerContractNew.Player type, not PlayerContractNew itself.
   */
  public static void injectPlayer(ComposeIosActivity instance, PlayerContractNew.Player player) {
    instance.player = player;
  }

  public static void injectAttachmentAdapter(ComposeIosActivity instance,
      AttachmentAdapter attachmentAdapter) {
    instance.attachmentAdapter = attachmentAdapter;
  }

  /**
   * Uses the same DateFormatter type that BackupController receives through its own injector.
   */
  public static void injectDateFormatter(ComposeIosActivity instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  /**
   * ConfigApp is kept as the passed reference, so later changes to that object are visible through
   * the field.
   */
  public static void injectConfigApp(ComposeIosActivity instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }

  public static void injectAnalyticManager(ComposeIosActivity instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
