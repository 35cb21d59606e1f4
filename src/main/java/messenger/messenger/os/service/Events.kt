/*
 * Holds one process-wide LiveData that carries notification events (title, body, optional data) to
 * observers.
 */
package messenger.messenger.os.service

import androidx.lifecycle.MutableLiveData

class Events {

    object EVENTS {
        data class NotificationEvent(val title: String, val description: String, val payload: Map<String, String>?)

        val newNotification: MutableLiveData<NotificationEvent> by lazy { MutableLiveData<NotificationEvent>() }
    }
}
