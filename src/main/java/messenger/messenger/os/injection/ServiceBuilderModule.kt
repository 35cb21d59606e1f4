/*
 * Declares a Dagger module whose abstract methods each carry @ContributesAndroidInjector, so
 * Dagger generates an injector for the service each one returns. The five services listed here can
 * then have their @Inject members filled from the graph.
 */
package messenger.messenger.os.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import com.moez.QKSMS.service.AutoDeleteService
import messenger.messenger.os.common.util.QkChooserTargetService
import messenger.messenger.os.feature.backup.RestoreBackupService
import messenger.messenger.os.feature.compose.voice.service.RecordService
import messenger.messenger.os.service.FirebaseFCMService

/**
 * The methods have no bodies, since Dagger reads only their return types; a service missing from
 * this list gets no generated injector.
 */
@Module
abstract class ServiceBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindFirebaseFCMService(): FirebaseFCMService

    @ContributesAndroidInjector
    abstract fun bindRecordService(): RecordService

    @ContributesAndroidInjector
    abstract fun bindRestoreBackupService(): RestoreBackupService

    @ContributesAndroidInjector
    abstract fun bindQkChooserTargetService(): QkChooserTargetService

    @ContributesAndroidInjector
    abstract fun bindAutoDeleteService(): AutoDeleteService
}
