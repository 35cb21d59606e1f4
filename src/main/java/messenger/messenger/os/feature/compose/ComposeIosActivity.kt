/*
 * Runs the compose screen for a conversation. It binds itself to a ComposeIosViewModel, exposes
 * user actions as Rx subjects and observables, and redraws everything from each ComposeIosState
 * passed to render. Input-bar clicks lead to three flows: sending text through sendClicks,
 * recording voice with an AudioRecorder whose finished file goes out on sendAttachClicks, and
 * picking from the camera, gallery or contacts, with results coming back through onActivityResult
 * and also going out on sendAttachClicks. isRecording, keyAfterRecord and isStoppedRecord are
 * shared by the record buttons, the show/hide animations and the recorder callback, which uses
 * them to decide whether a stopped recording is sent or deleted.
 */
package messenger.messenger.os.feature.compose

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.MediaStore
import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.view.Menu
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.widget.ConstraintLayout

import com.basic.common.extension.clicks
import com.basic.common.util.ColorUtils
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.moez.QKSMS.common.util.extensions.getColorCompat
import com.moez.QKSMS.common.util.extensions.makeToast
import com.moez.QKSMS.common.util.extensions.resolveThemeColor
import com.moez.QKSMS.interactor.SyncMessages
import com.moez.QKSMS.manager.PermissionManager
import com.moez.QKSMS.model.Attachment
import com.moez.QKSMS.model.Contact
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.util.Preferences
import com.moez.QKSMS.util.tryOrNull
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.kotlin.autoDisposable

import dagger.android.AndroidInjection

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.Pair
import kotlin.Unit
import kotlin.collections.emptyList

import messenger.messenger.os.R
import messenger.messenger.os.common.ConfigApp
import messenger.messenger.os.common.Navigator
import messenger.messenger.os.common.base.QkThemedActivity
import messenger.messenger.os.common.extension.animColor
import messenger.messenger.os.common.extension.animInt
import messenger.messenger.os.common.util.DateFormatter
import messenger.messenger.os.common.util.TimeUtil
import messenger.messenger.os.common.util.extensions.autoScrollToStart
import messenger.messenger.os.common.util.extensions.setTint
import messenger.messenger.os.common.util.extensions.setBackgroundTint
import messenger.messenger.os.common.util.extensions.showKeyboard
import messenger.messenger.os.common.widget.menu.LsMenuView
import messenger.messenger.os.common.widget.recorder.AudioRecorder
import messenger.messenger.os.common.widget.recorder.RecorderContract
import messenger.messenger.os.common.widget.recorder.exception.AppException
import messenger.messenger.os.common.widget.recorder.player.PlayerContractNew
import messenger.messenger.os.databinding.ActivityComposeIosBinding
import messenger.messenger.os.domain.manager.AnalyticManager
import messenger.messenger.os.domain.repository.StickerRepository
import messenger.messenger.os.feature.compose.adapter.AttachmentAdapter
import messenger.messenger.os.feature.compose.adapter.ChipsIosAdapter
import messenger.messenger.os.feature.compose.adapter.ContactAdapter
import messenger.messenger.os.feature.compose.adapter.MessagesIosAdapter
import messenger.messenger.os.feature.compose.voice.service.RecordService
import messenger.messenger.os.ios.inapp.InAppActivity

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * binding comes from ActivityComposeIosBinding::inflate, which is handed to QkThemedActivity;
 * every view access below goes through it.
 */
class ComposeIosActivity : QkThemedActivity<ActivityComposeIosBinding>(ActivityComposeIosBinding::inflate), ComposeIosView {

    /**
     * MediaStore URI that requestCamera creates for the camera to write into. onActivityResult
     * emits it as a photo when request 1 returns OK. It stays null until a camera request runs,
     * and also if the insert fails.
     */
    private var cameraDestination: Uri? = null

    /**
     * Read only by the lazy viewModel property, so it must be injected before viewModel is first
     * used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stickerRepository: StickerRepository

    @Inject
    lateinit var chipsAdapter: ChipsIosAdapter

    @Inject
    lateinit var attachmentAdapter: AttachmentAdapter

    @Inject
    lateinit var messageAdapter: MessagesIosAdapter

    @Inject
    lateinit var contactAdapter: ContactAdapter


    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticManager: AnalyticManager

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var syncMessages: SyncMessages


    @Inject
    lateinit var configApp: ConfigApp

    @Inject
    lateinit var player: PlayerContractNew.Player

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Gets true from onStart and false from onPause; nothing else in this class writes to it.
     */
    override val activityVisibleIntent: Subject<Boolean> = PublishSubject.create()
    override val chipsSelectedIntent: Subject<HashMap<String, String>> = PublishSubject.create()
    /**
     * These delegates are lazy so they read the adapter on first access, after
     * AndroidInjection.inject has filled it. Reading an uninitialized lateinit earlier would
     * throw.
     */
    override val messageClickIntent: Subject<Long> by lazy { messageAdapter.clicks }
    override val messagePartClickIntent: Subject<Long> by lazy { messageAdapter.partClicks }
    override val messagesSelectedIntent: Subject<List<Long>> by lazy { messageAdapter.selectionChanges }
    override val cancelSendingIntent: Subject<Long> by lazy { messageAdapter.cancelSending }
    override val attachmentDeletedIntent: Subject<Attachment> by lazy { attachmentAdapter.attachmentDeleted }
    /**
     * textChanges emits the field's current text on subscribe, then one value per edit.
     */
    override val textChangedIntent: InitialValueObservable<CharSequence> by lazy { binding.message.textChanges() }
    override val searchChanges: InitialValueObservable<CharSequence> by lazy { binding.search.textChanges() }
    override val attachmentSelectedIntent: Subject<Uri> = PublishSubject.create()
    override val inputContentIntent: Subject<InputContentInfoCompat> by lazy { binding.message.inputContentSelected }
    /**
     * Fed by the send button when not recording and isUpgradeApp is set. It is also fed 500 ms
     * after InAppActivity returns (request 4), while that counter stays below 4.
     */
    override val sendClicks: Subject<Unit> = PublishSubject.create()
    /**
     * Carries each attachment with its kind: finished voice recordings as Audio, camera and
     * gallery images as Photo, and picked contacts as Contact.
     */
    override val sendAttachClicks: Subject<Pair<AttachType, Uri?>> = PublishSubject.create()

    override val callClicks: Observable<Unit> by lazy { binding.imageCall.clicks() }
    override val moreClicks: Observable<Unit> by lazy { binding.imageMore.clicks() }
    /**
     * onBackPressed only emits here and never calls super, so whatever subscribes decides whether
     * the screen closes.
     */
    override val backPressedIntent: Subject<Unit> = PublishSubject.create()

    override val contactCLicks: Observable<Contact> by lazy { contactAdapter.contactClicks }

    private val activityResumedIntent: Subject<Boolean> = PublishSubject.create()

    /**
     * ViewModelProviders.of(this, …) scopes the view model to this activity, so the same instance
     * survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(ComposeIosViewModel::class.java) }

    /**
     * The last conversation that render applied; refreshDetail reads it to redraw the header after
     * the info screen returns.
     */
    var conversation: Conversation? = null
    /**
     * Set by startRecord from AudioRecorder.getInstance(); null until the first recording attempt,
     * so hideViewRecord calls it null-safely.
     */
    private var recorder: RecorderContract.Recorder? = null
    /**
     * True from showViewRecord until hideViewRecord. render, both record buttons, the send button,
     * onStop and the permission result all branch on it.
     */
    private var isRecording: Boolean = false

    /**
     * Must be chosen before the recorder is stopped. The record and send buttons set Send, the
     * delete button sets Delete, and onStopRecord reads it to decide what happens to the file.
     */
    private var keyAfterRecord = KeyAfterRecord.Send
    /**
     * Makes onStopRecord act once per recording even if stop is reported again; onStartRecord
     * resets it.
     */
    private var isStoppedRecord = false

    // Search
    private var isTypeText: Boolean = true

    // Attach menu: camera, gallery, contact
    private val menuItems: List<String> by lazy {
        // Order matters: initView maps index 0 to the camera, 1 to the gallery and any other index
        // to contacts.
        listOf("Camera", "Photos", "Contact")
    }
    /**
     * Keeps the latest list passed to updateDataContact.
     */
    private var contacts: List<Contact> = emptyList()
    /**
     * Updated by KeyboardVisibilityEvent. The dialpad toggle forces the keyboard open only while
     * this is false.
     */
    private var isKeyboardShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields exist before viewModel or
        // any lazy intent is read.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        window.navigationBarColor =
            ColorUtils.resolveAttrColor(this, R.attr.windowBackground2)
        setContentView(binding.root)
        // Hands this activity to the view model as its ComposeIosView.
        viewModel.bindView(this)
        binding.message.supportsInputContent = true

        // The current callback is passed in so ComposeWindowCallback wraps it instead of dropping
        // it.
        window.callback = ComposeWindowCallback(window.callback, this)

        binding.messageList.apply {
            setHasFixedSize(true)
            // stackFromEnd fills the list from the bottom, so a short conversation sits against
            // the input bar.
            layoutManager = LinearLayoutManager(this@ComposeIosActivity).apply { stackFromEnd = true }
            messageAdapter.apply {
                autoScrollToStart(binding.messageList)
                // The adapter toggles messagesEmpty when there is nothing to show.
                emptyView = binding.messagesEmpty
            }
            adapter = messageAdapter
        }
        // The attachments waiting to be sent show in a row above the input bar.
        val attachments = RecyclerView(this).apply {
            // A generated id is needed because constraintBottom is constrained below this view by
            // id just after it is added.
            id = View.generateViewId()
            layoutManager = LinearLayoutManager(this@ComposeIosActivity, RecyclerView.HORIZONTAL, false)
            adapter = attachmentAdapter
        }
        // Width 0 with start and end on the parent makes the row span the parent in
        // ConstraintLayout. endToEnd and topToTop copy startToStart, so all three point at
        // PARENT_ID.
        binding.viewMessage.addView(attachments, ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .apply { startToStart = ConstraintLayout.LayoutParams.PARENT_ID; endToEnd = startToStart; topToTop = startToStart })
        (binding.constraintBottom.layoutParams as ConstraintLayout.LayoutParams).topToBottom = attachments.id


        initView()
        initObservable()
        listenerData()
        listenerView()
    }

    private fun initView() {
        binding.menuView.menu = menuItems
        // Hides the menu first, then picks the request by index, following the menuItems order.
        binding.menuView.itemClick = LsMenuView.ItemClick { index ->
            binding.menuView.hideMenu()
            when(index) {
                0 -> requestCamera()
                1 -> requestGallery()
                else -> requestContact()
            }
        }
    }

    private fun listenerData() {
        // Plays the message whose id is stored in messageIdPlayAudio. -1 is filtered out, and
        // distinctUntilChanged drops repeats of the same id so the adapter isn't asked to play it
        // again.
        prefs.messageIdPlayAudio.asObservable()
            .filter { it != -1L }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe { id ->
                tryOrNull {
                    // tryOrNull swallows anything the adapter throws, so an exception here doesn't
                    // reach the Rx chain.
                    messageAdapter.getPlayId(id)
                }
            }

        // Unlike the play stream, this has no filter or distinctUntilChanged, so every emitted
        // value reaches stopPlayId.
        configApp.stopPlayAudioChanges
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                tryOrNull {
                    messageAdapter.stopPlayId(it)
                }
            }

        // distinctUntilChanged means the bars animate only when the menu's showing state actually
        // flips.
        binding.menuView
            .showOrHideIdle
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                changeStatusBarMenuView(it)
            }

    }

    /**
     * Both branches run the same 270 ms fade between the theme's window background and
     * backgroundDialogNoAlpha in opposite directions. The status bar and navigation bar are tinted
     * together so they stay the same color.
     */
    private fun changeStatusBarMenuView(isShowing: Boolean) {
        if (isShowing) {
            animColor(
                from = resolveThemeColor(android.R.attr.windowBackground),
                to = getColorCompat(R.color.backgroundDialogNoAlpha),
                duration = 270,
                update = {
                    window.statusBarColor = it
                    window.navigationBarColor = it
                }
            )
        } else {
            animColor(
                from = getColorCompat(R.color.backgroundDialogNoAlpha),
                to = resolveThemeColor(android.R.attr.windowBackground),
                duration = 270,
                update = {
                    window.statusBarColor = it
                    window.navigationBarColor = it
                }
            )
        }
    }

    /**
     * Draws one ComposeIosState. An error state closes the screen with the
     * enter_main/exit_new_compose transition and returns before anything else is touched.
     * Otherwise the header, list, panels, buttons and status bar are recomputed from the state on
     * every call, so repeat calls with the same state are harmless.
     */
    override fun render(state: ComposeIosState) {
        when {
            state.hasError -> {
                finish()
                overridePendingTransition(
                    R.anim.enter_main,
                    R.anim.exit_new_compose
                )
                return
            }
        }
        // Passes the state's thread id on to threadId.
        threadId.onNext(state.threadId)

        // Theme tints are applied again on every render from colors.theme().
        binding.imageDeleteRecord.setTint(colors.theme().theme)
        binding.imageSend.setTint(colors.theme().theme)

        binding.imageRecord.setBackgroundTint(colors.theme().theme)
        binding.cardWaveRecord.setCardBackgroundColor(colors.theme().theme)

        // The whole header update sits in tryOrNull, so a failure in the contact lookup or in the
        // avatar view still lets the rest of render run.
        tryOrNull {
            conversation = state.conversation
            conversation?.apply {
                binding.avatars.setRecipients(recipients)
                binding.avatars.setDisplay(state.display)
                // state.display wins; the conversation title is used only when display is null.
                binding.textDisplay.text = state.display ?: conversation?.title
                // Looks up the first recipient's address in the contacts provider. A null result,
                // whether from no address, no match or a thrown exception, makes the header
                // non-clickable below.
                val contactId = tryOrNull {
                    getContactIDFromNumber(state.conversation?.recipients?.firstOrNull()?.address)
                }
                // Clicks open the contact in the contacts app. Listeners are reattached on every
                // render.
                binding.avatars.clicks { contactId?.let { ComposeIosActivityOpenContactClick(it, this@ComposeIosActivity)(binding.avatars) } }
                binding.textDisplay.clicks { contactId?.let { ComposeIosActivityViewContactClick(it, this@ComposeIosActivity)(binding.textDisplay) } }

                // Both header views are clickable exactly when a contact id was found.
                binding.avatars.isClickable = contactId != null
                binding.textDisplay.isClickable = contactId != null
            }
        }

        // Passes the bottom bar's current height to the adapter. Before the first layout pass,
        // View.getHeight returns 0.
        messageAdapter.setBottomHeight(binding.constraintBottom.height)
        messageAdapter.setData(state.messages)
        messageAdapter.setHighlight(state.searchSelectionId)

        // The contact search panel shows only for a new compose with no addresses and no chips.
        // For example, newCompose with one chip selected hides it, and the lines after that then
        // show the detail header and the message bar.
        binding.viewSearch.visibility = if (state.newCompose && state.addresses.isEmpty() && state.selectedChips.isEmpty()) View.VISIBLE else View.GONE
        binding.viewContact.visibility = if (state.newCompose && state.addresses.isEmpty() && state.selectedChips.isEmpty()) View.VISIBLE else View.GONE

        // The top shadow follows the contact panel.
        binding.viewShadowTop.visibility = if (binding.viewContact.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        // These are the inverse of the search panel's visibility set just above, so they must come
        // after it.
        binding.viewDetail.visibility = if (binding.viewSearch.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        binding.viewMessage.visibility = if (binding.viewSearch.visibility != View.VISIBLE) View.VISIBLE else View.GONE


        // The list is hidden only while editing, not sending as a group, and with a chip count
        // other than 1. Editing with two chips and sendAsGroup false hides it; with exactly one
        // chip it stays visible.
        binding.messageList.visibility = if (state.editingMode && !state.sendAsGroup && state.selectedChips.size != 1) View.GONE else View.VISIBLE

        // The contact adapter is attached once, on the first render, and kept afterwards.
        if (binding.recyclerContact.adapter == null) {
            binding.recyclerContact.adapter = contactAdapter
        }
        attachmentAdapter.setData(state.attachments)
        chipsAdapter.setData(state.selectedChips)

        // Record and send buttons are mutually exclusive on canSend; while recording, send stops it.
        binding.imageRecord.visibility = if (!state.canSend && !isRecording) View.VISIBLE else View.GONE
        // For example, canSend false and not recording shows only record. While recording, send is
        // shown whatever canSend is, because it also stops the recording.
        binding.imageSend.visibility = if (state.canSend || isRecording) View.VISIBLE else View.GONE

        // With night mode forced on, or when the system configuration is in night mode, the status
        // bar takes backgroundCardIn while the message bar is visible and the window background
        // otherwise. In any other case the status bar is left unchanged.
        when (prefs.nightMode.get()) {
            Preferences.NIGHT_MODE_ON -> {
                window?.statusBarColor = if (binding.viewMessage.visibility == View.VISIBLE) resolveThemeColor(R.attr.backgroundCardIn, R.color.backgroundCardIn) else resolveThemeColor(android.R.attr.windowBackground, R.color.backgroundCardIn)
            }
            else -> {
                if (isUsingNightModeResources(this)) {
                    window?.statusBarColor = if (binding.viewMessage.visibility == View.VISIBLE) resolveThemeColor(R.attr.backgroundCardIn, R.color.backgroundCardIn) else resolveThemeColor(android.R.attr.windowBackground, R.color.backgroundCardIn)
                }
            }
        }

    }

    private fun initObservable() {

    }

    private fun listenerView() {
        // Keeps isKeyboardShow in step with the soft keyboard for the dialpad toggle below.
        KeyboardVisibilityEvent.setEventListener(this
        ) { isOpen -> isKeyboardShow = isOpen }

        binding.imageTypeKeyboard.setOnClickListener {
            // Switches the search field between text and number input. The icon shows the other
            // mode: dialpad while typing text, keyboard while on numbers.
            isTypeText = !isTypeText
            if (isTypeText) {
                binding.search.inputType = InputType.TYPE_CLASS_TEXT
                binding.imageTypeKeyboard.setImageResource(R.drawable.ic_baseline_dialpad)
            } else {
                binding.search.inputType = InputType.TYPE_CLASS_NUMBER
                binding.imageTypeKeyboard.setImageResource(R.drawable.ic_baseline_keyboard)
            }

            // The keyboard is opened only when it is closed. Focusing first gives showKeyboard a
            // field to target.
            if (!isKeyboardShow) {
                binding.search.requestFocus()
                binding.search.showKeyboard()
            }
        }

        // Ignored unless recording. Setting Delete before hiding means onStopRecord deletes the
        // file instead of sending it.
        binding.imageDeleteRecord.setOnClickListener {
            if (isRecording) {
                keyAfterRecord = KeyAfterRecord.Delete
                hideViewRecord()
            }
        }

        // The checks run in order: the app must be the default SMS app, then RECORD_AUDIO must be
        // granted (request code 1, resumed in onRequestPermissionsResult), and only then does
        // recording toggle. Starting resets keyAfterRecord to Send so an earlier Delete doesn't
        // carry over.
        binding.imageRecord.setOnClickListener {
            if (!permissionManager.isDefaultSms()) {
                navigator.showDefaultSmsDialog(this)
            } else {
                if (!permissionManager.hasRecordAudio()) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
                } else {
                    if (!isRecording) {
                        keyAfterRecord = KeyAfterRecord.Send
                        showViewRecord()
                    } else {
                        hideViewRecord()
                    }
                }
            }
        }

        // While recording, send stops the recording and sends it. Otherwise sending needs
        // isUpgradeApp; without it, InAppActivity opens with request code 4, and that result path
        // in onActivityResult may still emit sendClicks.
        binding.imageSend.setOnClickListener {
            if (isRecording) {
                keyAfterRecord = KeyAfterRecord.Send
                hideViewRecord()
            } else {
                if (!prefs.isUpgradeApp.get()) {
                    val intent = Intent(this, InAppActivity::class.java)
                    intent.putExtra("isKill", true)
                    startActivityForResult(intent, 4)
                } else {
                    sendClicks.onNext(Unit)
                }
            }
        }

        binding.back1.setOnClickListener {
            onBackPressed()
        }

        binding.back2.setOnClickListener {
            onBackPressed()
        }

        binding.imageAttach.setOnClickListener {
            binding.menuView.showAsTop(this, it)
        }

    }


    /**
     * Clears isRecording at once, then shrinks viewWaveRecord over 250 ms from the message field's
     * width minus 10sdp down to 0. The recorder is stopped from startAnim, which leads to
     * onStopRecord; the normal input controls return only in end. For example, a 600 px field with
     * 10sdp at 30 px animates the width from 570 to 0.
     */
    private fun hideViewRecord() {
        isRecording = false
        animInt(
            from = binding.message.measuredWidth - resources.getDimension(R.dimen._10sdp).toInt(),
            to = 0,
            duration = 250,
            update = {
                val params = binding.viewWaveRecord.layoutParams
                params.width = it
                binding.viewWaveRecord.layoutParams = params
            },
            end = {
                binding.imageAttach.visibility = View.VISIBLE
                binding.message.visibility = View.VISIBLE
                binding.imageDeleteRecord.visibility = View.GONE
                binding.imageRecord.visibility = View.VISIBLE
                binding.imageSend.visibility = View.GONE
            },
            startAnim = {
                recorder?.stopRecording()
            }
        )
    }

    /**
     * The reverse of hideViewRecord. startAnim sets message to INVISIBLE rather than GONE, so the
     * field keeps its measured width and hideViewRecord can reuse it. It also swaps in the delete
     * and send controls and calls startRecord, and the wave view grows from 0 to the field width
     * minus 10sdp.
     */
    private fun showViewRecord() {
        isRecording = true
        animInt(
            from = 0,
            to = binding.message.measuredWidth - resources.getDimension(R.dimen._10sdp).toInt(),
            duration = 250,
            update = {
                val params = binding.viewWaveRecord.layoutParams
                params.width = it
                binding.viewWaveRecord.layoutParams = params
            },
            end = {},
            startAnim = {
                binding.imageAttach.visibility = View.INVISIBLE
                binding.message.visibility = View.INVISIBLE
                binding.imageDeleteRecord.visibility = View.VISIBLE
                binding.imageRecord.visibility = View.GONE
                binding.imageSend.visibility = View.VISIBLE
                startRecord()
            }
        )
    }

    /**
     * Gets the recorder, installs the callback, stops any playing or paused audio, and starts
     * writing to a fresh file from recordFile. fileNameIndex moves forward only after
     * startRecording returns. Any exception, inner or outer, collapses the recording UI through
     * hideViewRecord and shows a toast.
     */
    private fun startRecord() {
        try {
            recorder = AudioRecorder.getInstance()

            recorder?.let {
                it.setRecorderCallback(object : RecorderContract.RecorderCallback {
                    override fun onStartRecord(output: File?) {
                        isStoppedRecord = false
                    }

                    override fun onStopRecord(output: File?) {
                        if (isStoppedRecord) return
                        isStoppedRecord = true

                        // A null output file is neither sent nor deleted.
                        output?.let {
                            when (keyAfterRecord) {
                                KeyAfterRecord.Send -> {
                                    sendAttachClicks.onNext(AttachType.Audio to Uri.fromFile(it))
                                }
                                KeyAfterRecord.Delete -> {
                                    it.delete()
                                }
                            }
                        }

                        // If the recorder stopped by itself, isRecording is still true and the UI
                        // is collapsed here. When hideViewRecord caused the stop, isRecording is
                        // already false and this is skipped.
                        if (isRecording) {
                            hideViewRecord()
                        }
                    }

                    override fun onPauseRecord() {

                    }

                    override fun onResumeRecord() {

                    }

                    // Any recorder error collapses the recording UI, which also asks the recorder
                    // to stop.
                    override fun onError(throwable: AppException?) {
                        hideViewRecord()
                    }

                    override fun onRecordProgress(mills: Long, amp: Int) {
                        // Views are updated on the UI thread. mills drives the timer text and amp
                        // feeds the waveform.
                        runOnUiThread {
                            binding.duration?.text = TimeUtil.formateMilliSeccond(mills)
                            binding.waveRecord?.update(amp)
                        }
                    }
                })

                if (!it.isRecording) {
                    // Playback is stopped first so recording and playing never overlap.
                    if (player.isPlaying || player.isPaused) {
                        player.stop()
                    }

                    try {
                        it.startRecording(recordFile().path, 2, 44100, 128000)
                        // Moves the index past the name just used, so the next recording starts
                        // probing from a new name.
                        prefs.fileNameIndex.set(prefs.fileNameIndex.get() + 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        hideViewRecord()
                        makeToast("Record failed, please check again!")
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            hideViewRecord()
            makeToast("Record failed, please check again!")
        }
    }

    /**
     * mkdirs returns false when the folder already exists, which is why its result is ignored.
     */
    private fun recordFile(): File {
        val folder = File(RecordService.FOLDER_RECORD_DIRECTORY)
        folder.mkdirs()

        return createFileRecord(folder)
    }

    /**
     * Builds the name "New record N.wav" from fileNameIndex. createNewFile returns false when that
     * name is taken, so the index is bumped and the next name is tried recursively. For example,
     * with index 3 and "New record 3.wav" present, it creates "New record 4.wav" with the index at
     * 4. The chosen name is stored in fileNameRecord, and an IOException propagates to
     * startRecord's catch.
     */
    private fun createFileRecord(folder: File): File {
        val file = File(folder, "New record ${prefs.fileNameIndex.get()}.wav")
        if (file.createNewFile()) {
            prefs.fileNameRecord.set(file.name)
            return file
        } else {
            prefs.fileNameIndex.set(prefs.fileNameIndex.get() + 1)
            return createFileRecord(folder)
        }
    }

    /**
     * Stops an active recording, which then sends the file unless Delete was chosen, and stops
     * playback. Each step is in its own tryOrNull so one failure doesn't skip the other or
     * super.onStop.
     */
    override fun onStop() {
        tryOrNull { if (isRecording) hideViewRecord() }
        tryOrNull { if (player.isPlaying) player.stop() }

        super.onStop()
    }

    /**
     * Scrolls to the last position in the adapter's current data (messages.second) whose id
     * matches. It returns silently when there is no data or no match.
     */
    override fun scrollToMessage(id: Long) {
        val adapterData = messageAdapter.messages?.second ?: return
        val position = adapterData.indexOfLast { it.id == id }.takeIf { it != -1 } ?: return
        binding.messageList.scrollToPosition(position)
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the false sent from onPause; onResume sends nothing.
        activityVisibleIntent.onNext(true)
    }

    override fun onPause() {
        super.onPause()
        activityVisibleIntent.onNext(false)
    }

    /**
     * Queries PhoneLookup's filter URI with the URL-encoded number and returns the _ID column of
     * the first row, closing the cursor on both paths. It returns null for a null or empty cursor.
     * The query runs on the calling thread; render calls it inside tryOrNull.
     */
    internal fun getContactIDFromNumber(contactNumber: String?): String? {
        val contactLookupCursor = contentResolver.query(
            Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contactNumber)),
            arrayOf(ContactsContract.PhoneLookup._ID),
            null,
            null,
            null
        )
        if (contactLookupCursor != null) {
            while (contactLookupCursor.moveToNext()) {
                val phoneContactID =
                    contactLookupCursor.getString(contactLookupCursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID))
                contactLookupCursor.close()
                return phoneContactID
            }

            contactLookupCursor.close()
        }

        return null
    }
    /**
     * Masks uiMode down to its night bits; only UI_MODE_NIGHT_YES counts as night.
     */
    private fun isUsingNightModeResources(context: Context): Boolean {
        return when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_UNDEFINED -> false
            else -> false
        }
    }

    override fun requestDefaultSms() {
        navigator.showDefaultSmsDialog(this)
    }

    /**
     * Request code 0 gets no special handling in onRequestPermissionsResult.
     */
    override fun requestStoragePermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
    }

    override fun requestSmsPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS), 0)
    }

    /**
     * Only request code 1, the audio request from the record button, is handled: once granted,
     * recording toggles as if the button had been pressed again. A denial does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1) {
            if (permissionManager.hasRecordAudio()) {
                if (!isRecording) {
                    showViewRecord()
                } else {
                    hideViewRecord()
                }
            }
        }
    }

    /**
     * Picks a phone-number row; the result comes back under request code 3.
     */
    fun requestContact() {
        val intent = Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE)
        startActivityForResult(Intent.createChooser(intent, null), 3)
    }

    /**
     * Creates a MediaStore image entry titled with the current timestamp and asks the camera to
     * write there; the URI is kept in cameraDestination. Any exception is swallowed by tryOrNull.
     * Code 1 here is an activity result code, separate from the permission request code 1.
     */
    fun requestCamera() {
        tryOrNull {
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val contentValues = ContentValues().apply { put(MediaStore.Images.Media.TITLE, timestamp) }
            cameraDestination = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraDestination)
            startActivityForResult(Intent.createChooser(intent, null), 1)
        }
    }

    /**
     * Picks one image (EXTRA_ALLOW_MULTIPLE is false) with read access granted; the result comes
     * back under request code 2.
     */
    fun requestGallery() {
        val intent = Intent(Intent.ACTION_PICK)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            .addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            .putExtra(Intent.EXTRA_LOCAL_ONLY, false)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .setType("image/*")
        startActivityForResult(Intent.createChooser(intent, null), 2)
    }


    /**
     * Puts the caret after the restored draft.
     */
    override fun setDraft(draft: String) {
        binding.message.setText(draft)
        binding.message.setSelection(draft.length)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.compose, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Routes results by request code: 1 camera, 2 gallery, 3 contact, 4 in-app screen, then the
     * default-SMS and info screens. Cases are tested in order, so code 1 with RESULT_CANCELED
     * falls through every later case and reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 1 && resultCode == Activity.RESULT_OK -> {
                cameraDestination?.let { sendAttachClicks.onNext(AttachType.Photo to it) }
            }

            // Pick an image for an attachment
            requestCode == 2 && resultCode == Activity.RESULT_OK -> {
                // Multi-item results arrive in clipData. When it is present, every item is sent
                // and the early return skips data.data.
                val clipData = data?.clipData
                if (clipData != null) {
                    val uriList = mutableListOf<Uri>()
                    for (i in 0 until clipData.itemCount) {
                        data?.clipData?.getItemAt(i)?.uri?.let { uriList.add(it) }
                    }
                    uriList.forEach { uri ->
                        sendAttachClicks.onNext(AttachType.Photo to uri)
                    }
                    return
                }
                //For single attachment
                data?.data?.let { uri ->
                    sendAttachClicks.onNext(AttachType.Photo to uri)
                }
            }

            // Contact to attach was picked
            requestCode == 3 && resultCode == Activity.RESULT_OK -> {
                data?.data?.let { contact -> sendAttachClicks.onNext(AttachType.Contact to contact) }
            }

            // Counts any return from InAppActivity, whatever the resultCode. The counter is
            // incremented before the check, so starting from 0 the first three returns (1, 2, 3)
            // send and the fourth and later do not.
            requestCode == 4 -> {
                prefs.numberSendSms.set(prefs.numberSendSms.get() + 1)
                if (prefs.numberSendSms.get() < 4) {
                    // autoDisposable ties the 500 ms timer to the lifecycle, so the send is
                    // cancelled if that scope ends first.
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                        .subscribe {
                            sendClicks.onNext(Unit)
                        }
                }
            }

            // Once the app is the default SMS app, messages are synced and the screen closes. If
            // it still isn't, this case fails and the remaining cases are tried.
            requestCode == Navigator.REQUEST_DEFAULT_SMS && permissionManager.isDefaultSms() -> {
                syncMessages.execute(Unit)
                finish()
            }

            requestCode == Navigator.REQUEST_INFO && resultCode == Activity.RESULT_OK -> {
                // avatarRes is read with -1 as its default. The returned display replaces the
                // header name, falling back to the conversation title when it is null.
                refreshDetail(data?.getStringExtra("display"), data?.getIntExtra("avatarRes", -1))
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        backPressedIntent.onNext(Unit)
    }

    /**
     * An empty query resets the list. A query that isGlobalPhoneNumber accepts, such as "+1555",
     * is matched as a number; anything else, such as "Ann", is matched as a name.
     */
    override fun filterContact(query: String) {

        when {
            query.isEmpty() -> contactAdapter.reset()
            PhoneNumberUtils.isGlobalPhoneNumber(query) -> contactAdapter.filterNumber(query)
            else -> contactAdapter.filterName(query)
        }
    }

    private fun refreshDetail(display: String?, avatarRes: Int? = null) {
        conversation?.apply {
            binding.avatars.setRecipients(recipients)
            binding.avatars.setDisplay(display)
            binding.textDisplay.text = display ?: conversation?.title
        }
    }

    override fun showInfo(id: Long, display: String?, avatarRes: Int?) {
        navigator.showInfo(this, id, display, avatarRes)
    }

    /**
     * Stores the list and hands the same list to the contact adapter.
     */
    override fun updateDataContact(contacts: List<Contact>) {
        this.contacts = contacts
        contactAdapter.setData(contacts)
    }


    override fun showKeyboard() {

    }

    /**
     * Tells onStopRecord what to do with the finished file: Send emits it as an Audio attachment,
     * Delete removes it from disk.
     */
    enum class KeyAfterRecord {
        Delete, Send
    }

}
