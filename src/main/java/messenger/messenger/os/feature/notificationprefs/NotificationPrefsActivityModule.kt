/*
 * Wires the notification preferences screen into Dagger: it supplies the thread id from the
 * launching intent and registers NotificationPrefsViewModel in the ViewModel map under its own
 * class key.
 */
package messenger.messenger.os.feature.notificationprefs

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import messenger.messenger.os.injection.ViewModelKey

@Module
class NotificationPrefsActivityModule {

    @Provides
    fun provideThreadId(activity: NotificationPrefsActivity): Long {
        // Yields 0 when the intent has no extras, and Bundle.getLong also returns 0 when
        // "threadId" is absent.
        return activity.intent.extras?.getLong("threadId") ?: 0
    }

    @Provides
    @IntoMap
    @ViewModelKey(NotificationPrefsViewModel::class)
    fun provideNotificationPrefsViewModel(viewModel: NotificationPrefsViewModel): ViewModel {
        return viewModel
    }

}
