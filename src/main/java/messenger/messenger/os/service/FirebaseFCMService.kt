/*
 * Takes Firebase Cloud Messaging messages and republishes each one as a NotificationEvent on the
 * shared LiveData in Events. A data payload is passed only when it is non-empty, and otherwise as
 * null. A missing title or body becomes an empty string. Dagger injects the NotificationManager in
 * onCreate.
 */
package messenger.messenger.os.service

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moez.QKSMS.manager.NotificationManager
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class FirebaseFCMService : FirebaseMessagingService() {

    @Inject
    lateinit var notificationManager: NotificationManager

    @SuppressLint("CheckResult")
    override fun onCreate() {
        // Injection runs before super.onCreate, so the lateinit field is set before any later
        // callback.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        Timber.tag("FCMNotification").e("Handle Intent")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.tag("FCMNotification").e("onMessageReceived")

        var data: Map<String, String>? = null
        // An empty data map is sent as null rather than as an empty map.
        if (message.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + message.data)
            data = message.data
        }

        var title = ""
        var description = ""

        // The notification part is absent for data-only messages. Both strings then stay empty.
        message.notification?.let {
            Log.d(TAG, "Message Notification Title: " + it.title)
            Log.d(TAG, "Message Notification Body: " + it.body)
            title = it.title ?: ""
            description = it.body ?: ""
        }

        // postValue is needed because this callback runs off the main thread. Posts made before
        // delivery collapse, so observers see only the last one.
        Events.EVENTS.newNotification.postValue(Events.EVENTS.NotificationEvent(title, description, data))
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    companion object {
        private const val TAG = "FCMNotification"
    }
}
