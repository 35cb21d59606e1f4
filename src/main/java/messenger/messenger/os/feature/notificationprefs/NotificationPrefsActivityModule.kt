package messenger.messenger.os.feature.notificationprefs

import androidx.lifecycle.ViewModel

class NotificationPrefsActivityModule {

    fun provideThreadId(activity: NotificationPrefsActivity): Long {
        // A missing extras bundle gives 0, and getLong also returns 0 when the key is absent.
        return activity.intent.extras?.getLong("threadId") ?: 0
    }

    fun provideNotificationPrefsViewModel(viewModel: NotificationPrefsViewModel): ViewModel {
        return viewModel
    }

}
