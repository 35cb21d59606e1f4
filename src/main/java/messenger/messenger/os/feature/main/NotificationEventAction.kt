/*
 * When invoked from a coroutine, posts a notification through the activity's notification manager
 * using the event's title and description.
 */
package messenger.messenger.os.feature.main

import kotlinx.coroutines.CoroutineScope
import messenger.messenger.os.service.Events

class NotificationEventAction(
    private val activity: MainActivity,
    private val event: Events.EVENTS.NotificationEvent
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.notificationManager.notify(event.title, event.description)
    }
}
