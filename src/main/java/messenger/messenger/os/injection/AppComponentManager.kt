/*
 * Holds the app component that init builds from the application; getAppComponent throws until init
 * has run.
 */
package messenger.messenger.os.injection

import messenger.messenger.os.common.QKApplication

object AppComponentManager {

    lateinit var appComponent: AppComponent

    fun init(application: QKApplication) {
        appComponent = DaggerAppComponent.builder().appModule(AppModule(application)).build()
    }
}

fun getAppComponent(): AppComponent = AppComponentManager.appComponent
