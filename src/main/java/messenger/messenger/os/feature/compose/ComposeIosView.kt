/*
 * Defines the contract between a compose screen and the code driving it: user actions leave as
 * RxJava streams, and the driver answers with commands such as filtering contacts, scrolling to a
 * message, setting a draft or requesting permissions. Through QkView the screen is typed to render
 * ComposeIosState.
 */
package messenger.messenger.os.feature.compose

import android.net.Uri

import androidx.core.view.inputmethod.InputContentInfoCompat

import com.moez.QKSMS.model.Attachment
import com.moez.QKSMS.model.Contact

import io.reactivex.Observable
import io.reactivex.subjects.Subject

import java.util.HashMap

import kotlin.Pair
import kotlin.Unit

import messenger.messenger.os.common.base.QkView

interface ComposeIosView : QkView<ComposeIosState> {

    val activityVisibleIntent: Observable<Boolean>
    val inputContentIntent: Observable<InputContentInfoCompat>
    val callClicks: Observable<Unit>
    val moreClicks: Observable<Unit>
    val textChangedIntent: Observable<CharSequence>
    val searchChanges: Observable<CharSequence>
    /**
     * Unlike the Observables, these Subject fields also accept values pushed in with onNext, so
     * adapters or other code holding the view can feed clicks into the same stream.
     */
    val messageClickIntent: Subject<Long>
    val messagesSelectedIntent: Observable<List<Long>>
    val cancelSendingIntent: Subject<Long>
    val messagePartClickIntent: Subject<Long>
    val sendClicks: Observable<Unit>
    val sendAttachClicks: Observable<Pair<AttachType, Uri?>>
    val attachmentDeletedIntent: Subject<Attachment>
    val attachmentSelectedIntent: Observable<Uri>
    val backPressedIntent: Observable<Unit>
    val chipsSelectedIntent: Subject<HashMap<String, String>>
    fun filterContact(query: String)
    fun showKeyboard()
    fun requestSmsPermission()
    fun scrollToMessage(id: Long)
    val contactCLicks : Observable<Contact>
    fun updateDataContact(contacts: List<Contact>)
    fun setDraft(draft: String)
    fun requestDefaultSms()
    fun requestStoragePermission()
    fun showInfo(id: Long, display: String?, avatarRes: Int?)

}
