package messenger.messenger.os.injection;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import com.basic.common.widget.lsSwitch.LsSwitchView;
import com.basic.common.widget.lsSwitch.LsSwitchView_MembersInjector;
import com.basic.data.LsPrefs;
import com.basic.data.LsPrefs_Factory;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.moez.QKSMS.blocking.AppBlockingClient;
import com.moez.QKSMS.blocking.BlockingClient;
import com.moez.QKSMS.blocking.BlockingManager;
import com.moez.QKSMS.interactor.DeleteConversations;
import com.moez.QKSMS.interactor.DeleteOldMessages;
import com.moez.QKSMS.interactor.MarkBlocked;
import com.moez.QKSMS.interactor.MarkPinned;
import com.moez.QKSMS.interactor.MarkRead;
import com.moez.QKSMS.interactor.MarkUnblocked;
import com.moez.QKSMS.interactor.MarkUnpinned;
import com.moez.QKSMS.interactor.MarkUnread;
import com.moez.QKSMS.interactor.SyncMessages;
import com.moez.QKSMS.manager.NotificationManager;
import com.moez.QKSMS.manager.PermissionManager;
import com.moez.QKSMS.mapper.CursorToMessage;
import com.moez.QKSMS.mapper.CursorToPart;
import com.moez.QKSMS.migration.QkMigration;
import com.moez.QKSMS.migration.QkRealmMigration;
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
import java.util.Map;
import javax.inject.Provider;
import messenger.messenger.os.common.ConfigApp;
import messenger.messenger.os.common.ConfigApp_Factory;
import messenger.messenger.os.common.Navigator;
import messenger.messenger.os.common.Navigator_Factory;
import messenger.messenger.os.common.QKApplication;
import messenger.messenger.os.common.QKApplication_MembersInjector;
import messenger.messenger.os.common.QkDialog;
import messenger.messenger.os.common.base.QkThemedActivity_MembersInjector;
import messenger.messenger.os.common.util.Colors;
import messenger.messenger.os.common.util.DateFormatter;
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
import messenger.messenger.os.data.interator.SyncFirebase;
import messenger.messenger.os.data.manager.AnalyticManagerImpl;
import messenger.messenger.os.data.manager.BillingManagerImpl;
import messenger.messenger.os.data.manager.BillingManagerImpl_Factory;
import messenger.messenger.os.data.mapper.CursorToContactImpl2;
import messenger.messenger.os.data.mapper.CursorToContactImpl2_Factory;
import messenger.messenger.os.data.mapper.CursorToContactPhoneImpl;
import messenger.messenger.os.data.mapper.CursorToContactPhoneImpl_Factory;
import messenger.messenger.os.data.repository.StickerRepositoryImpl;
import messenger.messenger.os.data.repository.StickerRepositoryImpl_Factory;
import messenger.messenger.os.data.repository.SyncFirebaseRepositoryImpl;
import messenger.messenger.os.data.repository.SyncFirebaseRepositoryImpl_Factory;
import messenger.messenger.os.domain.manager.AnalyticManager;
import messenger.messenger.os.domain.manager.BillingManager;
import messenger.messenger.os.domain.mapper.CursorToContact2;
import messenger.messenger.os.domain.mapper.CursorToContactPhone;
import messenger.messenger.os.domain.repository.StickerRepository;
import messenger.messenger.os.domain.repository.SyncFirebaseRepository;
import messenger.messenger.os.feature.conversations.ConversationsIosAdapter;
import messenger.messenger.os.feature.main.MainActivity;
import messenger.messenger.os.feature.main.MainActivity_MembersInjector;
import messenger.messenger.os.feature.open_ad.OpenAdActivity;
import messenger.messenger.os.feature.splash.SplashActivity;
import messenger.messenger.os.feature.splash.SplashActivity_MembersInjector;
import messenger.messenger.os.ios.inapp.InAppActivity;
import messenger.messenger.os.ios.inapp.InAppActivity_MembersInjector;
import messenger.messenger.os.service.FirebaseFCMService;
import messenger.messenger.os.service.FirebaseFCMService_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<AndroidInjector.Factory<MainActivity>> mainActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<SplashActivity>> splashActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<OpenAdActivity>> openAdActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<InAppActivity>> inAppActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<FirebaseFCMService>> firebaseFCMServiceSubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<AutoDeleteService>> autoDeleteServiceSubcomponentFactoryProvider;
  private Provider<Context> contextProvider;
  private Provider<RxSharedPreferences> rxSharedPreferencesProvider;
  private Provider<Preferences> preferencesProvider;
  private Provider<Colors> colorsProvider;
  private Provider<PhoneNumberUtils> phoneNumberUtilsProvider;
  private Provider<ConversationRepositoryImpl> conversationRepositoryImplProvider;
  private Provider<ConversationRepository> conversationRepositoryProvider;
  private Provider<MessageRepositoryImpl> messageRepositoryImplProvider;
  private Provider<MessageRepository> messageRepositoryProvider;
  private Provider<PermissionManager> permissionManagerProvider;
  private Provider<NotificationManager> notificationManagerProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<CursorToContactPhoneImpl> cursorToContactPhoneImplProvider;
  private Provider<CursorToContactPhone> cursorToContactPhoneProvider;
  private Provider<CursorToContactImpl2> cursorToContactImpl2Provider;
  private Provider<CursorToContact2> cursorToContact2Provider;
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
  private Provider<StickerRepositoryImpl> stickerRepositoryImplProvider;
  private Provider<StickerRepository> stickerRepositoryProvider;
  private Provider<SyncFirebaseRepositoryImpl> syncFirebaseRepositoryImplProvider;
  private Provider<SyncFirebaseRepository> syncFirebaseRepositoryProvider;
  private Provider<LsPrefs> lsPrefsProvider;

  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(OpenAdActivity.class, (Provider) openAdActivitySubcomponentFactoryProvider)
        .put(InAppActivity.class, (Provider) inAppActivitySubcomponentFactoryProvider)
        .put(FirebaseFCMService.class, (Provider) firebaseFCMServiceSubcomponentFactoryProvider)
        .put(AutoDeleteService.class, (Provider) autoDeleteServiceSubcomponentFactoryProvider)
        .build();
  }

  private <T> DispatchingAndroidInjector<T> getDispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.<T>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private ConversationRepositoryImpl getConversationRepositoryImpl() {
    return new ConversationRepositoryImpl(contextProvider.get(), phoneNumberUtilsProvider.get());
  }

  private MessageRepositoryImpl getMessageRepositoryImpl() {
    return new MessageRepositoryImpl(contextProvider.get(), conversationRepositoryProvider.get());
  }

  private DateFormatter getDateFormatter() {
    return new DateFormatter(contextProvider.get());
  }

  private ConversationsIosAdapter getConversationsIosAdapter() {
    return new ConversationsIosAdapter(colorsProvider.get(), getDateFormatter(), permissionManagerProvider.get());
  }

  private CursorToMessage getCursorToMessage() {
    return new CursorToMessage(contextProvider.get());
  }

  private CursorToPart getCursorToPart() {
    return new CursorToPart(contextProvider.get());
  }

  private SyncRepositoryImpl getSyncRepositoryImpl() {
    return new SyncRepositoryImpl(contextProvider.get(), cursorToContact2Provider.get(), cursorToContactPhoneImplProvider.get(), getCursorToMessage(), getCursorToPart(), phoneNumberUtilsProvider.get());
  }

  private SyncMessages getSyncMessages() {
    return new SyncMessages(syncRepositoryProvider.get());
  }

  private messenger.messenger.os.feature.main.adapter.ContactAdapter getAdapterContactAdapter() {
    return new messenger.messenger.os.feature.main.adapter.ContactAdapter(contextProvider.get(), preferencesProvider.get(), colorsProvider.get());
  }

  private ContactRepositoryImpl getContactRepositoryImpl() {
    return new ContactRepositoryImpl();
  }

  private MarkBlocked getMarkBlocked() {
    return new MarkBlocked(conversationRepositoryProvider.get());
  }

  private MarkUnblocked getMarkUnblocked() {
    return new MarkUnblocked(conversationRepositoryProvider.get());
  }

  private DeleteConversations getDeleteConversations() {
    return new DeleteConversations(conversationRepositoryProvider.get());
  }

  private MarkPinned getMarkPinned() {
    return new MarkPinned(conversationRepositoryProvider.get());
  }

  private MarkUnpinned getMarkUnpinned() {
    return new MarkUnpinned(conversationRepositoryProvider.get());
  }

  private MarkRead getMarkRead() {
    return new MarkRead(messageRepositoryProvider.get());
  }

  private MarkUnread getMarkUnread() {
    return new MarkUnread(messageRepositoryProvider.get());
  }

  private AppBlockingClient getAppBlockingClient() {
    return new AppBlockingClient(phoneNumberUtilsProvider.get());
  }

  private AnalyticManagerImpl getAnalyticManagerImpl() {
    return new AnalyticManagerImpl(contextProvider.get());
  }

  private QkDialog getQkDialog() {
    return new QkDialog(contextProvider.get());
  }

  private DeleteOldMessages getDeleteOldMessages() {
    return new DeleteOldMessages(messageRepositoryProvider.get(), preferencesProvider.get());
  }

  private QkMigration getQkMigration() {
    return new QkMigration();
  }

  private SyncFirebase getSyncFirebase() {
    return new SyncFirebase(syncFirebaseRepositoryProvider.get());
  }

  private QkRealmMigration getQkRealmMigration() {
    return new QkRealmMigration();
  }

  private TextViewStyler getTextViewStyler() {
    return new TextViewStyler(preferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.mainActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<MainActivity>>() {
      @Override
      public AndroidInjector.Factory<MainActivity> get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<SplashActivity>>() {
      @Override
      public AndroidInjector.Factory<SplashActivity> get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.openAdActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<OpenAdActivity>>() {
      @Override
      public AndroidInjector.Factory<OpenAdActivity> get() {
        return new OpenAdActivitySubcomponentFactory();
      }
    };
    this.inAppActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<InAppActivity>>() {
      @Override
      public AndroidInjector.Factory<InAppActivity> get() {
        return new InAppActivitySubcomponentFactory();
      }
    };
    this.firebaseFCMServiceSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<FirebaseFCMService>>() {
      @Override
      public AndroidInjector.Factory<FirebaseFCMService> get() {
        return new FirebaseFCMServiceSubcomponentFactory();
      }
    };
    this.autoDeleteServiceSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<AutoDeleteService>>() {
      @Override
      public AndroidInjector.Factory<AutoDeleteService> get() {
        return new AutoDeleteServiceSubcomponentFactory();
      }
    };
    this.contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
    this.rxSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideRxPreferencesFactory.create(appModule, contextProvider));
    this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider<Preferences>(0));
    this.colorsProvider = DoubleCheck.provider(new SwitchingProvider<Colors>(1));
    this.phoneNumberUtilsProvider = DoubleCheck.provider(new SwitchingProvider<PhoneNumberUtils>(2));
    this.conversationRepositoryImplProvider = new SwitchingProvider<ConversationRepositoryImpl>(3);
    this.conversationRepositoryProvider = DoubleCheck.provider(AppModule_ProvideConversationRepositoryFactory.create(appModule, conversationRepositoryImplProvider));
    this.messageRepositoryImplProvider = new SwitchingProvider<MessageRepositoryImpl>(4);
    this.messageRepositoryProvider = DoubleCheck.provider(AppModule_ProvideMessageRepositoryFactory.create(appModule, messageRepositoryImplProvider));
    this.permissionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionManager>(5));
    this.notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(6));
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(contextProvider, notificationManagerProvider, permissionManagerProvider));
    this.cursorToContactPhoneImplProvider = CursorToContactPhoneImpl_Factory.create(contextProvider, permissionManagerProvider);
    this.cursorToContactPhoneProvider = AppModule_ProvideCursorToContactPhoneFactory.create(appModule, cursorToContactPhoneImplProvider);
    this.cursorToContactImpl2Provider = CursorToContactImpl2_Factory.create(contextProvider, permissionManagerProvider, cursorToContactPhoneProvider);
    this.cursorToContact2Provider = AppModule_ProvideCursorToContact2Factory.create(appModule, cursorToContactImpl2Provider);
    this.syncRepositoryImplProvider = new SwitchingProvider<SyncRepositoryImpl>(7);
    this.syncRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSyncRepositoryFactory.create(appModule, syncRepositoryImplProvider));
    this.contactRepositoryImplProvider = new SwitchingProvider<ContactRepositoryImpl>(8);
    this.contactRepositoryProvider = DoubleCheck.provider(AppModule_ProvideContactRepositoryFactory.create(appModule, contactRepositoryImplProvider));
    this.blockingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BlockingManager>(9));
    this.blockingClientProvider = AppModule_BlockingClientFactory.create(appModule, blockingManagerProvider);
    this.analyticManagerImplProvider = new SwitchingProvider<AnalyticManagerImpl>(10);
    this.analyticManagerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticManagerFactory.create(appModule, analyticManagerImplProvider));
    this.nightModeManagerProvider = DoubleCheck.provider(new SwitchingProvider<NightModeManager>(11));
    this.configAppProvider = DoubleCheck.provider(ConfigApp_Factory.create(contextProvider));
    this.billingManagerImplProvider = BillingManagerImpl_Factory.create(contextProvider, preferencesProvider);
    this.billingManagerProvider = DoubleCheck.provider(AppModule_ProvideBillingManagerFactory.create(appModule, billingManagerImplProvider));
    this.stickerRepositoryImplProvider = StickerRepositoryImpl_Factory.create(contextProvider, permissionManagerProvider);
    this.stickerRepositoryProvider = DoubleCheck.provider(AppModule_ProvideStickerRepositoryFactory.create(appModule, stickerRepositoryImplProvider));
    this.syncFirebaseRepositoryImplProvider = SyncFirebaseRepositoryImpl_Factory.create(contextProvider, preferencesProvider, stickerRepositoryProvider);
    this.syncFirebaseRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSyncFirebaseRepositoryFactory.create(appModule, syncFirebaseRepositoryImplProvider));
    this.lsPrefsProvider = DoubleCheck.provider(LsPrefs_Factory.create(contextProvider, rxSharedPreferencesProvider));
  }

  @Override
  public void inject(QKApplication application) {
    injectQKApplication(application);
  }

  private QKApplication injectQKApplication(QKApplication instance) {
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
    return instance;
  }

  @Override
  public void inject(AvatarIosView view) {
    injectAvatarIosView(view);
  }

  private AvatarIosView injectAvatarIosView(AvatarIosView instance) {
    AvatarIosView_MembersInjector.injectColors(instance, colorsProvider.get());
    AvatarIosView_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AvatarIosView_MembersInjector.injectPrefs(instance, preferencesProvider.get());
    return instance;
  }

  @Override
  public void inject(AvatarView view) {
    injectAvatarView(view);
  }

  private AvatarView injectAvatarView(AvatarView instance) {
    AvatarView_MembersInjector.injectColors(instance, colorsProvider.get());
    AvatarView_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  @Override
  public void inject(PagerTitleView view) {
    injectPagerTitleView(view);
  }

  private PagerTitleView injectPagerTitleView(PagerTitleView instance) {
    PagerTitleView_MembersInjector.injectColors(instance, colorsProvider.get());
    PagerTitleView_MembersInjector.injectConversationRepo(instance, conversationRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(QkEditText view) {
    injectQkEditText(view);
  }

  private QkEditText injectQkEditText(QkEditText instance) {
    QkEditText_MembersInjector.injectTextViewStyler(instance, getTextViewStyler());
    return instance;
  }

  @Override
  public void inject(QkSwitch view) {
    injectQkSwitch(view);
  }

  private QkSwitch injectQkSwitch(QkSwitch instance) {
    QkSwitch_MembersInjector.injectColors(instance, colorsProvider.get());
    QkSwitch_MembersInjector.injectPrefs(instance, preferencesProvider.get());
    return instance;
  }

  @Override
  public void inject(QkTextView view) {
    injectQkTextView(view);
  }

  private QkTextView injectQkTextView(QkTextView instance) {
    QkTextView_MembersInjector.injectTextViewStyler(instance, getTextViewStyler());
    return instance;
  }

  @Override
  public void inject(RadioPreferenceView view) {
    injectRadioPreferenceView(view);
  }

  private RadioPreferenceView injectRadioPreferenceView(RadioPreferenceView instance) {
    RadioPreferenceView_MembersInjector.injectColors(instance, colorsProvider.get());
    return instance;
  }

  @Override
  public void inject(LsSwitchView view) {
    injectLsSwitchView(view);
  }

  private LsSwitchView injectLsSwitchView(LsSwitchView instance) {
    LsSwitchView_MembersInjector.injectLsPrefs(instance, lsPrefsProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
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
        default: throw new AssertionError(id);
      }
    }
  }

  private final class MainActivitySubcomponentFactory implements AndroidInjector.Factory<MainActivity> {
    @Override
    public AndroidInjector<MainActivity> create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  private final class MainActivitySubcomponentImpl implements AndroidInjector<MainActivity> {
    private MainActivitySubcomponentImpl(MainActivity arg0) {
    }
    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      QkThemedActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
      QkThemedActivity_MembersInjector.injectColors(instance, colorsProvider.get());
      QkThemedActivity_MembersInjector.injectConversationRepo(instance, conversationRepositoryProvider.get());
      QkThemedActivity_MembersInjector.injectMessageRepo(instance, messageRepositoryProvider.get());
      MainActivity_MembersInjector.injectConversationsIosAdapter(instance, getConversationsIosAdapter());
      MainActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
      MainActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      MainActivity_MembersInjector.injectSyncMessages(instance, getSyncMessages());
      MainActivity_MembersInjector.injectSyncRepo(instance, syncRepositoryProvider.get());
      MainActivity_MembersInjector.injectContactAdapter(instance, getAdapterContactAdapter());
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
      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory implements AndroidInjector.Factory<SplashActivity> {
    @Override
    public AndroidInjector<SplashActivity> create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(arg0);
    }
  }

  private final class SplashActivitySubcomponentImpl implements AndroidInjector<SplashActivity> {
    private SplashActivitySubcomponentImpl(SplashActivity arg0) {
    }
    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      QkThemedActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
      QkThemedActivity_MembersInjector.injectColors(instance, colorsProvider.get());
      QkThemedActivity_MembersInjector.injectConversationRepo(instance, conversationRepositoryProvider.get());
      QkThemedActivity_MembersInjector.injectMessageRepo(instance, messageRepositoryProvider.get());
      SplashActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      SplashActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
      SplashActivity_MembersInjector.injectAnalyticManager(instance, analyticManagerProvider.get());
      SplashActivity_MembersInjector.injectConfigApp(instance, configAppProvider.get());
      return instance;
    }
  }

  private final class OpenAdActivitySubcomponentFactory implements AndroidInjector.Factory<OpenAdActivity> {
    @Override
    public AndroidInjector<OpenAdActivity> create(OpenAdActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OpenAdActivitySubcomponentImpl(arg0);
    }
  }

  private final class OpenAdActivitySubcomponentImpl implements AndroidInjector<OpenAdActivity> {
    private OpenAdActivitySubcomponentImpl(OpenAdActivity arg0) {
    }
    @Override
    public void inject(OpenAdActivity arg0) {
      injectOpenAdActivity(arg0);
    }

    private OpenAdActivity injectOpenAdActivity(OpenAdActivity instance) {
      QkThemedActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
      QkThemedActivity_MembersInjector.injectColors(instance, colorsProvider.get());
      QkThemedActivity_MembersInjector.injectConversationRepo(instance, conversationRepositoryProvider.get());
      QkThemedActivity_MembersInjector.injectMessageRepo(instance, messageRepositoryProvider.get());
      return instance;
    }
  }

  private final class InAppActivitySubcomponentFactory implements AndroidInjector.Factory<InAppActivity> {
    @Override
    public AndroidInjector<InAppActivity> create(InAppActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new InAppActivitySubcomponentImpl(arg0);
    }
  }

  private final class InAppActivitySubcomponentImpl implements AndroidInjector<InAppActivity> {
    private InAppActivitySubcomponentImpl(InAppActivity arg0) {
    }
    @Override
    public void inject(InAppActivity arg0) {
      injectInAppActivity(arg0);
    }

    private InAppActivity injectInAppActivity(InAppActivity instance) {
      InAppActivity_MembersInjector.injectPref(instance, preferencesProvider.get());
      InAppActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      InAppActivity_MembersInjector.injectBillingManager(instance, billingManagerProvider.get());
      InAppActivity_MembersInjector.injectConfigApp(instance, configAppProvider.get());
      return instance;
    }
  }

  private final class FirebaseFCMServiceSubcomponentFactory implements AndroidInjector.Factory<FirebaseFCMService> {
    @Override
    public AndroidInjector<FirebaseFCMService> create(FirebaseFCMService arg0) {
      Preconditions.checkNotNull(arg0);
      return new FirebaseFCMServiceSubcomponentImpl(arg0);
    }
  }

  private final class FirebaseFCMServiceSubcomponentImpl implements AndroidInjector<FirebaseFCMService> {
    private FirebaseFCMServiceSubcomponentImpl(FirebaseFCMService arg0) {
    }
    @Override
    public void inject(FirebaseFCMService arg0) {
      injectFirebaseFCMService(arg0);
    }

    private FirebaseFCMService injectFirebaseFCMService(FirebaseFCMService instance) {
      FirebaseFCMService_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
      return instance;
    }
  }

  private final class AutoDeleteServiceSubcomponentFactory implements AndroidInjector.Factory<AutoDeleteService> {
    @Override
    public AndroidInjector<AutoDeleteService> create(AutoDeleteService arg0) {
      Preconditions.checkNotNull(arg0);
      return new AutoDeleteServiceSubcomponentImpl(arg0);
    }
  }

  private final class AutoDeleteServiceSubcomponentImpl implements AndroidInjector<AutoDeleteService> {
    private AutoDeleteServiceSubcomponentImpl(AutoDeleteService arg0) {
    }
    @Override
    public void inject(AutoDeleteService arg0) {
      injectAutoDeleteService(arg0);
    }

    private AutoDeleteService injectAutoDeleteService(AutoDeleteService instance) {
      AutoDeleteService_MembersInjector.injectDeleteOldMessages(instance, getDeleteOldMessages());
      return instance;
    }
  }
}
