/*
 * Shows the details screen for one conversation. The view model is bound to this activity as an
 * InfoView and pushes an InfoState through render and the conversation through updateAvatar. The
 * activity answers by filling the grid adapter, tinting the contact button and setting the title
 * and avatars. The conversation that updateAvatar stores is what the shared subscribeClicks
 * extension reads at each tap to block, delete, open notification settings or open media, and all
 * of those subscriptions end with the activity's destroy event. Leaving through Done, back or an
 * error state returns RESULT_OK with the "display" extra that came in.
 */
package messenger.messenger.os.ios.info

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.view.clicks
import com.moez.QKSMS.blocking.BlockingClient
import com.moez.QKSMS.common.util.extensions.getColorCompat
import com.moez.QKSMS.extensions.isAudio
import com.moez.QKSMS.extensions.isImage
import com.moez.QKSMS.extensions.isVideo
import com.moez.QKSMS.extensions.mapNotNull
import com.moez.QKSMS.interactor.DeleteConversations
import com.moez.QKSMS.interactor.MarkBlocked
import com.moez.QKSMS.interactor.MarkUnblocked
import com.moez.QKSMS.manager.PermissionManager
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.util.tryOrNull
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.kotlin.autoDisposable
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import messenger.messenger.os.R
import messenger.messenger.os.common.Navigator
import messenger.messenger.os.common.base.QkThemedActivity
import messenger.messenger.os.common.util.extensions.setTint
import messenger.messenger.os.common.widget.ScaleTouchListener
import messenger.messenger.os.databinding.InfoActivityBinding
import messenger.messenger.os.feature.conversationinfo.ConversationInfoAdapter
import messenger.messenger.os.feature.conversationinfo.GridSpacingItemDecoration

class InfoActivity : QkThemedActivity<InfoActivityBinding>(InfoActivityBinding::inflate), InfoView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The lazy view model needs viewModelFactory, so it must not be touched before
     * AndroidInjection.inject has run in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(InfoViewModel::class.java)
    }

    /**
     * Null until updateAvatar first runs; the click handlers read it through a lambda, so each tap
     * sees the latest value.
     */
    private var conversation: Conversation? = null

    @Inject
    lateinit var adapter: ConversationInfoAdapter
    @Inject
    lateinit var deleteConversations: DeleteConversations
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var markBlocked: MarkBlocked
    @Inject
    lateinit var markUnblocked: MarkUnblocked
    @Inject
    lateinit var blockingManager: BlockingClient

    /**
     * A PublishSubject hands a subscriber only the values emitted after it subscribes.
     */
    override val notificationChanges: Subject<Boolean> = PublishSubject.create<Boolean>()
    /**
     * Lazy, so binding is read only when this stream is first used rather than at construction.
     */
    override val callClicks: Observable<Unit> by lazy { binding.viewCall.clicks() }
    override val contactClicks: Observable<Unit> by lazy { binding.viewContact.clicks() }
    /**
     * Display name given by the caller, or null if absent; when present it replaces the
     * conversation title and is handed back in the result.
     */
    private val displayExtra by lazy {
        intent.getStringExtra("display")
    }
    /**
     * -1 means no avatar resource was passed, and updateAvatar turns it into null.
     */
    private val avatarResDefault by lazy {
        intent.getIntExtra("avatarRes", -1)
    }

    /**
     * Queries the contacts provider's phone lookup for the number and returns the _ID of the first
     * matching row. It returns null when the query gives no cursor or no rows. The cursor is
     * closed in finally even when the early return fires. The query runs on the calling thread,
     * and render calls it for every state.
     */
    private fun getContactIDFromNumber(contactNumber: String): String? {
        val PHONE_LOOKUP_URI =
            Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contactNumber))
        val PHONE_LOOKUP_PROJECTION = arrayOf(ContactsContract.PhoneLookup._ID)
        val cursor =
            contentResolver.query(PHONE_LOOKUP_URI, PHONE_LOOKUP_PROJECTION, null, null, null)
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID))
                }
            } finally {
                cursor.close()
            }
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields are set before anything in
        // the activity uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel.bindView(this)
        tryOrNull(false) {
            initView()
        }
        tryOrNull(false) {
            listenerData()
        }
        listenerView()

    }

    private fun initView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(adapter, this))
        // Three columns. With the span lookup below, an item of another type followed by four
        // media items lays out as one full row, then a row of three media cells, then a row
        // holding the fourth.
        val layoutManager = GridLayoutManager(this, 3)
        // Media items take one of the three columns, everything else the full row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val isMedia = adapter.getItemViewType(position) == 2
                return if (isMedia) 1 else 3
            }
        }
        binding.recyclerView.layoutManager = layoutManager
    }

    private fun listenerData() {
        // The conversation is passed as a lambda, not a value, because it is still null here and
        // is set later by updateAvatar.
        adapter.subscribeClicks(this, { conversation }, navigator, markBlocked, markUnblocked, blockingManager, deleteConversations)
    }

    private fun listenerView() {
        binding.relativeAvatar.setOnClickListener { }
        binding.textDone.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(v: View) {
                // Done goes through onBackPressed so it returns the same result as the back
                // button.
                onBackPressed()
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // For request code 1, the photo picker opens under request code 2 only if storage access
        // is now held; otherwise nothing happens. Every code still reaches super.
        when (requestCode) {
            1 -> if (permissionManager.hasStorage()) {
                startActivityForResult(
                    navigator.createIntentPhoto(),
                    2
                )
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        // Returns RESULT_OK carrying the display extra exactly as received, null if none came in.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("display", displayExtra)
        })
        finish()
    }

    override fun render(state: InfoState) {
        // An error state closes the screen with the same result as back and skips the rest of
        // render.
        if (state.hasError) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("display", displayExtra)
            })
            finish()
            return
        }

        // All recipient addresses are joined with joinToString's default comma separator into one
        // lookup string. A missing conversation falls back to an empty string. With a single
        // recipient the lookup uses that address alone.
        val contactID = getContactIDFromNumber(state.conversation?.recipients?.joinToString { it.address } ?: "")
        // A found contact makes the contact button blue and clickable; with no match it is drawn
        // in the pale color and isClickable is turned off.
        contactID?.let {
            binding.imageContact.setTint(getColorCompat(R.color.blue))
            binding.textContact.setTextColor(getColorCompat(R.color.blue))
        } ?: run {
            binding.imageContact.setTint(Color.parseColor("#C1D6FB"))
            binding.textContact.setTextColor(Color.parseColor("#C1D6FB"))
        }
        binding.viewContact.isClickable = contactID != null

        adapter.setData(state.data)

    }

    /**
     * Stores the conversation for the click handlers. The title uses the display extra if given
     * and otherwise the conversation's title.
     */
    override fun updateAvatar(uri: String?, conversation: Conversation) {
        this@InfoActivity.conversation = conversation
        binding.textTitle.setText(
            displayExtra ?: conversation.title
        )
        binding.avatars.setRecipients(conversation.recipients)
        binding.avatars.setDisplay(displayExtra)
        binding.avatars.setAvatarRes(if (avatarResDefault == -1) null else avatarResDefault)
    }

}

/**
 * The info list's taps on [activity], for the conversation that [conversation] gives at the tap: its notification
 * settings; block or unblock, once past the purchase gate; delete, then [onDeleted]; a media cell's viewer. Shared
 * by InfoActivity and the older screen's ConversationInfoController.
 */
fun ConversationInfoAdapter.subscribeClicks(
    activity: QkThemedActivity<*>, conversation: () -> Conversation?, navigator: Navigator, markBlocked: MarkBlocked,
    markUnblocked: MarkUnblocked, blockingManager: BlockingClient, deleteConversations: DeleteConversations,
    onDeleted: () -> Unit = {}
) {
    // Every subscription below is disposed when the activity reaches ON_DESTROY. The block and
    // unblock requests started from the dialog use the same scope, so they are disposed as well if
    // the screen is destroyed first.
    val scope = AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)
    // observeOn the main thread, so the dialog code below runs on the UI thread.
    blockClicks
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
        .autoDisposable(scope)
        .subscribe {
            tryOrNull(false) {
                // The dialog is built inside task, so nothing is created when the upgrade check
                // sends the user to the purchase screen instead.
                val task = {
                    var materialDialog: MaterialDialog? = null
                    conversation()?.apply {
                        materialDialog = MaterialDialog(activity).apply {
                            title(text = activity.getString(R.string.blocking_conversations))
                            // blocked is read when the dialog is built: a blocked conversation
                            // gets the unblock question and action, and an unblocked one gets the
                            // block question and action.
                            message(text = if (blocked) "Do you want to unblock $title?" else "Do you want to block $title?")
                            positiveButton(text = "Yes") {
                                // Each branch updates the conversation through its interactor and
                                // also passes every recipient address to the blocking client.
                                if (blocked) {
                                    markUnblocked.execute(listOf(id))
                                    blockingManager.unblock(recipients.map { it.address })
                                        .autoDisposable(scope)
                                        .subscribe()
                                } else {
                                    markBlocked.execute(
                                        MarkBlocked.Params(
                                            listOf(id),
                                            activity.prefs.blockingManager.get(),
                                            null
                                        )
                                    )
                                    blockingManager.block(recipients.map { it.address })
                                        .autoDisposable(scope)
                                        .subscribe()
                                }
                            }
                            show()
                        }
                    }
                    materialDialog
                }
                // If the upgrade preference is false, only the purchase screen opens and the
                // dialog is never created.
                if (!activity.prefs.isUpgradeApp().get()) {
                    navigator.showIap(true)
                } else {
                    task()
                }
            }
        }

    notificationClicks
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
        .autoDisposable(scope)
        .subscribe {
            tryOrNull(false) {
                // InfoActivity's conversation stays null until updateAvatar sets it, so clicks before
                // then do nothing.
                conversation()?.apply {
                    navigator.showNotificationSettings(id)
                }
            }
        }

    // Delete asks for confirmation first; nothing is deleted until Yes is tapped.
    deleteClicks
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
        .autoDisposable(scope)
        .subscribe {
            tryOrNull(false) {
                var materialDialog: MaterialDialog? = null
                conversation()?.apply {
                    materialDialog = MaterialDialog(activity).apply {
                        title(text = "Delete messages")
                        message(text = "You want to delete all messages of $title?")
                        positiveButton(text = "Yes") {
                            // onDeleted is handed to execute along with the id. InfoActivity does
                            // not pass one, so the default empty lambda applies.
                            deleteConversations.execute(listOf(id), onDeleted)
                        }
                        show()
                    }
                }
                materialDialog
            }
        }

    // Each clicked id is resolved through messageRepo.getPart. Ids for which getPart gives null
    // are dropped by mapNotNull, and parts that are not image, video or audio are filtered out
    // before reaching the main thread.
    mediaClicks
        .mapNotNull(activity.messageRepo::getPart)
        .filter { it.isImage() || it.isVideo() || it.isAudio() }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
        .autoDisposable(scope)
        .subscribe { part ->
            tryOrNull(false) {
                // All three accepted kinds open the same media viewer by part id.
                when {
                    part.isImage() -> navigator.showMedia(part.id)
                    part.isVideo() -> navigator.showMedia(part.id)
                    part.isAudio() -> navigator.showMedia(part.id)
                }
            }
        }
}
