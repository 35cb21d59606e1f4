package messenger.messenger.os.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import com.moez.QKSMS.service.AutoDeleteService
import messenger.messenger.os.service.FirebaseFCMService

@Module
abstract class ServiceBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindFirebaseFCMService(): FirebaseFCMService

    @ContributesAndroidInjector
    abstract fun bindAutoDeleteService(): AutoDeleteService
}
