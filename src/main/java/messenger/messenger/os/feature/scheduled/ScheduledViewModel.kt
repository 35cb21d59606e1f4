package messenger.messenger.os.feature.scheduled

import com.moez.QKSMS.model.ScheduledMessage
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import messenger.messenger.os.common.Navigator
import messenger.messenger.os.common.base.QkViewModel

data class ScheduledState(val scheduledMessages: RealmResults<ScheduledMessage>? = null)

/** The scheduled messages from the store, soonest first; the compose button opens a new message. */
class ScheduledViewModel(private val navigator: Navigator) : QkViewModel<ScheduledActivity, ScheduledState>(
    ScheduledState(Realm.getDefaultInstance().where(ScheduledMessage::class.java).sort("date", Sort.ASCENDING).findAll())
) {
    fun composeClicked() = navigator.showNewCompose()
}
