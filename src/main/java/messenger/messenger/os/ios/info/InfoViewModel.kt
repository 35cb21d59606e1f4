/*
 * Builds and updates the state of an info screen for one conversation thread, and reacts to that
 * screen's events. The init block observes the thread's notification preference and its
 * asynchronously loaded conversation. Each usable conversation goes into a subject, which is
 * combined with the thread's message parts to rebuild the settings and media items. bindView
 * connects avatar loading, notification toggling, calling and contact opening to the view, each
 * disposed with the view's lifecycle. Opening a contact looks up a contact id by phone number
 * through the contacts provider, then starts a view intent.
 */
package messenger.messenger.os.ios.info

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import com.moez.QKSMS.extensions.asObservable
import com.moez.QKSMS.extensions.isImage
import com.moez.QKSMS.extensions.isVideo
import com.moez.QKSMS.extensions.mapNotNull
import com.moez.QKSMS.interactor.DeleteConversations
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.repository.ConversationRepository
import com.moez.QKSMS.repository.MessageRepository
import com.moez.QKSMS.util.Preferences
import com.moez.QKSMS.util.tryOrNull
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import messenger.messenger.os.common.Navigator
import messenger.messenger.os.common.base.QkViewModel
import messenger.messenger.os.feature.conversationinfo.ConversationInfoItem

class InfoViewModel(
    private val context: Context,
    private val threadId: Long,
    private val conversationRepo: ConversationRepository,
    private val prefs: Preferences,
    private val navigator: Navigator,
    private val deleteConversations: DeleteConversations,
    messageRepo: MessageRepository
) : QkViewModel<InfoView, InfoState>(InfoState(conversation = conversationRepo.getConversation(threadId))) {

    /**
     * Receives only conversations that are loaded, valid and have a nonzero id. The combineLatest
     * in init builds nothing until this has emitted at least once.
     */
    private val conversation: Subject<Conversation> = BehaviorSubject.create()
    /**
     * Per-thread preference that init observes into notificationsEnabled; each toggle event from
     * the view writes its negated current value.
     */
    private val notifications = prefs.notifications(threadId)

    init {
        disposables += notifications.asObservable()
            .subscribe { enabled ->
                newState { copy(notificationsEnabled = enabled) }
            }

        // A loaded but invalid conversation sets hasError and is then dropped. Conversations with
        // id 0 are also dropped, so neither kind reaches the subject.
        disposables += conversationRepo.getConversationAsync(threadId)
            .asObservable()
            .filter { it.isLoaded }
            .doOnNext { conversation -> if (!conversation.isValid) newState { copy(hasError = true) } }
            .filter { conversation -> conversation.isValid }
            .filter { it.id != 0L }
            .subscribe(conversation::onNext)

        // The interactor is itself added as a disposable, so it is released together with the
        // subscriptions above.
        disposables += deleteConversations

        /**
         * Subscribe to changes in conversation, retrieve images and videos for media section, and map
         * data for view
         */
        disposables += Observables.combineLatest(conversation, messageRepo.getPartsForConversation(threadId).asObservable())
        { conversation, images ->
            val items = mutableListOf<ConversationInfoItem>()

            // Settings Section
            if (conversation.isLoaded && conversation.isValid && images.isLoaded && images.isValid) {
                // The settings item always comes first, followed by one media item per image or
                // video part; other parts are skipped. For example, parts of [image, text, video]
                // give three items: settings, image, video.
                items += ConversationInfoItem.ConversationInfoSettings(
                    conversation.name,
                    conversation.recipients,
                    conversation.archived,
                    conversation.blocked)

                // Media Section
                items += images
                    .filter { it.isImage() || it.isVideo() }
                    .map { image -> ConversationInfoItem.ConversationInfoMedia(image) }

                // State data changes only when both sources are loaded and valid; otherwise the
                // previous items stay in place.
                newState { copy(data = items) }
            }

        }
                .subscribe()

    }


    /**
     * Bind the view to the view model
     */
    override fun bindView(view: InfoView) {
        // The avatar chain below emits once per bind, taking the conversation from the latest
        // state. When state has no conversation, the -100 sentinel id filters the event out.
        super.bindView(view)

        // Load the first recipient's contact pic into the avatar
        Observable.just(Unit)
            .withLatestFrom(state, BiFunction<Unit, InfoState, Conversation> { _, state -> state.conversation ?: Conversation(-100L) })
            .filter { conversation -> conversation.id != -100L }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
            .subscribe { conversation ->

                if (conversation.recipients.isNotEmpty()) {
                    // Only the first recipient's photo is used; a null photoUri is passed through
                    // to the view unchanged.
                    val photoUri = conversation.recipients.first()?.contact?.photoUri
                    view.updateAvatar(photoUri, conversation)
                }
            }

        // Notifications toggled
        view.notificationChanges
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
            .subscribe { notifications.set(!notifications.get()) }

        // Call button clicked
        view.callClicks
            .withLatestFrom(state) { _, state -> state.conversation ?: Conversation() }
            .mapNotNull { conversation -> conversation.recipients.firstOrNull() }
            .map { recipient -> recipient.address }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
            .subscribe { address -> navigator.makePhoneCall(address) }

        // Open contact in contacts app
        view.contactClicks
            .withLatestFrom(state) { _, state -> state.conversation ?: Conversation() }
            .mapNotNull { conversation -> conversation.recipients.firstOrNull() }
            .map { recipient -> recipient.address }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
            .subscribe { address ->
                showContactWithPhone(address)

            }

    }

    // Show contact details screen from contacts app
    private fun showContactWithPhone(address: String) {

        tryOrNull {

            // Contact opening depends on this lookup matching the first recipient's address to a
            // stored contact.
            val contactID = getContactIDFromNumber(address)

            // With no matching contact, nothing is opened.
            if (contactID == null)
                return@tryOrNull

            val intent = Intent(Intent.ACTION_VIEW)
            // Appends the id string as the last path segment of the contacts content URI.
            val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactID)

            intent.setData(uri)
            // Starting an activity from a context that may not be an Activity requires the
            // new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

        }

    }

    // Get contact id from phone if exists, otherwise returns null
    private fun getContactIDFromNumber(contactNumber: String): String? {

        // The number is URI-encoded so characters such as '+' or '#' stay inside the path segment
        // that PhoneLookup matches against stored numbers.
        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(contactNumber))

        val projection = arrayOf(ContactsContract.PhoneLookup._ID)

        val cursor = context.contentResolver.query(uri, projection, null, null, null)

        if (cursor != null) {

            // Only the first matching row is read, so when several contacts share a number the
            // first one returned wins.
            if (cursor.moveToNext()) {
                val ix = cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID)
                val id = cursor.getString(ix)
                // The cursor is closed on both the found and not-found paths before returning.
                cursor.close()
                return id

            }

            cursor.close()
        }

        // Reached when the query returns no cursor or the cursor has no rows.
        return null
    }

}
