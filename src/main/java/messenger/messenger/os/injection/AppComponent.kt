/*
 * Declares the app's root object graph: the singleton scope, the five modules it combines, and
 * inject methods for objects whose constructors Dagger does not call, namely the application,
 * custom views and controllers. Activities, services and receivers are not listed here; they are
 * reached through the dispatching injectors that the builder modules register.
 */
package messenger.messenger.os.injection

import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton
import com.basic.common.widget.lsSwitch.LsSwitchView
import messenger.messenger.os.common.QKApplication
import messenger.messenger.os.common.widget.AvatarIosView
import messenger.messenger.os.common.widget.AvatarView
import messenger.messenger.os.common.widget.PagerTitleView
import messenger.messenger.os.common.widget.QkEditText
import messenger.messenger.os.common.widget.QkSwitch
import messenger.messenger.os.common.widget.QkTextView
import messenger.messenger.os.common.widget.RadioPreferenceView
import messenger.messenger.os.feature.backup.BackupController
import messenger.messenger.os.feature.blocking.BlockingController
import messenger.messenger.os.feature.blocking.manager.BlockingManagerController
import messenger.messenger.os.feature.blocking.messages.BlockedMessagesController
import messenger.messenger.os.feature.blocking.numbers.BlockedNumbersController

/**
 * Singleton on the component lets the Singleton provide methods of AppModule keep one instance for
 * the component's life.
 */
@Singleton
@Component(modules = [
    AndroidInjectionModule::class,
    AppModule::class,
    ActivityBuilderModule::class,
    ServiceBuilderModule::class,
    BroadcastReceiverBuilderModule::class
])
interface AppComponent {

    /**
     * Sets the application's members, including the three dispatching injectors that serve the
     * other Android classes.
     */
    fun inject(application: QKApplication)

    fun inject(view: AvatarIosView)

    fun inject(view: AvatarView)

    fun inject(view: PagerTitleView)

    fun inject(view: QkEditText)

    fun inject(view: QkSwitch)

    fun inject(view: QkTextView)

    fun inject(view: RadioPreferenceView)

    fun inject(view: LsSwitchView)

    fun inject(controller: BackupController)

    fun inject(controller: BlockingController)

    fun inject(controller: BlockingManagerController)

    fun inject(controller: BlockedNumbersController)

    fun inject(controller: BlockedMessagesController)
}
