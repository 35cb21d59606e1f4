/*
 * Contract for the info screen: it renders InfoState, exposes call, contact and
 * notification-toggle streams to its view model, and can redraw the avatar.
 */
package messenger.messenger.os.ios.info

import com.moez.QKSMS.model.Conversation

import io.reactivex.Observable
import io.reactivex.subjects.Subject

import kotlin.Unit

import messenger.messenger.os.common.base.QkView

interface InfoView : QkView<InfoState> {

    val callClicks: Observable<Unit>
    val contactClicks: Observable<Unit>
    /**
     * A Subject rather than an Observable, so values can also be pushed into it, not only
     * observed.
     */
    val notificationChanges: Subject<Boolean>

    fun updateAvatar(uri: String?, conversation: Conversation)

}
