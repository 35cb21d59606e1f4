package messenger.messenger.os.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import messenger.messenger.os.feature.main.MainActivity
import messenger.messenger.os.feature.open_ad.OpenAdActivity
import messenger.messenger.os.feature.splash.SplashActivity
import messenger.messenger.os.ios.inapp.InAppActivity

@Module
abstract class ActivityBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindMainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun bindOpenAdActivity(): OpenAdActivity

    @ContributesAndroidInjector
    abstract fun bindInAppActivity(): InAppActivity
}
