/*
 * Runs the main screen: a conversation list, a horizontal row of contacts, a settings drawer and a
 * toolbar that switches to selection actions. onCreate injects dependencies and then wires, in
 * order, the views, the adapter data, preference-driven styling, the reactive listeners and the
 * click handlers. Every Rx subscription is tied to the activity lifecycle through AutoDispose.
 * Preferences are the shared state: drawer clicks write them, and separate subscriptions read them
 * back to update checkboxes, tints and visibility. The isUpgradeApp flag gates the theme and
 * blocking screens and decides whether an ad, a rating flow or a bottom sheet comes before
 * navigation or exit.
 */
package messenger.messenger.os.feature.main

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.basic.common.extension.clicks
import com.basic.common.extension.setBackgroundTint
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.moez.QKSMS.blocking.BlockingClient
import com.moez.QKSMS.interactor.DeleteConversations
import com.moez.QKSMS.interactor.DeleteOldMessages
import com.moez.QKSMS.interactor.MarkBlocked
import com.moez.QKSMS.interactor.MarkPinned
import com.moez.QKSMS.interactor.MarkRead
import com.moez.QKSMS.interactor.MarkUnblocked
import com.moez.QKSMS.interactor.MarkUnpinned
import com.moez.QKSMS.interactor.MarkUnread
import com.moez.QKSMS.interactor.SyncMessages
import com.moez.QKSMS.manager.NotificationManager
import com.moez.QKSMS.manager.PermissionManager
import com.moez.QKSMS.model.Contact
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.repository.ContactRepository
import com.moez.QKSMS.repository.SyncRepository
import com.moez.QKSMS.service.AutoDeleteService
import com.moez.QKSMS.util.NightModeManager
import com.moez.QKSMS.util.tryOrNull
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import dagger.android.AndroidInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.realm.RealmChangeListener
import io.realm.RealmResults

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import messenger.messenger.os.common.Navigator
import messenger.messenger.os.common.QKApplication
import messenger.messenger.os.common.QkDialog
import messenger.messenger.os.common.base.QkThemedActivity
import messenger.messenger.os.common.extension.show
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.common.util.extensions.setTint
import messenger.messenger.os.common.widget.ScaleTouchListener
import messenger.messenger.os.common.widget.TextInputDialog
import messenger.messenger.os.databinding.MainActivityBinding
import messenger.messenger.os.databinding.SettingsSwitchWidget2Binding
import messenger.messenger.os.domain.manager.AnalyticManager
import messenger.messenger.os.feature.conversations.ConversationsIosAdapter
import messenger.messenger.os.feature.main.adapter.ContactAdapter
import messenger.messenger.os.feature.settings.autodelete.AutoDeleteDialog
import messenger.messenger.os.R
import messenger.messenger.os.service.Events

class MainActivity : QkThemedActivity<MainActivityBinding>(contentInflater = MainActivityBinding::inflate) {

    /**
     * Injected by AndroidInjection.inject in onCreate, so none of these lateinit fields may be
     * touched before that call.
     */
    @Inject lateinit var blockingManager: BlockingClient
    @Inject lateinit var deleteConversations: DeleteConversations
    @Inject lateinit var deleteOldMessages: DeleteOldMessages
    @Inject lateinit var markBlocked: MarkBlocked
    @Inject lateinit var markPinned: MarkPinned
    @Inject lateinit var markRead: MarkRead
    @Inject lateinit var markUnblocked: MarkUnblocked
    @Inject lateinit var markUnpinned: MarkUnpinned
    @Inject lateinit var markUnread: MarkUnread
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var nightModeDialog: QkDialog
    @Inject lateinit var nightModeManager: NightModeManager
    @Inject lateinit var notificationManager: NotificationManager
    @Inject lateinit var permissionManager: PermissionManager
    @Inject lateinit var sendDelayDialog: QkDialog
    @Inject lateinit var syncMessages: SyncMessages
    @Inject lateinit var contactAdapter: ContactAdapter
    @Inject lateinit var conversationsIosAdapter: ConversationsIosAdapter
    @Inject lateinit var contactRepo: ContactRepository
    @Inject lateinit var syncRepo: SyncRepository

    @Inject
    lateinit var analyticManager: AnalyticManager
    /**
     * Created lazily so the sheet is only built if a back press actually reaches the branch that
     * shows it.
     */
    private val bottomSheetBackMain by lazy { BottomSheetBackMain() }

    /**
     * Both int values are replaced by setIntValues before each start, so the animator always runs
     * from the bar's current progress to the newest reported value.
     */
    private val progressAnimator by lazy { ObjectAnimator.ofInt(binding.syncingProgress, "progress", 0, 0) }

    /**
     * Resolved on first access in listenerData; the same results object must be used to add and
     * later remove contactListener.
     */
    private val realmContacts by lazy { contactRepo.getContacts() }

    /**
     * The signature dialog pushes entered text into this subject, and listenerData subscribes to
     * it to write the preference.
     */
    private val signatureSubject: Subject<String> = PublishSubject.create()
    private val signatureDialog by lazy {
        TextInputDialog(this, getString(R.string.settings_signature_title), signatureSubject::onNext)
    }

    /**
     * Receives the value picked in the auto-delete dialog; the pipeline in listenerData confirms,
     * stores and schedules it.
     */
    private val autoDeleteSubject: Subject<Int> = PublishSubject.create()
    private val autoDeleteDialog by lazy {
        AutoDeleteDialog(this, autoDeleteSubject::onNext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields exist when the base class
        // and the later setup steps use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        observeNotification()
        // The callback's pair chooses the topic: when its Boolean is true the topic is "noti_"
        // followed by its second value, otherwise the fixed "noti_default" topic is used.
        QKApplication.instances.isLocationSubTopic {
            if (it.first) {
                subscribeToTopic("noti_" + it.second)
            } else {
                subscribeToTopic("noti_default")
            }
        }
        // initView must attach the adapters before initData pushes conversations into them and
        // before the listeners start reacting to their streams.
        initView()
        initData()
        initObservable()
        listenerData()
        listenerView()
    }

    /**
     * The subscription result is only logged; a failed subscription does not retry and does not
     * affect the screen.
     */
    private fun subscribeToTopic(topic: String) {
        Firebase.messaging.subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                var msg = "Subscribed to $topic"
                if (!task.isSuccessful) {
                    msg = "Couldn't subscribe to $topic"
                }
                Log.d("FCMNotification", msg)
            }
    }

    private fun observeNotification() {
        // The value present at creation is recorded so that, when observing hands back that same
        // object, the identity check skips it and only newer notification events run the action.
        val seen = Events.EVENTS.newNotification.value
        Events.EVENTS.newNotification.observe(this) {
            if (it !== seen) lifecycleScope.launch(Dispatchers.Main) { NotificationEventAction(this@MainActivity, it)(this) }
        }
    }

    private fun initData() {
        // Subscribed on the main thread because the handler toggles a view directly.
        conversationsIosAdapter.dataChangesListener
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<List<Conversation>>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // The set-default prompt is re-checked on every conversation data change, and after
                // the role or permission answer, so it disappears once the app becomes the default SMS app.
                binding.viewPermission.root.isVisible = !permissionManager.isDefaultSms()
            }
        // Lets the adapter show the empty view itself whenever it holds no conversations.
        conversationsIosAdapter.emptyView = binding.empty

        // Hands the adapter the repository's conversation results; further updates arrive through
        // the adapter's own data-change stream.
        conversationsIosAdapter.updateData(conversationRepo.getConversations())
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initObservable() {
        // Each time the theme preference changes, the compose button, the drawer header and every
        // drawer icon are retinted, and both adapters redraw their rows with the new color.
        prefs.theme().asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Int>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { colors ->
                binding.edit.setBackgroundTint(colors)
                binding.navigationView.titleView.setBackgroundTint(colors)
                binding.navigationView.theme.binding.icon.setTint(colors)
                binding.navigationView.nightMode.binding.icon.setTint(colors)
                binding.navigationView.upgradePremium.binding.icon.setTint(colors)
                binding.navigationView.delaySending.binding.icon.setTint(colors)
                binding.navigationView.blocking.binding.icon.setTint(colors)
                binding.navigationView.deliveryConfirmation.binding.icon.setTint(colors)
                binding.navigationView.signature.binding.icon.setTint(colors)
                binding.navigationView.stripAccents.binding.icon.setTint(colors)
                binding.navigationView.deleteOldMessage.binding.icon.setTint(colors)
                binding.navigationView.reSyncMessage.binding.icon.setTint(colors)
                contactAdapter.notifyDataSetChanged()
                conversationsIosAdapter.notifyDataSetChanged()
            }

        // The main premium banner stays hidden while the selection option bar is visible, so it
        // does not compete with the selection actions; the drawer's premium row and its divider
        // follow the upgrade flag alone.
        prefs.isUpgradeApp().asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Boolean>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { isUpgrade ->
                binding.viewPremium.isVisible =
                    !isUpgrade && !(binding.viewOption.isVisible)
                binding.navigationView.viewPremium.isVisible = !isUpgrade
                binding.navigationView.dividerPremium.isVisible = !isUpgrade
                binding.navigationView.theme.setPremium(!isUpgrade)
                binding.navigationView.blocking.setPremium(!isUpgrade)
            }
    }

    private fun listenerData() {
        // A pick in the night-mode dialog is applied from a coroutine, because
        // updateNightModeAfterDelay is called from a coroutine and not directly from the Rx
        // callback.
        nightModeDialog.adapter.menuItemClicks
            .`as`<ObservableSubscribeProxy<Int>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { themeId ->
                lifecycleScope.launch(Dispatchers.Main) {
                    updateNightModeAfterDelay(themeId)
                }
            }

        // The chosen index in the send-delay dialog is stored as is, so the delayed_sending_labels
        // order must match the values the preference expects.
        sendDelayDialog.adapter.menuItemClicks
            .`as`<ObservableSubscribeProxy<Int>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { prefs.sendDelay.set(it) }
        // Keeps the drawer checkbox in sync with the preference, whichever of the row or the
        // switch changed it.
        prefs.delivery.asObservable()
            .`as`<ObservableSubscribeProxy<Boolean>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { enabled ->
                SettingsSwitchWidget2Binding.bind(binding.navigationView.deliveryConfirmation.widget()).checkbox.isChecked = enabled
            }
        signatureSubject
            .`as`<ObservableSubscribeProxy<String>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { prefs.signature.set(it) }
        prefs.unicode.asObservable()
            .`as`<ObservableSubscribeProxy<Boolean>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { enabled ->
                SettingsSwitchWidget2Binding.bind(binding.navigationView.stripAccents.widget()).checkbox.isChecked = enabled
            }
        // Moves to the io scheduler so counting old messages and the blocking wait for the dialog
        // stay off the main thread.
        autoDeleteSubject
            .observeOn(Schedulers.io())
            // Warn the user before deleting existing messages
            .filter { it ->
                if (it == 0) return@filter true

                // Counts the messages that the chosen value would remove; if the sum is zero,
                // nothing is lost and the value is accepted silently.
                val counts = messageRepo.getOldMessageCounts(it)
                if (counts.values.sum() == 0) return@filter true

                // Blocks the io thread until the user answers; for example, a sum of 120 shows a
                // warning about 120 messages, and Cancel or a dismiss drops the value so the
                // preference and the job stay unchanged.
                return@filter runBlocking {
                    showAutoDeleteWarningDialog(counts.values.sum())
                }
            }
            .doOnNext(prefs.autoDelete::set)
            // Schedule or cancel the auto delete job
            .doOnNext { messages ->
                when (messages) {
                    // Zero cancels the scheduled job; any other value schedules it and runs one
                    // deletion pass immediately, so existing old messages go now rather than at
                    // the next job run.
                    0 -> AutoDeleteService.cancelJob(context = this)
                    else -> {
                        AutoDeleteService.scheduleJob(context = this)
                        deleteOldMessages.execute(Unit)
                    }
                }
            }
            .`as`<ObservableSubscribeProxy<Int>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // Both tint lists are set, so the bar keeps the theme color whether it is in determinate
        // or indeterminate mode.
        theme
            .`as`<ObservableSubscribeProxy<Colors.Theme>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { theme ->
                // Tint the sync progress bar with the theme color
                binding.syncingProgress.progressTintList = ColorStateList.valueOf(theme.theme)
                binding.syncingProgress.indeterminateTintList = ColorStateList.valueOf(theme.theme)
            }
        // Idle hides the sync bar and its shadow. Running shows them, sets the max, animates from
        // the bar's current progress to the reported one and applies the indeterminate flag.
        syncRepo.syncProgress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<SyncRepository.SyncProgress>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { syncing ->
                when (syncing) {
                    is SyncRepository.SyncProgress.Idle -> {
                        binding.viewSync.isVisible = false
                        binding.viewShadowSync.isVisible = false
                    }
                    is SyncRepository.SyncProgress.Running -> {
                        binding.viewSync.isVisible = true
                        binding.viewShadowSync.isVisible = true
                        binding.syncingProgress.max = syncing.max
                        progressAnimator.setIntValues(binding.syncingProgress.progress, syncing.progress)
                        progressAnimator.start()
                        binding.syncingProgress.isIndeterminate = syncing.indeterminate
                    }
                }
            }


        // The conversation opens at once when the user is upgraded, offline, or the app-level flag
        // for this ad is off; otherwise an ad is loaded first and the navigation action is handed
        // to its result handler.
        conversationsIosAdapter.conversationClicks
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Long>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { id ->
                val action = {
                    navigator.showConversation(id)
                }
                if (prefs.isUpgradeApp().get() || !isNetworkAvailable() || !QKApplication.instances.isFullItemMessage) {
                    // Failures while opening the conversation are swallowed, so a bad id does not
                    // crash the list.
                    tryOrNull { action.invoke() }
                } else {
                    loadAndShowFullAdmob {
                        action.invoke()
                    }
                }
            }
        // Taps on the adapter's permission row open the same default-SMS request as the prompt
        // banner.
        conversationsIosAdapter.permissionClicks
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Unit>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                navigator.showDefaultSmsDialog(this)
            }
        // The title shows the count, for example three selected rows give "3 selected", and
        // returns to the app name when the selection is empty; the premium banner shows only with
        // no selection and no upgrade.
        conversationsIosAdapter.selectionChanges
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<List<Long>>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { selection ->
                val selectionSize = selection.size
                binding.viewOption.isVisible = selectionSize > 0
                binding.viewPremium.isVisible = !(selectionSize != 0 || prefs.isUpgradeApp().get())
                binding.textTitle.text =
                    if (selectionSize == 0) getString(R.string.app_name)
                    else "$selectionSize selected"
            }

        // A tapped contact and its position are handed to ContactConversationTask, which runs at
        // once.
        contactAdapter.contactClicks
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Pair<Contact, Int>>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { ContactConversationTask(it, this)() }

        // The listener only fires on later changes, so it is also called once by hand to fill the
        // contact row with the current results.
        realmContacts.addChangeListener(contactListener)
        contactListener.onChange(realmContacts)
    }

    /**
     * Declared as a property so onDestroy removes the same instance that was added; failures while
     * rebuilding the contact row are swallowed.
     */
    private val contactListener = RealmChangeListener<RealmResults<Contact>> { results ->
        tryOrNull { ContactListUpdate(results, this)() }
    }

    override fun onDestroy() {
        // Removing the listener before destruction stops Realm from calling back into a destroyed
        // activity.
        realmContacts.removeChangeListener(contactListener)
        super.onDestroy()

    }

    /**
     * Returns false when there is no active network, which makes the ad, conversation-open and
     * back-press paths skip their online-only branches.
     */
    fun Context.isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun listenerView() {

        // The premium button and the drawer's premium row both open the purchase screen with the
        // same true argument.
        binding.premium2.clicks {
            navigator.showIap(true)
        }

        binding.viewSearch.clicks {
            navigator.showSearch()
        }

        binding.imageSetting.clicks {
            binding.drawerView.openDrawer(GravityCompat.START)
        }

        // ScaleTouchListener handles the touch and calls onClick, which opens a new compose
        // screen.
        binding.edit.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(view: View?) {
                navigator.showNewCompose()
            }
        })

        binding.viewPermission.textViewSetDefault.setOnTouchListener(object : ScaleTouchListener() {
            override fun onClick(view: View?) {
                navigator.showDefaultSmsDialog(this@MainActivity)
            }
        })

        // Selected ids are resolved through the repository, ids with no conversation are dropped,
        // and the selection is cleared right after the delete is started.
        binding.imageDelete.setOnClickListener {
            deleteConversations.execute(conversationsIosAdapter.selection
                .mapNotNull { conversationRepo.getConversation(it) }
                .map { it.id }
            )
            conversationsIosAdapter.clearSelection()
        }

        binding.imageMore.setOnClickListener {
            // Only ids that still resolve to a conversation are kept; the menu below acts on this
            // resolved list.
            val selection = conversationsIosAdapter.selection
                .mapNotNull { conversationRepo.getConversation(it) }
            // A single selected conversation with exactly one recipient who has no saved contact
            // yields that recipient, which enables the Add contact item; any other case gives
            // null.
            val oneContact = when {
                selection.size != 1 -> null
                selection.first().recipients.size != 1 -> null
                selection.first().recipients?.first()?.contact != null -> null
                else -> selection.first().recipients?.first()
            }

            // Each pinned conversation counts -1 and each unpinned one +1, so the result is true
            // when unpinned ones are at least as many; for example one pinned and two unpinned
            // give 1, so Pin is shown instead of Unpin.
            val allPinned = selection.map { if (it.pinned) -1 else 1 }.sum() >= 0
            // Unread conversations count +1 and read ones -1, so a tie or an unread majority shows
            // Read; two read and one unread give -1 and show Unread.
            val allRead = selection.map { if (it.unread) 1 else -1 }.sum() >= 0
            // True when blocked conversations are at least as many as unblocked ones; it only
            // controls Unblock, while Block is shown for any non-empty selection.
            val allBlocked = selection.map { if (it.blocked) 1 else -1 }.sum() >= 0
            // Uses the adapter's raw selection count, so ids that no longer resolve still count
            // toward enabling the items.
            val selectedSize = conversationsIosAdapter.selection.size
            val menu = PopupMenu(this, binding.imageMore)
            menu.inflate(R.menu.main)
            menu.menu.findItem(R.id.add)?.isVisible = oneContact != null && selectedSize != 0
            menu.menu.findItem(R.id.pin)?.isVisible = allPinned && selectedSize != 0
            menu.menu.findItem(R.id.unpin)?.isVisible = !allPinned && selectedSize != 0
            menu.menu.findItem(R.id.read)?.isVisible = allRead && selectedSize != 0
            menu.menu.findItem(R.id.unread)?.isVisible = !allRead && selectedSize != 0
            menu.menu.findItem(R.id.block)?.isVisible = selectedSize != 0
            menu.menu.findItem(R.id.unblock)?.isVisible = allBlocked && selectedSize != 0

            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // Falls back to an empty address when the first conversation has no recipient.
                    R.id.add -> navigator.addContact(selection.firstOrNull()?.recipients?.firstOrNull()?.address ?: "")
                    R.id.pin -> {
                        markPinned.execute(selection.map { it.id })
                        conversationsIosAdapter.clearSelection()
                    }
                    R.id.unpin -> {
                        markUnpinned.execute(selection.map { it.id })
                        conversationsIosAdapter.clearSelection()
                    }
                    R.id.read -> {
                        markRead.execute(selection.map { it.id })
                        conversationsIosAdapter.clearSelection()
                    }
                    R.id.unread -> {
                        markUnread.execute(selection.map { it.id })
                        conversationsIosAdapter.clearSelection()
                    }
                    R.id.block -> {
                        // Marks the conversations blocked with the current blocking-manager
                        // preference, then passes each conversation's recipient addresses to the
                        // blocking client; a conversation without recipients sends an empty list.
                        markBlocked.execute(MarkBlocked.Params(selection.map { it.id }, prefs.blockingManager.get(), null))
                        selection.forEach {
                            blockingManager.block(it.recipients?.map { it.address } ?: listOf())
                                .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this)))
                                .subscribe()
                        }
                        conversationsIosAdapter.clearSelection()
                    }
                    R.id.unblock -> {
                        // Unblocking mirrors blocking: the conversations are marked first, then
                        // each one's addresses are sent to the blocking client.
                        markUnblocked.execute(selection.map { it.id })
                        selection.forEach {
                            blockingManager.unblock(it.recipients?.map { it.address } ?: listOf())
                                .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this)))
                                .subscribe()
                        }
                        conversationsIosAdapter.clearSelection()
                    }
                }

                // Returning true marks every menu click as handled, including ids outside the
                // when.
                true
            }
            menu.show()
        }

        //Navigation
        binding.navigationView.theme.clicks(withAnim = false) {
            // Without the upgrade the theme row opens the purchase screen instead of the theme
            // picker.
            if (!prefs.isUpgradeApp().get()) {
                navigator.showIap(true)
            } else {
                navigator.showThemePicker()
            }
        }
        binding.navigationView.nightMode.clicks(withAnim = false) {
            // From Android Q the full night_modes array is used; on older versions each label is
            // turned into a menu item whose value is its array index, and the first entry is
            // dropped, so the rest keep their original index values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                nightModeDialog.adapter.setData(R.array.night_modes)
            } else {
                nightModeDialog.adapter.setData(
                    resources.getStringArray(R.array.night_modes)
                        .mapIndexed { index, s ->
                            messenger.messenger.os.common.MenuItem(s, index)
                        }.drop(1)
                )
            }
            // Marks the saved night mode so the dialog opens on the current choice.
            nightModeDialog.adapter.setSelectedItem(prefs.nightMode.get())
            nightModeDialog.show(this)
        }
        binding.navigationView.viewPremium.clicks(withAnim = false) {
            navigator.showIap(true)
        }
        binding.navigationView.delaySending.clicks(withAnim = false) {
            sendDelayDialog.adapter.setData(R.array.delayed_sending_labels)
            sendDelayDialog.adapter.setSelectedItem(prefs.sendDelay.get())
            sendDelayDialog.show(this)
        }
        binding.navigationView.blocking.clicks(withAnim = false) {

            // The blocking screen opens only for upgraded users; others see the purchase screen.
            val action = {
                navigator.showBlocking()
            }
            if (!prefs.isUpgradeApp().get()) {
                navigator.showIap(true)
            } else {
                action.invoke()
            }
        }
        // The row and its switch toggle the same preference, and the delivery subscription in
        // listenerData updates the checkbox afterwards.
        binding.navigationView.deliveryConfirmation.clicks(withAnim = false) {
            prefs.delivery.set(!prefs.delivery.get())
        }
        SettingsSwitchWidget2Binding.bind(binding.navigationView.deliveryConfirmation.widget()).clicks.clicks(withAnim = false) {
            prefs.delivery.set(!prefs.delivery.get())
        }
        binding.navigationView.signature.clicks(withAnim = false) {
            // The dialog is filled with the saved signature each time it opens, so an edit starts
            // from the stored text.
            signatureDialog.setText(prefs.signature.get()).show()
        }
        binding.navigationView.stripAccents.clicks(withAnim = false) {
            prefs.unicode.set(!prefs.unicode.get())
        }
        // The switch inside the row toggles the preference as well, and the unicode subscription
        // reflects the change back on the checkbox.
        SettingsSwitchWidget2Binding.bind(binding.navigationView.stripAccents.widget()).clicks.clicks(withAnim = false) {
            prefs.unicode.set(!prefs.unicode.get())
        }
        binding.navigationView.deleteOldMessage.clicks(withAnim = false) {
            autoDeleteDialog.show()
        }
        binding.navigationView.reSyncMessage.clicks(withAnim = false) {
            // The resync runs in a coroutine because syncMessagesAfterDrawerClose is called from
            // one.
            lifecycleScope.launch(Dispatchers.Main) {
                syncMessagesAfterDrawerClose()
            }
        }
    }

    /**
     * Switches to the main thread to show the dialog and suspends until the user answers; it
     * returns true only for the Yes button, while Cancel or dismissing the dialog returns false.
     */
    suspend fun showAutoDeleteWarningDialog(messages: Int): Boolean {

        return withContext(Dispatchers.Main) {
            return@withContext suspendCancellableCoroutine<Boolean> { cont ->
                AlertDialog.Builder(this@MainActivity)
                    .setTitle(R.string.settings_auto_delete_warning)
                    .setMessage(resources.getString(R.string.settings_auto_delete_warning_message, messages))
                    .setOnCancelListener { cont.resume(false) }
                    .setNegativeButton(R.string.button_cancel) { _, _ -> cont.resume(false) }
                    .setPositiveButton(R.string.button_yes) { _, _ -> cont.resume(true) }
                    .show()
            }
        }
    }


    /**
     * Upgraded users run the action at once; others have it stored on the application instance,
     * and onActivityResult runs it when request code 1001 returns RESULT_OK.
     */
    fun showIapAvailableAndDoTaskAfterIap(action: () -> Unit) {
        if (prefs.isUpgradeApp().get()) {
            action.invoke()
        } else {
            QKApplication.instances.doTaskAfterIap = action
            navigator.showIapForResult(this)
        }
    }

    /**
     * The analytics event and the loading dialog are each wrapped in tryOrNull, so a failure in
     * either one still lets the ad load start and the action reach its handler.
     */
    private fun loadAndShowFullAdmob(action: () -> Unit) {
        lifecycleScope.launch(Dispatchers.Main) {
            tryOrNull { analyticManager.pushEventNoThread("full_item_message") }
            tryOrNull { LoadingAdsDialogShower(this@MainActivity)() }
            QKApplication.instances.fullItemMessage.loadAd(this@MainActivity, FullAdLoadResultHandler(this@MainActivity, action))
        }
    }

    private fun initView() {
        binding.recyclerConversation.apply {
            // Fixed size lets the list skip re-measuring itself when adapter contents change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.VERTICAL, false)
            adapter = conversationsIosAdapter
        }

        binding.recyclerContact.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = contactAdapter
        }
        // Applies the current theme color immediately, before the theme preference subscription
        // delivers its first value.
        binding.edit.setBackgroundTint(colors.theme().theme)

        // Asks to become the default SMS app on every creation while the app does not hold that
        // role.
        if (!permissionManager.isDefaultSms()) {
            navigator.showDefaultSmsDialog(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list's change re-checks both set-default hints, also when a sync finds nothing
        conversationsIosAdapter.notifyDataSetChanged()

        // Runs the task stored by showIapAvailableAndDoTaskAfterIap only after a successful
        // result.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            QKApplication.instances.doTaskAfterIap.invoke()

        } else if (requestCode == Navigator.REQUEST_DEFAULT_SMS && permissionManager.isDefaultSms()) {
            // One preference flag guards both default and non-default events, so only the first
            // default-SMS answer is ever reported.
            if (!prefs.isLogEventTrackingDefaultSms().get()) {
                prefs.isLogEventTrackingDefaultSms().set(true)
                analyticManager.pushEventUserDefault()
            }
            // Once the app is the default, the messages are synced so the list fills.
            syncMessages.execute(Unit)
        } else if (requestCode == Navigator.REQUEST_DEFAULT_SMS && !permissionManager.isDefaultSms()) {
            if (!prefs.isLogEventTrackingDefaultSms().get()) {
                prefs.isLogEventTrackingDefaultSms().set(true)
                analyticManager.pushEventUserNonDefault()
            }

            // Both requests ask for the same two permissions; code 1 is used when SMS reading is
            // missing and code 2 when only phone access is missing, and only code 1 leads to a
            // sync in onRequestPermissionsResult.
            if (!permissionManager.hasReadSms()) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.READ_SMS,
                        Manifest.permission.READ_PHONE_STATE
                    ), 1
                )
            } else if (!permissionManager.hasPhone()) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.READ_SMS,
                        Manifest.permission.READ_PHONE_STATE
                    ), 2
                )
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Redraws the list so its permission hints reflect the new grant state.
        conversationsIosAdapter.notifyDataSetChanged()

        // Syncs only after the code 1 request and only when SMS reading was actually granted.
        if (requestCode == 1 && permissionManager.hasReadSms()) {
            syncMessages.execute(Unit)
        }
    }

    private fun showRating(action: () -> Unit) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Without review info the pending task runs right away, with it once the flow ends
            QKApplication.instances.reviewInfo?.let {
                QKApplication.instances.manager.launchReviewFlow(this@MainActivity, it)
                    .addOnCompleteListener {
                        // Clearing reviewInfo means the rating flow is offered at most once per
                        // stored review object, and later back presses skip it.
                        QKApplication.instances.reviewInfo = null
                        action.invoke()
                    }
            } ?: action.invoke()
        }
    }


    override fun onBackPressed() {

        // Finishes immediately when the user is upgraded, offline or the app-level flag for this
        // sheet is off; otherwise the bottom sheet is shown instead of closing.
        val action = {
            if (prefs.isUpgradeApp().get() || !isNetworkAvailable() || !QKApplication.instances.isNativeBackMain) {
                finish()
            } else {
                bottomSheetBackMain.show(this)
            }
        }
        when {
            // The first back press with an active selection only clears it; a pending review runs
            // the rating flow before the exit action.
            conversationsIosAdapter.selection.isNotEmpty() -> conversationsIosAdapter.clearSelection()
            QKApplication.instances.reviewInfo != null -> {
                showRating {
                    action.invoke()
                }
            }
            else -> {
                action.invoke()
            }
        }
    }
}
