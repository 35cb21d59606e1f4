/*
 * Supplies app-wide bindings to the component: the application as Context, reactive preferences
 * over the default shared preferences, a Gson, and interface bindings whose methods return the
 * implementation they are given. The component builds that implementation and passes it in, so the
 * return type only decides which interface callers ask for. Methods marked Singleton keep their
 * first result for the component's life; the others run again on every request.
 */
package messenger.messenger.os.injection

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.ViewModelProvider
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.moez.QKSMS.blocking.BlockingClient
import com.moez.QKSMS.blocking.BlockingManager
import com.moez.QKSMS.repository.BackupRepository
import com.moez.QKSMS.repository.BackupRepositoryImpl
import com.moez.QKSMS.repository.ContactRepository
import com.moez.QKSMS.repository.ContactRepositoryImpl
import com.moez.QKSMS.repository.ConversationRepository
import com.moez.QKSMS.repository.ConversationRepositoryImpl
import com.moez.QKSMS.repository.MessageRepository
import com.moez.QKSMS.repository.MessageRepositoryImpl
import com.moez.QKSMS.repository.SyncRepository
import com.moez.QKSMS.repository.SyncRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import messenger.messenger.os.common.ViewModelFactory
import messenger.messenger.os.common.widget.recorder.player.AudioPlayerNew
import messenger.messenger.os.common.widget.recorder.player.PlayerContractNew
import messenger.messenger.os.data.manager.AnalyticManagerImpl
import messenger.messenger.os.data.manager.BillingManagerImpl
import messenger.messenger.os.data.mapper.CursorToContactImpl
import messenger.messenger.os.data.mapper.CursorToContactPhoneImpl
import messenger.messenger.os.data.repository.StickerRepositoryImpl
import messenger.messenger.os.data.repository.SyncContactRepositoryImpl
import messenger.messenger.os.data.repository.SyncFirebaseRepositoryImpl
import messenger.messenger.os.domain.manager.AnalyticManager
import messenger.messenger.os.domain.manager.BillingManager
import messenger.messenger.os.domain.mapper.CursorToContact
import messenger.messenger.os.domain.mapper.CursorToContactPhone
import messenger.messenger.os.domain.repository.StickerRepository
import messenger.messenger.os.domain.repository.SyncContactRepository
import messenger.messenger.os.domain.repository.SyncFirebaseRepository

@Module
class AppModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideContext(): Context = application

    /**
     * Wraps the default shared preferences of the given context; as a singleton, the same
     * RxSharedPreferences backs both Preferences and LsPrefs in the component.
     */
    @Provides
    @Singleton
    fun provideRxPreferences(context: Context): RxSharedPreferences =
        RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context))

    /**
     * Repository bindings are singletons, so every class asking for ConversationRepository,
     * MessageRepository or the other repositories below shares one implementation object.
     */
    @Provides
    @Singleton
    fun provideConversationRepository(repository: ConversationRepositoryImpl): ConversationRepository = repository

    @Provides
    @Singleton
    fun provideMessageRepository(repository: MessageRepositoryImpl): MessageRepository = repository

    @Provides
    @Singleton
    fun provideSyncRepository(repository: SyncRepositoryImpl): SyncRepository = repository

    @Provides
    @Singleton
    fun provideContactRepository(repository: ContactRepositoryImpl): ContactRepository = repository

    @Provides
    @Singleton
    fun provideBackupRepository(impl: BackupRepositoryImpl): BackupRepository = impl

    /**
     * Not scoped, yet each call returns the BlockingManager it receives; when the component keeps
     * that manager as one object, every BlockingClient is that same object.
     */
    @Provides
    fun blockingClient(blockingManager: BlockingManager): BlockingClient = blockingManager

    @Provides
    @Singleton
    fun provideAnalyticManager(analyticManager: AnalyticManagerImpl): AnalyticManager = analyticManager

    @Provides
    @Singleton
    fun provideBillingManager(billingManager: BillingManagerImpl): BillingManager = billingManager

    @Provides
    @Singleton
    fun provideAudioPlayer(player: AudioPlayerNew): PlayerContractNew.Player = player

    /**
     * The cursor mappers are unscoped, so each request builds a new mapper around whatever the
     * component passes in.
     */
    @Provides
    fun provideCursorToContact(mapper: CursorToContactImpl): CursorToContact = mapper

    @Provides
    fun provideCursorToContactPhone(mapper: CursorToContactPhoneImpl): CursorToContactPhone = mapper

    @Provides
    @Singleton
    fun provideStickerRepository(repository: StickerRepositoryImpl): StickerRepository = repository

    @Provides
    @Singleton
    fun provideSyncContactRepository(repository: SyncContactRepositoryImpl): SyncContactRepository = repository

    @Provides
    @Singleton
    fun provideSyncFirebaseRepository(syncFirebaseRepository: SyncFirebaseRepositoryImpl): SyncFirebaseRepository =
        syncFirebaseRepository

    /**
     * Makes a new Gson on each call; the Singleton annotation is what keeps it to one per
     * component.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    /**
     * Unscoped: each injection gets the ViewModelFactory it was built with, passed through
     * unchanged.
     */
    @Provides
    fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory = factory
}
