package messenger.messenger.os.feature.notificationprefs

import androidx.lifecycle.ViewModel
import com.moez.QKSMS.util.Preferences

/** The notification preferences of the conversation [threadId], or the app's when it is 0. */
class NotificationPrefsViewModel(threadId: Long, prefs: Preferences) : ViewModel() {

    val notifications = prefs.notifications(threadId)

    fun toggleNotifications() = notifications.set(!notifications.get())
}
