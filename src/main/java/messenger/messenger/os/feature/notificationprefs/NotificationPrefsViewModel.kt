package messenger.messenger.os.feature.notificationprefs

import androidx.lifecycle.ViewModel
import com.f2prateek.rx.preferences2.Preference
import com.moez.QKSMS.util.Preferences

/** The notification preferences of the conversation [threadId], or the app's when it is 0. */
class NotificationPrefsViewModel(threadId: Long, prefs: Preferences) : ViewModel() {

    val notifications = prefs.notifications(threadId)
    val previews = prefs.notificationPreviews(threadId)
    val wake = prefs.wakeScreen(threadId)
    val vibration = prefs.vibration(threadId)
    val ringtone = prefs.ringtone(threadId)
    val actions = listOf(prefs.notifAction1(threadId), prefs.notifAction2(threadId), prefs.notifAction3(threadId))
    val qkreply = prefs.qkreply(threadId)
    val qkreplyTapDismiss = prefs.qkreplyTapDismiss(threadId)

    fun toggle(preference: Preference<Boolean>) = preference.set(!preference.get())
}
