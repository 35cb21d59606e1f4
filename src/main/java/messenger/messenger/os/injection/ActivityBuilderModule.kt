/*
 * Declares which activities get an injector in the app's dispatching activity injector. Each
 * abstract method names an activity by its return type, and ContributesAndroidInjector gives that
 * activity an injector. Where a modules list is given, the activity is injected through its own
 * subcomponent holding that module, which can read the activity instance and supply its view
 * model. Activities without one take their members straight from the app graph.
 */
package messenger.messenger.os.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import messenger.messenger.os.feature.backup.BackupActivity
import messenger.messenger.os.feature.blocking.BlockingActivity
import messenger.messenger.os.feature.compose.ComposeIosActivity
import messenger.messenger.os.feature.compose.ComposeIosActivityModule
import messenger.messenger.os.feature.conversationinfo.ConversationInfoActivity
import messenger.messenger.os.feature.main.MainActivity
import messenger.messenger.os.feature.notificationprefs.NotificationPrefsActivity
import messenger.messenger.os.feature.notificationprefs.NotificationPrefsActivityModule
import messenger.messenger.os.feature.open_ad.OpenAdActivity
import messenger.messenger.os.feature.scheduled.ScheduledActivity
import messenger.messenger.os.feature.scheduled.ScheduledActivityModule
import messenger.messenger.os.feature.search.SearchActivity
import messenger.messenger.os.feature.settings.SettingsActivity
import messenger.messenger.os.feature.splash.SplashActivity
import messenger.messenger.os.feature.themepicker.ThemePickerActivity
import messenger.messenger.os.ios.audio.AudioActivity
import messenger.messenger.os.ios.audio.AudioActivityModule
import messenger.messenger.os.ios.inapp.InAppActivity
import messenger.messenger.os.ios.info.InfoActivity
import messenger.messenger.os.ios.info.InfoActivityModule
import messenger.messenger.os.ios.paint.PaintActivity
import messenger.messenger.os.ios.paint.PaintActivityModule

/**
 * Installed in AppComponent next to the service and receiver builder modules, so all three feed
 * the one class-keyed injector map that the component builds.
 */
@Module
abstract class ActivityBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindMainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun bindOpenAdActivity(): OpenAdActivity

    /**
     * InAppActivity has no module; it is injected directly with its own members and, unlike the
     * other activities, none of the themed base members.
     */
    @ContributesAndroidInjector
    abstract fun bindInAppActivity(): InAppActivity

    /**
     * ComposeIosActivityModule lives only in this activity's subcomponent, so its values, such as
     * the thread id, are built per activity instance and are not visible to other activities.
     */
    @ContributesAndroidInjector(modules = [ComposeIosActivityModule::class])
    abstract fun bindComposeIosActivity(): ComposeIosActivity

    @ContributesAndroidInjector
    abstract fun bindSearchActivity(): SearchActivity

    @ContributesAndroidInjector
    abstract fun bindSettingsActivity(): SettingsActivity

    @ContributesAndroidInjector
    abstract fun bindBackupActivity(): BackupActivity

    @ContributesAndroidInjector
    abstract fun bindBlockingActivity(): BlockingActivity

    @ContributesAndroidInjector
    abstract fun bindConversationInfoActivity(): ConversationInfoActivity

    @ContributesAndroidInjector(modules = [ScheduledActivityModule::class])
    abstract fun bindScheduledActivity(): ScheduledActivity

    @ContributesAndroidInjector(modules = [NotificationPrefsActivityModule::class])
    abstract fun bindNotificationPrefsActivity(): NotificationPrefsActivity

    @ContributesAndroidInjector
    abstract fun bindThemePickerActivity(): ThemePickerActivity

    @ContributesAndroidInjector(modules = [AudioActivityModule::class])
    abstract fun bindAudioActivity(): AudioActivity

    @ContributesAndroidInjector(modules = [InfoActivityModule::class])
    abstract fun bindInfoActivity(): InfoActivity

    /**
     * PaintActivity has a module, so it gets a subcomponent even though its view model needs no
     * dependencies.
     */
    @ContributesAndroidInjector(modules = [PaintActivityModule::class])
    abstract fun bindPaintActivity(): PaintActivity
}
