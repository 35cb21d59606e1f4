/*
 * Builds the app's object graph from an AppModule and injects it into the application, custom
 * views, controllers, activities, services and receivers. builder() takes the module, the private
 * constructor stores it and runs initialize(), which sets the provider fields; after that the
 * inject methods and helper getters read those fields. Providers wrapped in DoubleCheck build
 * their object on the first get() and return it for the component's life, while the getX helpers
 * and unwrapped providers build a new object per call. Activities, services and receivers are
 * injected through dispatching injectors keyed by class: AndroidInjectorFactory injects directly
 * by id, or, for six activities with their own module, creates a subcomponent that adds values
 * taken from that activity and a factory for its view model.
 */
package messenger.messenger.os.injection;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.basic.common.widget.lsSwitch.LsSwitchView;
import com.basic.common.widget.lsSwitch.LsSwitchView_MembersInjector;
import com.basic.data.LsPrefs;
import com.basic.data.LsPrefs_Factory;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.moez.QKSMS.blocking.AppBlockingClient;
import com.moez.QKSMS.blocking.BlockingClient;
import com.moez.QKSMS.blocking.BlockingManager;
import com.moez.QKSMS.interactor.CancelDelayedMessage;
import com.moez.QKSMS.interactor.DeleteConversations;
import com.moez.QKSMS.interactor.DeleteOldMessages;
import com.moez.QKSMS.interactor.MarkBlocked;
import com.moez.QKSMS.interactor.MarkPinned;
import com.moez.QKSMS.interactor.MarkRead;
import com.moez.QKSMS.interactor.MarkUnblocked;
import com.moez.QKSMS.interactor.MarkUnpinned;
import com.moez.QKSMS.interactor.MarkUnread;
import com.moez.QKSMS.interactor.RetrySending;
import com.moez.QKSMS.interactor.SendMessage;
import com.moez.QKSMS.interactor.SyncMessages;
import com.moez.QKSMS.manager.NotificationManager;
import com.moez.QKSMS.manager.PermissionManager;
import com.moez.QKSMS.mapper.CursorToMessage;
import com.moez.QKSMS.mapper.CursorToPart;
import com.moez.QKSMS.migration.QkMigration;
import com.moez.QKSMS.migration.QkRealmMigration;
import com.moez.QKSMS.model.Attachments;
import com.moez.QKSMS.repository.BackupRepository;
import com.moez.QKSMS.repository.BackupRepositoryImpl;
import com.moez.QKSMS.repository.ContactRepository;
import com.moez.QKSMS.repository.ContactRepositoryImpl;
import com.moez.QKSMS.repository.ConversationRepository;
import com.moez.QKSMS.repository.ConversationRepositoryImpl;
import com.moez.QKSMS.repository.MessageRepository;
import com.moez.QKSMS.repository.MessageRepositoryImpl;
import com.moez.QKSMS.repository.SyncRepository;
import com.moez.QKSMS.repository.SyncRepositoryImpl;
import com.moez.QKSMS.service.AutoDeleteService;
import com.moez.QKSMS.service.AutoDeleteService_MembersInjector;
import com.moez.QKSMS.util.NightModeManager;
import com.moez.QKSMS.util.PhoneNumberUtils;
import com.moez.QKSMS.util.Preferences;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import messenger.messenger.os.common.ConfigApp;
import messenger.messenger.os.common.ConfigApp_Factory;
import messenger.messenger.os.common.Navigator;
import messenger.messenger.os.common.Navigator_Factory;
import messenger.messenger.os.common.QKApplication;
import messenger.messenger.os.common.QKApplication_MembersInjector;
import messenger.messenger.os.common.QkDialog;
import messenger.messenger.os.common.ViewModelFactory;
import messenger.messenger.os.common.base.QkThemedActivity;
import messenger.messenger.os.common.base.QkThemedActivity_MembersInjector;
import messenger.messenger.os.common.util.Colors;
import messenger.messenger.os.common.util.DateFormatter;
import messenger.messenger.os.common.util.QkChooserTargetService;
import messenger.messenger.os.common.util.QkChooserTargetService_MembersInjector;
import messenger.messenger.os.common.util.TextViewStyler;
import messenger.messenger.os.common.widget.AvatarIosView;
import messenger.messenger.os.common.widget.AvatarIosView_MembersInjector;
import messenger.messenger.os.common.widget.AvatarView;
import messenger.messenger.os.common.widget.AvatarView_MembersInjector;
import messenger.messenger.os.common.widget.PagerTitleView;
import messenger.messenger.os.common.widget.PagerTitleView_MembersInjector;
import messenger.messenger.os.common.widget.QkEditText;
import messenger.messenger.os.common.widget.QkEditText_MembersInjector;
import messenger.messenger.os.common.widget.QkSwitch;
import messenger.messenger.os.common.widget.QkSwitch_MembersInjector;
import messenger.messenger.os.common.widget.QkTextView;
import messenger.messenger.os.common.widget.QkTextView_MembersInjector;
import messenger.messenger.os.common.widget.RadioPreferenceView;
import messenger.messenger.os.common.widget.RadioPreferenceView_MembersInjector;
import messenger.messenger.os.common.widget.recorder.player.AudioPlayerNew;
import messenger.messenger.os.common.widget.recorder.player.PlayerContractNew;
import messenger.messenger.os.data.interator.SyncFirebase;
import messenger.messenger.os.data.manager.AnalyticManagerImpl;
import messenger.messenger.os.data.manager.BillingManagerImpl;
import messenger.messenger.os.data.manager.BillingManagerImpl_Factory;
import messenger.messenger.os.data.mapper.CursorToContactImpl;
import messenger.messenger.os.data.mapper.CursorToContactImpl_Factory;
import messenger.messenger.os.data.mapper.CursorToContactPhoneImpl;
import messenger.messenger.os.data.mapper.CursorToContactPhoneImpl_Factory;
import messenger.messenger.os.data.repository.StickerRepositoryImpl;
import messenger.messenger.os.data.repository.StickerRepositoryImpl_Factory;
import messenger.messenger.os.data.repository.SyncFirebaseRepositoryImpl;
import messenger.messenger.os.data.repository.SyncFirebaseRepositoryImpl_Factory;
import messenger.messenger.os.domain.manager.AnalyticManager;
import messenger.messenger.os.domain.manager.BillingManager;
import messenger.messenger.os.domain.mapper.CursorToContact;
import messenger.messenger.os.domain.mapper.CursorToContactPhone;
import messenger.messenger.os.domain.repository.StickerRepository;
import messenger.messenger.os.domain.repository.SyncFirebaseRepository;
import messenger.messenger.os.feature.backup.BackupActivity;
import messenger.messenger.os.feature.backup.BackupAdapter;
import messenger.messenger.os.feature.backup.BackupController;
import messenger.messenger.os.feature.backup.BackupController_MembersInjector;
import messenger.messenger.os.feature.backup.BackupPresenter;
import messenger.messenger.os.feature.backup.RestoreBackupService;
import messenger.messenger.os.feature.backup.RestoreBackupService_MembersInjector;
import messenger.messenger.os.feature.blocking.BlockingActivity;
import messenger.messenger.os.feature.blocking.BlockingActivity_MembersInjector;
import messenger.messenger.os.feature.blocking.BlockingController;
import messenger.messenger.os.feature.blocking.BlockingController_MembersInjector;
import messenger.messenger.os.feature.blocking.BlockingPresenter;
import messenger.messenger.os.feature.blocking.manager.BlockingManagerController;
import messenger.messenger.os.feature.blocking.manager.BlockingManagerController_MembersInjector;
import messenger.messenger.os.feature.blocking.manager.BlockingManagerPresenter;
import messenger.messenger.os.feature.blocking.messages.BlockedMessagesController;
import messenger.messenger.os.feature.blocking.messages.BlockedMessagesController_MembersInjector;
import messenger.messenger.os.feature.blocking.numbers.BlockedNumbersController;
import messenger.messenger.os.feature.blocking.numbers.BlockedNumbersController_MembersInjector;
import messenger.messenger.os.feature.blocking.numbers.BlockedNumbersPresenter;
import messenger.messenger.os.feature.compose.ComposeIosActivity;
import messenger.messenger.os.feature.compose.ComposeIosActivityModule;
import messenger.messenger.os.feature.compose.ComposeIosActivityModule_ProvideAddressesFactory;
import messenger.messenger.os.feature.compose.ComposeIosActivityModule_ProvideAvatarResFactory;
import messenger.messenger.os.feature.compose.ComposeIosActivityModule_ProvideDisplayFactory;
import messenger.messenger.os.feature.compose.ComposeIosActivityModule_ProvideNewComposeFactory;
import messenger.messenger.os.feature.compose.ComposeIosActivityModule_ProvideQueryFactory;
import messenger.messenger.os.feature.compose.ComposeIosActivityModule_ProvideSharedAttachmentsFactory;
import messenger.messenger.os.feature.compose.ComposeIosActivityModule_ProvideSharedTextFactory;
import messenger.messenger.os.feature.compose.ComposeIosActivityModule_ProvideThreadIdFactory;
import messenger.messenger.os.feature.compose.ComposeIosActivityModule_ProvideUnreadFactory;
import messenger.messenger.os.feature.compose.ComposeIosActivityModule_ProvideViewModelFactory;
import messenger.messenger.os.feature.compose.ComposeIosActivity_MembersInjector;
import messenger.messenger.os.feature.compose.ComposeIosViewModel;
import messenger.messenger.os.feature.compose.adapter.AttachmentAdapter;
import messenger.messenger.os.feature.compose.adapter.ChipsIosAdapter;
import messenger.messenger.os.feature.compose.adapter.MessagesIosAdapter;
import messenger.messenger.os.feature.compose.part.FileBinder;
import messenger.messenger.os.feature.compose.part.FileBinder_Factory;
import messenger.messenger.os.feature.compose.part.MediaBinder;
import messenger.messenger.os.feature.compose.part.VCardBinder;
import messenger.messenger.os.feature.compose.voice.service.RecordService;
import messenger.messenger.os.feature.compose.voice.service.RecordService_MembersInjector;
import messenger.messenger.os.feature.conversationinfo.ConversationInfoActivity;
import messenger.messenger.os.feature.conversationinfo.ConversationInfoActivity_MembersInjector;
import messenger.messenger.os.feature.conversationinfo.ConversationInfoAdapter;
import messenger.messenger.os.feature.conversations.ConversationsIosAdapter;
import messenger.messenger.os.feature.conversations.SearchConversationsAdapter;
import messenger.messenger.os.feature.main.MainActivity;
import messenger.messenger.os.feature.main.MainActivity_MembersInjector;
import messenger.messenger.os.feature.notificationprefs.NotificationPrefsActivity;
import messenger.messenger.os.feature.notificationprefs.NotificationPrefsActivityModule;
import messenger.messenger.os.feature.notificationprefs.NotificationPrefsActivityModule_ProvideNotificationPrefsViewModelFactory;
import messenger.messenger.os.feature.notificationprefs.NotificationPrefsActivityModule_ProvideThreadIdFactory;
import messenger.messenger.os.feature.notificationprefs.NotificationPrefsActivity_MembersInjector;
import messenger.messenger.os.feature.notificationprefs.NotificationPrefsViewModel;
import messenger.messenger.os.feature.open_ad.OpenAdActivity;
import messenger.messenger.os.feature.scheduled.ScheduledActivity;
import messenger.messenger.os.feature.scheduled.ScheduledActivityModule;
import messenger.messenger.os.feature.scheduled.ScheduledActivityModule_ProvideScheduledViewModelFactory;
import messenger.messenger.os.feature.scheduled.ScheduledActivity_MembersInjector;
import messenger.messenger.os.feature.scheduled.ScheduledViewModel;
import messenger.messenger.os.feature.search.SearchActivity;
import messenger.messenger.os.feature.search.SearchActivity_MembersInjector;
import messenger.messenger.os.feature.settings.SettingsActivity;
import messenger.messenger.os.feature.settings.SettingsActivity_MembersInjector;
import messenger.messenger.os.feature.splash.SplashActivity;
import messenger.messenger.os.feature.splash.SplashActivity_MembersInjector;
import messenger.messenger.os.feature.themepicker.ThemePickerActivity;
import messenger.messenger.os.feature.widget.WidgetProvider;
import messenger.messenger.os.feature.widget.WidgetProvider_MembersInjector;
import messenger.messenger.os.ios.audio.AudioActivity;
import messenger.messenger.os.ios.audio.AudioActivityModule;
import messenger.messenger.os.ios.audio.AudioActivityModule_ProvidePartIdFactory;
import messenger.messenger.os.ios.audio.AudioActivityModule_ProvideViewModelFactory;
import messenger.messenger.os.ios.audio.AudioActivity_MembersInjector;
import messenger.messenger.os.ios.audio.AudioViewModel;
import messenger.messenger.os.ios.audio.GalleryPagerAdapter;
import messenger.messenger.os.ios.inapp.InAppActivity;
import messenger.messenger.os.ios.inapp.InAppActivity_MembersInjector;
import messenger.messenger.os.ios.info.InfoActivity;
import messenger.messenger.os.ios.info.InfoActivityModule;
import messenger.messenger.os.ios.info.InfoActivityModule_ProvideThreadIdFactory;
import messenger.messenger.os.ios.info.InfoActivityModule_ProvideViewModelFactory;
import messenger.messenger.os.ios.info.InfoActivity_MembersInjector;
import messenger.messenger.os.ios.info.InfoViewModel;
import messenger.messenger.os.ios.info.InfoViewModel_Factory;
import messenger.messenger.os.ios.paint.PaintActivity;
import messenger.messenger.os.ios.paint.PaintActivityModule;
import messenger.messenger.os.ios.paint.PaintActivityModule_ProvideViewModelFactory;
import messenger.messenger.os.ios.paint.PaintActivity_MembersInjector;
import messenger.messenger.os.ios.paint.PaintViewModel;
import messenger.messenger.os.ios.paint.PaintViewModel_Factory;
import messenger.messenger.os.receiver.SmsDeliverReceiver;
import messenger.messenger.os.receiver.SmsDeliverReceiver_MembersInjector;
import messenger.messenger.os.service.FirebaseFCMService;
import messenger.messenger.os.service.FirebaseFCMService_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept so that the module factories made in initialize() and the view-model factory step in the
   * subcomponents can call the module's provide methods.
   */
  private final AppModule appModule;

  /**
   * Provider fields are set once, in initialize(), and are null before it runs; the constructor
   * calls initialize() straight away, so code outside construction sees them set. Those assigned
   * through DoubleCheck hold one shared instance; the rest build anew on get().
   */
  private Provider<Context> contextProvider;
  private Provider<RxSharedPreferences> rxSharedPreferencesProvider;
  private Provider<Preferences> preferencesProvider;
  private Provider<Colors> colorsProvider;
  private Provider<PhoneNumberUtils> phoneNumberUtilsProvider;
  /**
   * Builds a new ConversationRepositoryImpl on every get(); within this class only the
   * DoubleCheck-wrapped conversationRepositoryProvider reads it, so the component ends up with a
   * single repository, built the first time something asks for it.
   */
  private Provider<ConversationRepositoryImpl> conversationRepositoryImplProvider;
  private Provider<ConversationRepository> conversationRepositoryProvider;
  private Provider<MessageRepositoryImpl> messageRepositoryImplProvider;
  private Provider<MessageRepository> messageRepositoryProvider;
  private Provider<PermissionManager> permissionManagerProvider;
  private Provider<NotificationManager> notificationManagerProvider;
  private Provider<Navigator> navigatorProvider;
  /**
   * These four mapper providers are not wrapped in DoubleCheck, so each get() yields a new mapper;
   * getSyncRepositoryImpl takes the contact mapper through the interface provider but the phone
   * mapper straight from the implementation provider.
   */
  private Provider<CursorToContactPhoneImpl> cursorToContactPhoneImplProvider;
  private Provider<CursorToContactPhone> cursorToContactPhoneProvider;
  private Provider<CursorToContactImpl> cursorToContactImplProvider;
  private Provider<CursorToContact> cursorToContactProvider;
  private Provider<SyncRepositoryImpl> syncRepositoryImplProvider;
  private Provider<SyncRepository> syncRepositoryProvider;
  private Provider<ContactRepositoryImpl> contactRepositoryImplProvider;
  private Provider<ContactRepository> contactRepositoryProvider;
  private Provider<BlockingManager> blockingManagerProvider;
  private Provider<BlockingClient> blockingClientProvider;
  private Provider<AnalyticManagerImpl> analyticManagerImplProvider;
  private Provider<AnalyticManager> analyticManagerProvider;
  private Provider<NightModeManager> nightModeManagerProvider;
  private Provider<ConfigApp> configAppProvider;
  private Provider<BillingManagerImpl> billingManagerImplProvider;
  private Provider<BillingManager> billingManagerProvider;
  private Provider<AudioPlayerNew> audioPlayerNewProvider;
  private Provider<PlayerContractNew.Player> playerProvider;
  private Provider<FileBinder> fileBinderProvider;
  private Provider<StickerRepositoryImpl> stickerRepositoryImplProvider;
  private Provider<StickerRepository> stickerRepositoryProvider;
  private Provider<Gson> gsonProvider;
  private Provider<DeleteConversations> deleteConversationsProvider;
  private Provider<BackupRepositoryImpl> backupRepositoryImplProvider;
  private Provider<BackupRepository> backupRepositoryProvider;
  private Provider<SyncFirebaseRepositoryImpl> syncFirebaseRepositoryImplProvider;
  private Provider<SyncFirebaseRepository> syncFirebaseRepositoryProvider;
  /**
   * LsPrefs is built over the same RxSharedPreferences object that backs Preferences.
   */
  private Provider<LsPrefs> lsPrefsProvider;

  /**
   * The module is stored before initialize() runs, because the module factories created there
   * capture appModule as it is at that moment; swapping the two lines would hand them null.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    initialize();
  }

  /**
   * The only way to get a component: the constructor is private, and build() refuses to proceed
   * without a module.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Maps each injectable Android class to an AndroidInjectorFactory whose id picks its branch in
   * create() and inject(); the map is sized for its 23 entries and rebuilt on every call. For
   * example SmsDeliverReceiver maps to id 22: create() returns the factory itself, and inject()
   * then calls injectSmsDeliverReceiver.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(23)
        .put(MainActivity.class, new AndroidInjectorFactory(0))
        .put(SplashActivity.class, new AndroidInjectorFactory(1))
        .put(OpenAdActivity.class, new AndroidInjectorFactory(2))
        .put(InAppActivity.class, new AndroidInjectorFactory(3))
        .put(ComposeIosActivity.class, new AndroidInjectorFactory(4))
        .put(SearchActivity.class, new AndroidInjectorFactory(5))
        .put(SettingsActivity.class, new AndroidInjectorFactory(6))
        .put(BackupActivity.class, new AndroidInjectorFactory(7))
        .put(BlockingActivity.class, new AndroidInjectorFactory(8))
        .put(ConversationInfoActivity.class, new AndroidInjectorFactory(9))
        .put(ScheduledActivity.class, new AndroidInjectorFactory(10))
        .put(NotificationPrefsActivity.class, new AndroidInjectorFactory(11))
        .put(ThemePickerActivity.class, new AndroidInjectorFactory(12))
        .put(AudioActivity.class, new AndroidInjectorFactory(13))
        .put(InfoActivity.class, new AndroidInjectorFactory(14))
        .put(PaintActivity.class, new AndroidInjectorFactory(15))
        .put(FirebaseFCMService.class, new AndroidInjectorFactory(16))
        .put(RecordService.class, new AndroidInjectorFactory(17))
        .put(RestoreBackupService.class, new AndroidInjectorFactory(18))
        .put(QkChooserTargetService.class, new AndroidInjectorFactory(19))
        .put(AutoDeleteService.class, new AndroidInjectorFactory(20))
        .put(WidgetProvider.class, new AndroidInjectorFactory(21))
        .put(SmsDeliverReceiver.class, new AndroidInjectorFactory(22))
        .build();
  }

  /**
   * Serves activities, services and receivers alike from the same 23-entry class map, with an
   * empty map for string-keyed factories; the type parameter only types the injector, so the
   * service injector also holds the activity entries. A class missing from the map cannot be
   * injected through it.
   */
  private <T> DispatchingAndroidInjector<T> getDispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.<T>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Called only from SwitchingProvider id 3, so it runs once per component, through the
   * DoubleCheck-wrapped conversationRepositoryProvider.
   */
  private ConversationRepositoryImpl getConversationRepositoryImpl() {
      return new ConversationRepositoryImpl(contextProvider.get(), phoneNumberUtilsProvider.get());
  }

  /**
   * Takes the shared ConversationRepository interface rather than a new implementation, so the
   * message and conversation repositories work over the same conversation repository object.
   */
  private MessageRepositoryImpl getMessageRepositoryImpl() {
      return new MessageRepositoryImpl(contextProvider.get(), conversationRepositoryProvider.get());
  }

  /**
   * Returns a new DateFormatter per call; one activity can hold several, e.g. ComposeIosActivity
   * gets one directly and another inside its MessagesIosAdapter.
   */
  private DateFormatter getDateFormatter() {
      return new DateFormatter(contextProvider.get());
  }

  /**
   * A new adapter per MainActivity injection, combining the shared Colors and PermissionManager
   * with its own DateFormatter.
   */
  private ConversationsIosAdapter getConversationsIosAdapter() {
      return new ConversationsIosAdapter(colorsProvider.get(), getDateFormatter(), permissionManagerProvider.get());
  }

  /**
   * CursorToMessage and CursorToPart are built anew per call; getSyncRepositoryImpl is their only
   * caller here.
   */
  private CursorToMessage getCursorToMessage() {
      return new CursorToMessage(contextProvider.get());
  }

  private CursorToPart getCursorToPart() {
      return new CursorToPart(contextProvider.get());
  }

  /**
   * Reached only through SwitchingProvider id 7 and then the DoubleCheck-wrapped
   * syncRepositoryProvider, so the component builds one SyncRepositoryImpl. The contact mapper
   * comes from the unscoped interface provider and the phone mapper from the implementation
   * factory, each a new object at that moment.
   */
  private SyncRepositoryImpl getSyncRepositoryImpl() {
      return new SyncRepositoryImpl(contextProvider.get(), cursorToContactProvider.get(), cursorToContactPhoneImplProvider.get(), getCursorToMessage(), getCursorToPart(), phoneNumberUtilsProvider.get());
  }

  /**
   * Each caller gets its own SyncMessages (MainActivity, SettingsActivity and ComposeIosActivity
   * each take one), but all of them wrap the same kept SyncRepository.
   */
  private SyncMessages getSyncMessages() {
      return new SyncMessages(syncRepositoryProvider.get());
  }

  /**
   * Two ContactAdapter classes exist, one in the main package and one in the compose package, so
   * both are written with their full package name; this one also takes Preferences.
   */
  private messenger.messenger.os.feature.main.adapter.ContactAdapter getMainContactAdapter() {
      return new messenger.messenger.os.feature.main.adapter.ContactAdapter(contextProvider.get(), preferencesProvider.get(), colorsProvider.get());
  }

  private ContactRepositoryImpl getContactRepositoryImpl() {
      return new ContactRepositoryImpl();
  }

  /**
   * Use-case objects like this one are built per request; MainActivity, ConversationInfoActivity,
   * SmsDeliverReceiver and InfoActivity each get their own MarkBlocked, all over the kept
   * ConversationRepository.
   */
  private MarkBlocked getMarkBlocked() {
      return new MarkBlocked(conversationRepositoryProvider.get());
  }

  private MarkUnblocked getMarkUnblocked() {
      return new MarkUnblocked(conversationRepositoryProvider.get());
  }

  /**
   * Also reached through SwitchingProvider id 13, the unscoped provider handed to
   * InfoViewModel_Factory, which builds a new DeleteConversations on each get().
   */
  private DeleteConversations getDeleteConversations() {
      return new DeleteConversations(conversationRepositoryProvider.get());
  }

  /**
   * MarkPinned and MarkUnpinned go to MainActivity alone, a new pair per injection.
   */
  private MarkPinned getMarkPinned() {
      return new MarkPinned(conversationRepositoryProvider.get());
  }

  private MarkUnpinned getMarkUnpinned() {
      return new MarkUnpinned(conversationRepositoryProvider.get());
  }

  /**
   * MarkRead and MarkUnread use the kept MessageRepository, not the conversation one;
   * ComposeIosViewModel also gets a new MarkRead of its own.
   */
  private MarkRead getMarkRead() {
      return new MarkRead(messageRepositoryProvider.get());
  }

  private MarkUnread getMarkUnread() {
      return new MarkUnread(messageRepositoryProvider.get());
  }

  /**
   * Called only inside SwitchingProvider id 9, whose result blockingManagerProvider keeps, so the
   * single BlockingManager holds a single AppBlockingClient.
   */
  private AppBlockingClient getAppBlockingClient() {
      return new AppBlockingClient(phoneNumberUtilsProvider.get());
  }

  /**
   * Reached through SwitchingProvider id 10 and then the DoubleCheck-wrapped
   * analyticManagerProvider, giving one AnalyticManagerImpl per component.
   */
  private AnalyticManagerImpl getAnalyticManagerImpl() {
      return new AnalyticManagerImpl(contextProvider.get());
  }

  /**
   * A new dialog on every call: MainActivity takes two, one for its night-mode member and one for
   * its send-delay member, so they are distinct objects.
   */
  private QkDialog getQkDialog() {
      return new QkDialog(contextProvider.get());
  }

  /**
   * Combines the kept MessageRepository and Preferences; MainActivity, SettingsActivity and
   * AutoDeleteService each get their own instance.
   */
  private DeleteOldMessages getDeleteOldMessages() {
      return new DeleteOldMessages(messageRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * SendMessage, RetrySending and CancelDelayedMessage are used only by getComposeIosViewModel,
   * which builds a new set for each view model.
   */
  private SendMessage getSendMessage() {
      return new SendMessage(messageRepositoryProvider.get(), preferencesProvider.get());
  }

  private RetrySending getRetrySending() {
      return new RetrySending(messageRepositoryProvider.get());
  }

  private CancelDelayedMessage getCancelDelayedMessage() {
      return new CancelDelayedMessage(messageRepositoryProvider.get());
  }

  /**
   * The compose-package ContactAdapter, without Preferences, new per ComposeIosActivity injection,
   * as is the ChipsIosAdapter below.
   */
  private messenger.messenger.os.feature.compose.adapter.ContactAdapter getComposeContactAdapter() {
      return new messenger.messenger.os.feature.compose.adapter.ContactAdapter(contextProvider.get(), colorsProvider.get());
  }

  private ChipsIosAdapter getChipsIosAdapter() {
      return new ChipsIosAdapter(contextProvider.get());
  }

  /**
   * Reached only through SwitchingProvider id 12 and the DoubleCheck-wrapped playerProvider, so
   * RecordService and ComposeIosActivity share a single AudioPlayerNew, and the FileBinder factory
   * is handed that same provider.
   */
  private AudioPlayerNew getAudioPlayerNew() {
      return new AudioPlayerNew(contextProvider.get());
  }

  private VCardBinder getVCardBinder() {
      return new VCardBinder(colorsProvider.get(), contextProvider.get());
  }

  /**
   * Each adapter gets a new FileBinder from the unscoped fileBinderProvider, a new VCardBinder, a
   * new MediaBinder and its own DateFormatter, while Context, Colors and ConfigApp are the shared
   * instances.
   */
  private MessagesIosAdapter getMessagesIosAdapter() {
      return new MessagesIosAdapter(contextProvider.get(), colorsProvider.get(), configAppProvider.get(), getDateFormatter(), fileBinderProvider.get(), getVCardBinder(), new MediaBinder(colorsProvider.get()));
  }

  private AttachmentAdapter getAttachmentAdapter() {
      return new AttachmentAdapter(contextProvider.get());
  }

  /**
   * SearchActivity's adapter, with its own DateFormatter.
   */
  private SearchConversationsAdapter getSearchConversationsAdapter() {
      return new SearchConversationsAdapter(getDateFormatter());
  }

  /**
   * GalleryPagerAdapter and ConversationInfoAdapter take no dependencies; each injection gets a
   * new one.
   */
  private GalleryPagerAdapter getGalleryPagerAdapter() {
      return new GalleryPagerAdapter();
  }

  private ConversationInfoAdapter getConversationInfoAdapter() {
      return new ConversationInfoAdapter();
  }

  /**
   * Reached through SwitchingProvider id 14 and the DoubleCheck-wrapped backupRepositoryProvider;
   * it shares the single SyncRepository with the rest of the app.
   */
  private BackupRepositoryImpl getBackupRepositoryImpl() {
      return new BackupRepositoryImpl(contextProvider.get(), syncRepositoryProvider.get());
  }

  /**
   * QkMigration and QkRealmMigration are new per inject(QKApplication) call, their only use here.
   */
  private QkMigration getQkMigration() {
      return new QkMigration();
  }

  /**
   * A new SyncFirebase per call around the kept SyncFirebaseRepository; only the application
   * receives one.
   */
  private SyncFirebase getSyncFirebase() {
      return new SyncFirebase(syncFirebaseRepositoryProvider.get());
  }

  private QkRealmMigration getQkRealmMigration() {
      return new QkRealmMigration();
  }

  /**
   * QkTextView and QkEditText each get a new TextViewStyler per injection, all reading the one
   * kept Preferences.
   */
  private TextViewStyler getTextViewStyler() {
      return new TextViewStyler(preferencesProvider.get());
  }

  /**
   * BackupController's adapter carries its own DateFormatter, separate from the one injected into
   * the controller itself.
   */
  private BackupAdapter getBackupAdapter() {
      return new BackupAdapter(contextProvider.get(), getDateFormatter());
  }

  /**
   * Presenters are built per controller injection, so a controller injected twice gets a new
   * presenter each time.
   */
  private BackupPresenter getBackupPresenter() {
      return new BackupPresenter(contextProvider.get(), backupRepositoryProvider.get());
  }

  private BlockingPresenter getBlockingPresenter() {
      return new BlockingPresenter(preferencesProvider.get());
  }

  /**
   * BlockingManagerPresenter takes Context and the kept Preferences; BlockingPresenter above takes
   * Preferences alone.
   */
  private BlockingManagerPresenter getBlockingManagerPresenter() {
      return new BlockingManagerPresenter(contextProvider.get(), preferencesProvider.get());
  }

  /**
   * Gets the BlockingClient view of the kept BlockingManager, through the unscoped binding that
   * returns that same manager.
   */
  private BlockedNumbersPresenter getBlockedNumbersPresenter() {
      return new BlockedNumbersPresenter(blockingClientProvider.get());
  }

  /**
   * Order matters for the factories set up by create(...): they capture the provider fields passed
   * in at that moment, so each line must follow the lines that assign its arguments.
   * SwitchingProvider reads the outer fields only when get() is called, so its entries do not
   * depend on order. Nothing is built here; objects come into being on the first get().
   */
  private void initialize() {
    // DoubleCheck calls the wrapped factory on the first get() and returns that same object
    // afterwards, so provideContext is asked once.
    this.contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
    // Needs contextProvider from the line above; assigning this first would leave the factory
    // holding null.
    this.rxSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideRxPreferencesFactory.create(appModule, contextProvider));
    // Id 0 builds Preferences over the kept RxSharedPreferences; with DoubleCheck around it,
    // Colors (id 1), the activities and the services share one Preferences.
    this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider<Preferences>(0));
    this.colorsProvider = DoubleCheck.provider(new SwitchingProvider<Colors>(1));
    this.phoneNumberUtilsProvider = DoubleCheck.provider(new SwitchingProvider<PhoneNumberUtils>(2));
    // Left without DoubleCheck; keeping a single repository happens on the next line, where the
    // module binding that returns it is wrapped.
    this.conversationRepositoryImplProvider = new SwitchingProvider<ConversationRepositoryImpl>(3);
    this.conversationRepositoryProvider = DoubleCheck.provider(AppModule_ProvideConversationRepositoryFactory.create(appModule, conversationRepositoryImplProvider));
    this.messageRepositoryImplProvider = new SwitchingProvider<MessageRepositoryImpl>(4);
    this.messageRepositoryProvider = DoubleCheck.provider(AppModule_ProvideMessageRepositoryFactory.create(appModule, messageRepositoryImplProvider));
    // PermissionManager and NotificationManager are each built once from the Context and shared by
    // activities, services and the Navigator.
    this.permissionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionManager>(5));
    this.notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(6));
    // Needs notificationManagerProvider and permissionManagerProvider, assigned on the two lines
    // above; that order keeps them non-null when captured.
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(contextProvider, notificationManagerProvider, permissionManagerProvider));
    // The contact mappers have no DoubleCheck, so each get() down this chain builds new objects;
    // cursorToContactPhoneProvider is assigned before the contact mapper factory that takes it.
    this.cursorToContactPhoneImplProvider = CursorToContactPhoneImpl_Factory.create(contextProvider, permissionManagerProvider);
    this.cursorToContactPhoneProvider = AppModule_ProvideCursorToContactPhoneFactory.create(appModule, cursorToContactPhoneImplProvider);
    this.cursorToContactImplProvider = CursorToContactImpl_Factory.create(contextProvider, permissionManagerProvider, cursorToContactPhoneProvider);
    this.cursorToContactProvider = AppModule_ProvideCursorToContactFactory.create(appModule, cursorToContactImplProvider);
    this.syncRepositoryImplProvider = new SwitchingProvider<SyncRepositoryImpl>(7);
    this.syncRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSyncRepositoryFactory.create(appModule, syncRepositoryImplProvider));
    // Id 8 builds a ContactRepositoryImpl with no arguments; the DoubleCheck on the next line
    // keeps the first one.
    this.contactRepositoryImplProvider = new SwitchingProvider<ContactRepositoryImpl>(8);
    this.contactRepositoryProvider = DoubleCheck.provider(AppModule_ProvideContactRepositoryFactory.create(appModule, contactRepositoryImplProvider));
    this.blockingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BlockingManager>(9));
    // Not wrapped, but AppModule.blockingClient returns the manager it receives, and that comes
    // from the DoubleCheck-wrapped blockingManagerProvider, so every BlockingClient here is the
    // same BlockingManager object.
    this.blockingClientProvider = AppModule_BlockingClientFactory.create(appModule, blockingManagerProvider);
    this.analyticManagerImplProvider = new SwitchingProvider<AnalyticManagerImpl>(10);
    this.analyticManagerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticManagerFactory.create(appModule, analyticManagerImplProvider));
    // One NightModeManager over the kept Preferences, shared by the application, MainActivity and
    // SettingsActivity.
    this.nightModeManagerProvider = DoubleCheck.provider(new SwitchingProvider<NightModeManager>(11));
    this.configAppProvider = DoubleCheck.provider(ConfigApp_Factory.create(contextProvider));
    // The billing implementation factory is unscoped; the DoubleCheck on the next line makes the
    // BillingManager binding a single object, shared by the application and InAppActivity.
    this.billingManagerImplProvider = BillingManagerImpl_Factory.create(contextProvider, preferencesProvider);
    this.billingManagerProvider = DoubleCheck.provider(AppModule_ProvideBillingManagerFactory.create(appModule, billingManagerImplProvider));
    this.audioPlayerNewProvider = new SwitchingProvider<AudioPlayerNew>(12);
    this.playerProvider = DoubleCheck.provider(AppModule_ProvideAudioPlayerFactory.create(appModule, audioPlayerNewProvider));
    // Unscoped: every get() gives a new FileBinder, which is why each MessagesIosAdapter has its
    // own; the player provider passed in is the DoubleCheck-wrapped one.
    this.fileBinderProvider = FileBinder_Factory.create(colorsProvider, contextProvider, permissionManagerProvider, playerProvider, configAppProvider, preferencesProvider);
    // The implementation factory is unscoped, but the binding is kept, so ComposeIosActivity and
    // the SyncFirebaseRepositoryImpl factory see one StickerRepository.
    this.stickerRepositoryImplProvider = StickerRepositoryImpl_Factory.create(contextProvider, permissionManagerProvider);
    this.stickerRepositoryProvider = DoubleCheck.provider(AppModule_ProvideStickerRepositoryFactory.create(appModule, stickerRepositoryImplProvider));
    // AppModule.provideGson makes a new Gson per call; this DoubleCheck keeps the first one, which
    // BlockingActivity receives.
    this.gsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModule));
    // Unscoped and used only by InfoViewModel_Factory, so each get() builds a new
    // DeleteConversations over the kept ConversationRepository.
    this.deleteConversationsProvider = new SwitchingProvider<DeleteConversations>(13);
    this.backupRepositoryImplProvider = new SwitchingProvider<BackupRepositoryImpl>(14);
    this.backupRepositoryProvider = DoubleCheck.provider(AppModule_ProvideBackupRepositoryFactory.create(appModule, backupRepositoryImplProvider));
    // Needs stickerRepositoryProvider, assigned a few lines above; moving this line before it
    // would capture null.
    this.syncFirebaseRepositoryImplProvider = SyncFirebaseRepositoryImpl_Factory.create(contextProvider, preferencesProvider, stickerRepositoryProvider);
    this.syncFirebaseRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSyncFirebaseRepositoryFactory.create(appModule, syncFirebaseRepositoryImplProvider));
    // Needs rxSharedPreferencesProvider from the start of this method; the DoubleCheck gives
    // LsSwitchView one LsPrefs.
    this.lsPrefsProvider = DoubleCheck.provider(LsPrefs_Factory.create(contextProvider, rxSharedPreferencesProvider));
  }

  /**
   * Sets the four members shared by themed activities: the kept Preferences, Colors and both
   * repositories. Every activity injector here except injectInAppActivity calls it first, before
   * its own members.
   */
  private void injectQkThemedActivity(QkThemedActivity<?> instance) {
    QkThemedActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
    QkThemedActivity_MembersInjector.injectColors(instance, colorsProvider.get());
    QkThemedActivity_MembersInjector.injectConversationRepo(instance, conversationRepositoryProvider.get());
    QkThemedActivity_MembersInjector.injectMessageRepo(instance, messageRepositoryProvider.get());
  }

  /**
   * MainActivity gets the largest set: kept managers and repositories plus new adapters, use cases
   * and two separate dialogs, each built at this call.
   */
  private void injectMainActivity(MainActivity instance) {
    injectQkThemedActivity(instance);
    MainActivity_MembersInjector.injectConversationsIosAdapter(instance, getConversationsIosAdapter());
    MainActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    MainActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MainActivity_MembersInjector.injectSyncMessages(instance, getSyncMessages());
    MainActivity_MembersInjector.injectSyncRepo(instance, syncRepositoryProvider.get());
    MainActivity_MembersInjector.injectContactAdapter(instance, getMainContactAdapter());
    MainActivity_MembersInjector.injectContactRepo(instance, contactRepositoryProvider.get());
    MainActivity_MembersInjector.injectMarkBlocked(instance, getMarkBlocked());
    MainActivity_MembersInjector.injectMarkUnblocked(instance, getMarkUnblocked());
    MainActivity_MembersInjector.injectDeleteConversations(instance, getDeleteConversations());
    MainActivity_MembersInjector.injectMarkPinned(instance, getMarkPinned());
    MainActivity_MembersInjector.injectMarkUnpinned(instance, getMarkUnpinned());
    MainActivity_MembersInjector.injectMarkRead(instance, getMarkRead());
    MainActivity_MembersInjector.injectMarkUnread(instance, getMarkUnread());
    MainActivity_MembersInjector.injectBlockingManager(instance, blockingClientProvider.get());
    MainActivity_MembersInjector.injectAnalyticManager(instance, analyticManagerProvider.get());
    MainActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    MainActivity_MembersInjector.injectNightModeDialog(instance, getQkDialog());
    MainActivity_MembersInjector.injectNightModeManager(instance, nightModeManagerProvider.get());
    MainActivity_MembersInjector.injectSendDelayDialog(instance, getQkDialog());
    MainActivity_MembersInjector.injectDeleteOldMessages(instance, getDeleteOldMessages());
  }

  /**
   * SplashActivity gets the kept Navigator, PermissionManager, AnalyticManager and ConfigApp after
   * the themed members.
   */
  private void injectSplashActivity(SplashActivity instance) {
    injectQkThemedActivity(instance);
    SplashActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    SplashActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    SplashActivity_MembersInjector.injectAnalyticManager(instance, analyticManagerProvider.get());
    SplashActivity_MembersInjector.injectConfigApp(instance, configAppProvider.get());
  }

  /**
   * OpenAdActivity, BackupActivity and ThemePickerActivity get only the themed base members.
   */
  private void injectOpenAdActivity(OpenAdActivity instance) {
    injectQkThemedActivity(instance);
  }

  /**
   * Sets no themed base members; only its four own members, including the kept BillingManager that
   * the application also holds.
   */
  private void injectInAppActivity(InAppActivity instance) {
    InAppActivity_MembersInjector.injectPref(instance, preferencesProvider.get());
    InAppActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    InAppActivity_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
    InAppActivity_MembersInjector.injectConfigApp(instance, configAppProvider.get());
  }

  private void injectSearchActivity(SearchActivity instance) {
    injectQkThemedActivity(instance);
    SearchActivity_MembersInjector.injectSearchAdapter(instance, getSearchConversationsAdapter());
    SearchActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * SettingsActivity shares the kept SyncRepository but gets its own SyncMessages and
   * DeleteOldMessages.
   */
  private void injectSettingsActivity(SettingsActivity instance) {
    injectQkThemedActivity(instance);
    SettingsActivity_MembersInjector.injectSyncRepo(instance, syncRepositoryProvider.get());
    SettingsActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    SettingsActivity_MembersInjector.injectSyncMessages(instance, getSyncMessages());
    SettingsActivity_MembersInjector.injectNightModeManager(instance, nightModeManagerProvider.get());
    SettingsActivity_MembersInjector.injectDeleteOldMessages(instance, getDeleteOldMessages());
  }

  private void injectBackupActivity(BackupActivity instance) {
    injectQkThemedActivity(instance);
  }

  /**
   * BlockingActivity gets the one kept Gson.
   */
  private void injectBlockingActivity(BlockingActivity instance) {
    injectQkThemedActivity(instance);
    BlockingActivity_MembersInjector.injectGson(instance, gsonProvider.get());
  }

  /**
   * The BlockingClient here is the kept BlockingManager; MarkBlocked, MarkUnblocked and
   * DeleteConversations are new.
   */
  private void injectConversationInfoActivity(ConversationInfoActivity instance) {
    injectQkThemedActivity(instance);
    ConversationInfoActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    ConversationInfoActivity_MembersInjector.injectMarkBlocked(instance, getMarkBlocked());
    ConversationInfoActivity_MembersInjector.injectMarkUnblocked(instance, getMarkUnblocked());
    ConversationInfoActivity_MembersInjector.injectBlockingManager(instance, blockingClientProvider.get());
    ConversationInfoActivity_MembersInjector.injectDeleteConversations(instance, getDeleteConversations());
  }

  private void injectThemePickerActivity(ThemePickerActivity instance) {
    injectQkThemedActivity(instance);
  }

  /**
   * Services and receivers below skip injectQkThemedActivity and take only their own members,
   * mostly kept managers.
   */
  private void injectFirebaseFCMService(FirebaseFCMService instance) {
    FirebaseFCMService_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * RecordService holds the same AudioPlayerNew as ComposeIosActivity.
   */
  private void injectRecordService(RecordService instance) {
    RecordService_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    RecordService_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    RecordService_MembersInjector.injectPrefs(instance, preferencesProvider.get());
    RecordService_MembersInjector.injectConfigApp(instance, configAppProvider.get());
    RecordService_MembersInjector.injectPlayer(instance, playerProvider.get());
  }

  /**
   * RestoreBackupService holds the same BackupRepository as BackupPresenter.
   */
  private void injectRestoreBackupService(RestoreBackupService instance) {
    RestoreBackupService_MembersInjector.injectBackupRepo(instance, backupRepositoryProvider.get());
    RestoreBackupService_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
  }

  private void injectQkChooserTargetService(QkChooserTargetService instance) {
    QkChooserTargetService_MembersInjector.injectConversationRepo(instance, conversationRepositoryProvider.get());
  }

  /**
   * AutoDeleteService gets a new DeleteOldMessages per injection.
   */
  private void injectAutoDeleteService(AutoDeleteService instance) {
    AutoDeleteService_MembersInjector.injectDeleteOldMessages(instance, getDeleteOldMessages());
  }

  /**
   * WidgetProvider takes the kept Colors and Preferences.
   */
  private void injectWidgetProvider(WidgetProvider instance) {
    WidgetProvider_MembersInjector.injectColors(instance, colorsProvider.get());
    WidgetProvider_MembersInjector.injectPrefs(instance, preferencesProvider.get());
  }

  /**
   * The receiver's MarkBlocked is new per injection; the BlockingClient and repository are the
   * kept ones.
   */
  private void injectSmsDeliverReceiver(SmsDeliverReceiver instance) {
    SmsDeliverReceiver_MembersInjector.injectBlockingClient(instance, blockingClientProvider.get());
    SmsDeliverReceiver_MembersInjector.injectConversationRepo(instance, conversationRepositoryProvider.get());
    SmsDeliverReceiver_MembersInjector.injectMarkBlocked(instance, getMarkBlocked());
    SmsDeliverReceiver_MembersInjector.injectPrefs(instance, preferencesProvider.get());
  }

  /**
   * Builds three dispatching injectors, for activities, services and receivers, each from its own
   * new copy of the same 23-entry class map; the migrations and SyncFirebase are new objects, the
   * other members kept ones.
   */
  @Override
  public void inject(QKApplication instance) {
    QKApplication_MembersInjector.injectQkMigration(instance, getQkMigration());
    QKApplication_MembersInjector.injectSyncFirebase(instance, getSyncFirebase());
    QKApplication_MembersInjector.injectPrefs(instance, preferencesProvider.get());
    QKApplication_MembersInjector.injectDispatchingActivityInjector(instance, this.<Activity>getDispatchingAndroidInjector());
    QKApplication_MembersInjector.injectDispatchingServiceInjector(instance, this.<Service>getDispatchingAndroidInjector());
    QKApplication_MembersInjector.injectDispatchingBroadcastReceiverInjector(instance, this.<BroadcastReceiver>getDispatchingAndroidInjector());
    QKApplication_MembersInjector.injectRealmMigration(instance, getQkRealmMigration());
    QKApplication_MembersInjector.injectNightModeManager(instance, nightModeManagerProvider.get());
    QKApplication_MembersInjector.injectAnalyticManager(instance, analyticManagerProvider.get());
    QKApplication_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * The view and controller inject methods below fill members from the kept providers or new
   * helper objects; nothing here keeps a reference to the target.
   */
  @Override
  public void inject(AvatarIosView instance) {
    AvatarIosView_MembersInjector.injectColors(instance, colorsProvider.get());
    AvatarIosView_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AvatarIosView_MembersInjector.injectPrefs(instance, preferencesProvider.get());
  }

  /**
   * AvatarView gets Colors and Navigator; AvatarIosView above also gets Preferences.
   */
  @Override
  public void inject(AvatarView instance) {
    AvatarView_MembersInjector.injectColors(instance, colorsProvider.get());
    AvatarView_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }

  @Override
  public void inject(PagerTitleView instance) {
    PagerTitleView_MembersInjector.injectColors(instance, colorsProvider.get());
    PagerTitleView_MembersInjector.injectConversationRepo(instance, conversationRepositoryProvider.get());
  }

  @Override
  public void inject(QkEditText instance) {
    QkEditText_MembersInjector.injectTextViewStyler(instance, getTextViewStyler());
  }

  @Override
  public void inject(QkSwitch instance) {
    QkSwitch_MembersInjector.injectColors(instance, colorsProvider.get());
    QkSwitch_MembersInjector.injectPrefs(instance, preferencesProvider.get());
  }

  @Override
  public void inject(QkTextView instance) {
    QkTextView_MembersInjector.injectTextViewStyler(instance, getTextViewStyler());
  }

  @Override
  public void inject(RadioPreferenceView instance) {
    RadioPreferenceView_MembersInjector.injectColors(instance, colorsProvider.get());
  }

  @Override
  public void inject(LsSwitchView instance) {
    // LsSwitchView takes the kept LsPrefs.
    LsSwitchView_MembersInjector.injectLsPrefs(instance, lsPrefsProvider.get());
  }

  /**
   * BackupController's adapter and presenter are new per injection.
   */
  @Override
  public void inject(BackupController instance) {
    BackupController_MembersInjector.injectAdapter(instance, getBackupAdapter());
    BackupController_MembersInjector.injectPresenter(instance, getBackupPresenter());
    BackupController_MembersInjector.injectDateFormatter(instance, getDateFormatter());
  }

  /**
   * BlockingController gets a new BlockingPresenter and the kept Colors.
   */
  @Override
  public void inject(BlockingController instance) {
    BlockingController_MembersInjector.injectPresenter(instance, getBlockingPresenter());
    BlockingController_MembersInjector.injectColors(instance, colorsProvider.get());
  }

  @Override
  public void inject(BlockingManagerController instance) {
    BlockingManagerController_MembersInjector.injectPresenter(instance, getBlockingManagerPresenter());
  }

  /**
   * The presenter's BlockingClient is the kept BlockingManager; PhoneNumberUtils is the kept
   * instance.
   */
  @Override
  public void inject(BlockedNumbersController instance) {
    BlockedNumbersController_MembersInjector.injectPresenter(instance, getBlockedNumbersPresenter());
    BlockedNumbersController_MembersInjector.injectColors(instance, colorsProvider.get());
    BlockedNumbersController_MembersInjector.injectPhoneNumberUtils(instance, phoneNumberUtilsProvider.get());
  }

  /**
   * BlockedMessagesController gets the kept ConversationRepository and a new DateFormatter.
   */
  @Override
  public void inject(BlockedMessagesController instance) {
    BlockedMessagesController_MembersInjector.injectConversationRepo(instance, conversationRepositoryProvider.get());
    BlockedMessagesController_MembersInjector.injectDateFormatter(instance, getDateFormatter());
  }

  /**
   * Collects the one required module; appModule(null) throws NullPointerException at once, and
   * build() without a module throws IllegalStateException naming AppModule.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Hands the checked module to the private constructor, which assigns all provider fields
     * before returning; no dependency is built yet.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }

  /**
   * One class stands in for fifteen providers, told apart by id. It reads the outer provider
   * fields only inside get(), so it works wherever it sits in initialize().
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each id must agree with the type argument used where the provider was created in
      // initialize(); the cast is unchecked, so a mismatch would not fail here but later as a
      // ClassCastException at the caller. Example: id 9 builds BlockingManager from the kept
      // Preferences and a new AppBlockingClient. An unknown id throws AssertionError.
      switch (id) {
        case 0: return (T) new Preferences(rxSharedPreferencesProvider.get());
        case 1: return (T) new Colors(preferencesProvider.get());
        case 2: return (T) new PhoneNumberUtils(contextProvider.get());
        case 3: return (T) getConversationRepositoryImpl();
        case 4: return (T) getMessageRepositoryImpl();
        case 5: return (T) new PermissionManager(contextProvider.get());
        case 6: return (T) new NotificationManager(contextProvider.get());
        case 7: return (T) getSyncRepositoryImpl();
        case 8: return (T) getContactRepositoryImpl();
        case 9: return (T) new BlockingManager(preferencesProvider.get(), getAppBlockingClient());
        case 10: return (T) getAnalyticManagerImpl();
        case 11: return (T) new NightModeManager(preferencesProvider.get());
        case 12: return (T) getAudioPlayerNew();
        case 13: return (T) getDeleteConversations();
        case 14: return (T) getBackupRepositoryImpl();
        default: throw new AssertionError(id);
      }
    }
  }

  /** The injector factory of each activity, service and receiver: a subcomponent where the class has a module. */
  private final class AndroidInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
      AndroidInjector.Factory<Object>, AndroidInjector<Object> {
    /**
     * The entry's position in the class map, from 0 to 22; it selects the branch in create() and
     * inject().
     */
    private final int id;

    AndroidInjectorFactory(int id) {
      this.id = id;
    }

    /**
     * The same object serves as map provider, injector factory and injector, so looking it up
     * builds nothing.
     */
    @Override
    public AndroidInjector.Factory<?> get() {
      return this;
    }

    /**
     * A null target throws NullPointerException. Ids 4, 10, 11, 13, 14 and 15 get a new
     * subcomponent per call, so each activity instance gets its own module and providers bound to
     * that instance; other ids return this factory, whose inject() handles them.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public AndroidInjector<Object> create(Object arg0) {
      Preconditions.checkNotNull(arg0);
      switch (id) {
        case 4: return (AndroidInjector) new ComposeIosActivitySubcomponentImpl((ComposeIosActivity) arg0);
        case 10: return (AndroidInjector) new ScheduledActivitySubcomponentImpl((ScheduledActivity) arg0);
        case 11: return (AndroidInjector) new NotificationPrefsActivitySubcomponentImpl((NotificationPrefsActivity) arg0);
        case 13: return (AndroidInjector) new AudioActivitySubcomponentImpl((AudioActivity) arg0);
        case 14: return (AndroidInjector) new InfoActivitySubcomponentImpl((InfoActivity) arg0);
        case 15: return (AndroidInjector) new PaintActivitySubcomponentImpl((PaintActivity) arg0);
        default: return this;
      }
    }

    /**
     * Covers exactly the ids that create() returns this for, so the two switches together cover 0
     * to 22; a new entry in the map needs a branch in one of them, or inject() throws
     * AssertionError.
     */
    @Override
    public void inject(Object arg0) {
      switch (id) {
        case 0: injectMainActivity((MainActivity) arg0); break;
        case 1: injectSplashActivity((SplashActivity) arg0); break;
        case 2: injectOpenAdActivity((OpenAdActivity) arg0); break;
        case 3: injectInAppActivity((InAppActivity) arg0); break;
        case 5: injectSearchActivity((SearchActivity) arg0); break;
        case 6: injectSettingsActivity((SettingsActivity) arg0); break;
        case 7: injectBackupActivity((BackupActivity) arg0); break;
        case 8: injectBlockingActivity((BlockingActivity) arg0); break;
        case 9: injectConversationInfoActivity((ConversationInfoActivity) arg0); break;
        case 12: injectThemePickerActivity((ThemePickerActivity) arg0); break;
        case 16: injectFirebaseFCMService((FirebaseFCMService) arg0); break;
        case 17: injectRecordService((RecordService) arg0); break;
        case 18: injectRestoreBackupService((RestoreBackupService) arg0); break;
        case 19: injectQkChooserTargetService((QkChooserTargetService) arg0); break;
        case 20: injectAutoDeleteService((AutoDeleteService) arg0); break;
        case 21: injectWidgetProvider((WidgetProvider) arg0); break;
        case 22: injectSmsDeliverReceiver((SmsDeliverReceiver) arg0); break;
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Per-activity graph for ComposeIosActivity: module factories read values from the activity
   * instance, and the view model combines them with kept app-wide objects and new use cases.
   */
  private final class ComposeIosActivitySubcomponentImpl implements AndroidInjector<ComposeIosActivity> {
    /**
     * A new module per subcomponent, so no module state carries from one activity instance to the
     * next.
     */
    private final ComposeIosActivityModule composeIosActivityModule = new ComposeIosActivityModule();
    private Provider<ComposeIosActivity> arg0Provider;
    private Provider<Long> provideThreadIdProvider;
    private Provider<List<String>> provideAddressesProvider;
    private Provider<String> provideQueryProvider;
    private Provider<String> provideSharedTextProvider;
    private Provider<Attachments> provideSharedAttachmentsProvider;
    private Provider<Boolean> provideNewComposeProvider;
    private Provider<String> provideDisplayProvider;
    private Provider<Integer> provideAvatarResProvider;
    private Provider<ComposeIosViewModel> composeIosViewModelProvider;
    private Provider<ViewModel> provideViewModelProvider;

    private ComposeIosActivitySubcomponentImpl(ComposeIosActivity arg0) {
      // Wraps this activity so the module factories below can read it; InstanceFactory returns the
      // same instance on every get().
      this.arg0Provider = InstanceFactory.create(arg0);
      // These eight values are not kept by DoubleCheck, so each view model build asks the module
      // for them again.
      this.provideThreadIdProvider = ComposeIosActivityModule_ProvideThreadIdFactory.create(composeIosActivityModule, arg0Provider);
      this.provideAddressesProvider = ComposeIosActivityModule_ProvideAddressesFactory.create(composeIosActivityModule, arg0Provider);
      this.provideQueryProvider = ComposeIosActivityModule_ProvideQueryFactory.create(composeIosActivityModule, arg0Provider);
      this.provideSharedTextProvider = ComposeIosActivityModule_ProvideSharedTextFactory.create(composeIosActivityModule, arg0Provider);
      this.provideSharedAttachmentsProvider = ComposeIosActivityModule_ProvideSharedAttachmentsFactory.create(composeIosActivityModule, arg0Provider);
      this.provideNewComposeProvider = ComposeIosActivityModule_ProvideNewComposeFactory.create(composeIosActivityModule, arg0Provider);
      this.provideDisplayProvider = ComposeIosActivityModule_ProvideDisplayFactory.create(composeIosActivityModule, arg0Provider);
      this.provideAvatarResProvider = ComposeIosActivityModule_ProvideAvatarResFactory.create(composeIosActivityModule, arg0Provider);
      // This SwitchingProvider is the nested one below, not the component's: here id 0 means
      // ComposeIosViewModel, not Preferences.
      this.composeIosViewModelProvider = new SwitchingProvider<ComposeIosViewModel>(0);
      // Not wrapped in DoubleCheck: each get() asks the module with a newly built
      // ComposeIosViewModel.
      this.provideViewModelProvider = ComposeIosActivityModule_ProvideViewModelFactory.create(composeIosActivityModule, composeIosViewModelProvider);
    }

    private ComposeIosViewModel getComposeIosViewModel() {
        // Arguments follow the constructor's order; the first eight come from this activity's
        // module, the rest from app-wide providers or new use cases such as SendMessage.
        return new ComposeIosViewModel(provideThreadIdProvider.get(), provideAddressesProvider.get(), provideQueryProvider.get(), provideSharedTextProvider.get(), provideSharedAttachmentsProvider.get(), provideNewComposeProvider.get(), provideDisplayProvider.get(), provideAvatarResProvider.get(), contextProvider.get(), contactRepositoryProvider.get(), conversationRepositoryProvider.get(), messageRepositoryProvider.get(), navigatorProvider.get(), permissionManagerProvider.get(), preferencesProvider.get(), getSendMessage(), getRetrySending(), getCancelDelayedMessage(), getMarkRead());
      }
    @Override
    public void inject(ComposeIosActivity arg0) {
      injectComposeIosActivity(arg0);
    }

    private void injectComposeIosActivity(ComposeIosActivity instance) {
      // Themed base members first, then this activity's own, with new adapters and a DateFormatter
      // per injection.
      injectQkThemedActivity(instance);
      ComposeIosActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      // Passed through AppModule.provideViewModelFactory, which returns the factory unchanged; the
      // factory is new per injection and its one-entry map knows only ComposeIosViewModel.
      ComposeIosActivity_MembersInjector.injectViewModelFactory(instance, AppModule_ProvideViewModelFactoryFactory.proxyProvideViewModelFactory(appModule, new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ComposeIosViewModel.class, provideViewModelProvider))));
      ComposeIosActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
      ComposeIosActivity_MembersInjector.injectContactAdapter(instance, getComposeContactAdapter());
      ComposeIosActivity_MembersInjector.injectChipsAdapter(instance, getChipsIosAdapter());
      ComposeIosActivity_MembersInjector.injectMessageAdapter(instance, getMessagesIosAdapter());
      ComposeIosActivity_MembersInjector.injectStickerRepository(instance, stickerRepositoryProvider.get());
      ComposeIosActivity_MembersInjector.injectSyncMessages(instance, getSyncMessages());
      ComposeIosActivity_MembersInjector.injectPlayer(instance, playerProvider.get());
      ComposeIosActivity_MembersInjector.injectAttachmentAdapter(instance, getAttachmentAdapter());
      ComposeIosActivity_MembersInjector.injectDateFormatter(instance, getDateFormatter());
      ComposeIosActivity_MembersInjector.injectConfigApp(instance, configAppProvider.get());
      ComposeIosActivity_MembersInjector.injectAnalyticManager(instance, analyticManagerProvider.get());
    }

    /**
     * Nested SwitchingProvider for this subcomponent, with id 0 alone; any other id throws
     * AssertionError.
     */
    private final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: return (T) getComposeIosViewModel();
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * ScheduledActivity's graph needs nothing from the activity: its view model takes only the kept
   * Navigator.
   */
  private final class ScheduledActivitySubcomponentImpl implements AndroidInjector<ScheduledActivity> {
    private final ScheduledActivityModule scheduledActivityModule = new ScheduledActivityModule();
    private Provider<ScheduledViewModel> scheduledViewModelProvider;
    private Provider<ViewModel> provideScheduledViewModelProvider;

    private ScheduledActivitySubcomponentImpl(ScheduledActivity arg0) {
      this.scheduledViewModelProvider = new SwitchingProvider<ScheduledViewModel>(0);
      this.provideScheduledViewModelProvider = ScheduledActivityModule_ProvideScheduledViewModelFactory.create(scheduledActivityModule, scheduledViewModelProvider);
    }

    private ScheduledViewModel getScheduledViewModel() {
        return new ScheduledViewModel(navigatorProvider.get());
      }
    @Override
    public void inject(ScheduledActivity arg0) {
      injectScheduledActivity(arg0);
    }

    private void injectScheduledActivity(ScheduledActivity instance) {
      injectQkThemedActivity(instance);
      ScheduledActivity_MembersInjector.injectViewModelFactory(instance, AppModule_ProvideViewModelFactoryFactory.proxyProvideViewModelFactory(appModule, new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ScheduledViewModel.class, provideScheduledViewModelProvider))));
      ScheduledActivity_MembersInjector.injectDateFormatter(instance, getDateFormatter());
    }

    private final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: return (T) getScheduledViewModel();
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * NotificationPrefsActivity's view model gets the thread id that its module reads from the
   * activity, plus the kept Preferences.
   */
  private final class NotificationPrefsActivitySubcomponentImpl implements AndroidInjector<NotificationPrefsActivity> {
    private final NotificationPrefsActivityModule notificationPrefsActivityModule = new NotificationPrefsActivityModule();
    private Provider<NotificationPrefsActivity> arg0Provider;
    private Provider<Long> provideThreadIdProvider;
    private Provider<NotificationPrefsViewModel> notificationPrefsViewModelProvider;
    private Provider<ViewModel> provideNotificationPrefsViewModelProvider;

    private NotificationPrefsActivitySubcomponentImpl(NotificationPrefsActivity arg0) {
      this.arg0Provider = InstanceFactory.create(arg0);
      this.provideThreadIdProvider = NotificationPrefsActivityModule_ProvideThreadIdFactory.create(notificationPrefsActivityModule, arg0Provider);
      this.notificationPrefsViewModelProvider = new SwitchingProvider<NotificationPrefsViewModel>(0);
      this.provideNotificationPrefsViewModelProvider = NotificationPrefsActivityModule_ProvideNotificationPrefsViewModelFactory.create(notificationPrefsActivityModule, notificationPrefsViewModelProvider);
    }

    private NotificationPrefsViewModel getNotificationPrefsViewModel() {
        return new NotificationPrefsViewModel(provideThreadIdProvider.get(), preferencesProvider.get());
      }
    @Override
    public void inject(NotificationPrefsActivity arg0) {
      injectNotificationPrefsActivity(arg0);
    }

    private void injectNotificationPrefsActivity(NotificationPrefsActivity instance) {
      injectQkThemedActivity(instance);
      NotificationPrefsActivity_MembersInjector.injectViewModelFactory(instance, AppModule_ProvideViewModelFactoryFactory.proxyProvideViewModelFactory(appModule, new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(NotificationPrefsViewModel.class, provideNotificationPrefsViewModelProvider))));
    }

    private final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: return (T) getNotificationPrefsViewModel();
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * AudioActivity's view model gets the part id that its module reads from the activity, with the
   * kept repositories and PermissionManager.
   */
  private final class AudioActivitySubcomponentImpl implements AndroidInjector<AudioActivity> {
    private final AudioActivityModule audioActivityModule = new AudioActivityModule();
    private Provider<AudioActivity> arg0Provider;
    private Provider<Long> providePartIdProvider;
    private Provider<AudioViewModel> audioViewModelProvider;
    private Provider<ViewModel> provideViewModelProvider;

    private AudioActivitySubcomponentImpl(AudioActivity arg0) {
      this.arg0Provider = InstanceFactory.create(arg0);
      this.providePartIdProvider = AudioActivityModule_ProvidePartIdFactory.create(audioActivityModule, arg0Provider);
      this.audioViewModelProvider = new SwitchingProvider<AudioViewModel>(0);
      this.provideViewModelProvider = AudioActivityModule_ProvideViewModelFactory.create(audioActivityModule, audioViewModelProvider);
    }

    private AudioViewModel getAudioViewModel() {
        return new AudioViewModel(contextProvider.get(), providePartIdProvider.get(), conversationRepositoryProvider.get(), messageRepositoryProvider.get(), permissionManagerProvider.get());
      }
    @Override
    public void inject(AudioActivity arg0) {
      injectAudioActivity(arg0);
    }

    /**
     * Gets a new GalleryPagerAdapter and DateFormatter per injection.
     */
    private void injectAudioActivity(AudioActivity instance) {
      injectQkThemedActivity(instance);
      AudioActivity_MembersInjector.injectDateFormatter(instance, getDateFormatter());
      AudioActivity_MembersInjector.injectViewModelFactory(instance, AppModule_ProvideViewModelFactoryFactory.proxyProvideViewModelFactory(appModule, new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AudioViewModel.class, provideViewModelProvider))));
      AudioActivity_MembersInjector.injectPagerAdapter(instance, getGalleryPagerAdapter());
    }

    private final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: return (T) getAudioViewModel();
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds its view model with InfoViewModel_Factory over providers instead of a nested
   * SwitchingProvider; the delete use case comes from the unscoped deleteConversationsProvider.
   */
  private final class InfoActivitySubcomponentImpl implements AndroidInjector<InfoActivity> {
    private final InfoActivityModule infoActivityModule = new InfoActivityModule();
    private Provider<InfoActivity> arg0Provider;
    private Provider<Long> provideThreadIdProvider;
    private Provider<InfoViewModel> infoViewModelProvider;
    private Provider<ViewModel> provideViewModelProvider;

    private InfoActivitySubcomponentImpl(InfoActivity arg0) {
      this.arg0Provider = InstanceFactory.create(arg0);
      this.provideThreadIdProvider = InfoActivityModule_ProvideThreadIdFactory.create(infoActivityModule, arg0Provider);
      // Passes providers rather than values, so nothing is read from them at this point; the
      // thread id, repositories and use case are obtained when the view model is built.
      this.infoViewModelProvider = InfoViewModel_Factory.create(contextProvider, provideThreadIdProvider, conversationRepositoryProvider, preferencesProvider, navigatorProvider, deleteConversationsProvider, messageRepositoryProvider);
      this.provideViewModelProvider = InfoActivityModule_ProvideViewModelFactory.create(infoActivityModule, infoViewModelProvider);
    }

    @Override
    public void inject(InfoActivity arg0) {
      injectInfoActivity(arg0);
    }

    private void injectInfoActivity(InfoActivity instance) {
      injectQkThemedActivity(instance);
      InfoActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
      InfoActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      InfoActivity_MembersInjector.injectViewModelFactory(instance, AppModule_ProvideViewModelFactoryFactory.proxyProvideViewModelFactory(appModule, new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(InfoViewModel.class, provideViewModelProvider))));
      InfoActivity_MembersInjector.injectAdapter(instance, getConversationInfoAdapter());
      InfoActivity_MembersInjector.injectMarkBlocked(instance, getMarkBlocked());
      InfoActivity_MembersInjector.injectMarkUnblocked(instance, getMarkUnblocked());
      InfoActivity_MembersInjector.injectDeleteConversations(instance, getDeleteConversations());
      InfoActivity_MembersInjector.injectBlockingManager(instance, blockingClientProvider.get());
    }
  }

  /**
   * PaintViewModel_Factory takes no arguments, so the view model depends on nothing from the app
   * graph or the activity.
   */
  private final class PaintActivitySubcomponentImpl implements AndroidInjector<PaintActivity> {
    private final PaintActivityModule paintActivityModule = new PaintActivityModule();
    private Provider<PaintViewModel> paintViewModelProvider;
    private Provider<ViewModel> provideViewModelProvider;

    private PaintActivitySubcomponentImpl(PaintActivity arg0) {
      this.paintViewModelProvider = PaintViewModel_Factory.create();
      this.provideViewModelProvider = PaintActivityModule_ProvideViewModelFactory.create(paintActivityModule, paintViewModelProvider);
    }

    @Override
    public void inject(PaintActivity arg0) {
      injectPaintActivity(arg0);
    }

    /**
     * Sets the themed base members, a view-model factory that knows only PaintViewModel, and the
     * kept PermissionManager.
     */
    private void injectPaintActivity(PaintActivity instance) {
      injectQkThemedActivity(instance);
      PaintActivity_MembersInjector.injectViewModelFactory(instance, AppModule_ProvideViewModelFactoryFactory.proxyProvideViewModelFactory(appModule, new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PaintViewModel.class, provideViewModelProvider))));
      PaintActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    }
  }
}
