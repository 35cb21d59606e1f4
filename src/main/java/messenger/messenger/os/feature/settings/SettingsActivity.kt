/*
 * Shows the messaging settings screen and keeps it in step with stored preferences and the sync
 * state. Setup in onCreate runs in a fixed order: dependency injection, the base activity's
 * creation, the view binding and toolbar, then the reactive subscriptions, then the click
 * handlers. Toggle rows only flip a preference. The subscription on that preference then redraws
 * the checkbox, so the stored value stays the single source of what the screen shows. Rows with
 * more than two choices open a MaterialDialog that writes the chosen index, value or text back to
 * the preference. Other rows hand off to the navigator.
 */
package messenger.messenger.os.feature.settings

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.moez.QKSMS.common.util.extensions.resolveThemeColor
import com.moez.QKSMS.interactor.DeleteOldMessages
import com.moez.QKSMS.interactor.SyncMessages
import com.moez.QKSMS.repository.SyncRepository
import com.moez.QKSMS.service.AutoDeleteService
import com.moez.QKSMS.util.NightModeManager
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import messenger.messenger.os.R
import messenger.messenger.os.common.Navigator
import messenger.messenger.os.common.base.QkThemedActivity
import messenger.messenger.os.common.util.extensions.setTint
import messenger.messenger.os.databinding.SettingActivityBinding
import javax.inject.Inject

/**
 * Every Rx subscription in this activity goes through AutoDispose, bound to this activity's
 * lifecycle, so none outlives the screen.
 */
class SettingsActivity : QkThemedActivity<SettingActivityBinding>(SettingActivityBinding::inflate) {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var nightModeManager: NightModeManager
    @Inject lateinit var syncMessages: SyncMessages
    @Inject lateinit var syncRepo: SyncRepository
    @Inject
    lateinit var deleteOldMessages: DeleteOldMessages


    /**
     * This is lazy so that it is only built once the binding exists, on the first Running
     * emission. The start and end values of 0 are placeholders; each update replaces them before
     * starting.
     */
    private val progressAnimator by lazy { ObjectAnimator.ofInt(binding.syncingProgress, "progress", 0, 0) }

    private fun listenerData() {

        // Updates are observed on the main thread because every branch changes views. Idle hides
        // the whole sync row. Running shows the row and animates the bar.
        syncRepo.syncProgress.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(from(this)))
            .subscribe { progress ->
                when (progress) {
                    is SyncRepository.SyncProgress.Idle -> binding.viewSync.visibility = View.GONE
                    is SyncRepository.SyncProgress.Running -> {
                        binding.viewSync.visibility = View.VISIBLE
                        // The max is set before the animation so the new progress is not clamped
                        // to the old max. For example, max 200 with progress 150 would stop at 100
                        // if max were still 100.
                        binding.syncingProgress.max = progress.max
                        progressAnimator.apply {
                            // The animation starts from whatever the bar shows now. A step from 40
                            // to 70 therefore slides forward instead of restarting from 0.
                            setIntValues(binding.syncingProgress.progress, progress.progress)
                            start()
                        }
                        binding.syncingProgress.isIndeterminate = progress.indeterminate
                    }
                }
            }
        // Each theme emission carries a color in theme.theme. That color tints every settings row
        // icon and both the determinate and the indeterminate drawables of the sync bar.
        theme
            .`as`(autoDisposable(from(this)))
            .subscribe { theme ->
                binding.imageTheme.setTint(theme.theme)
                binding.imageNight.setTint(theme.theme)
                binding.imageTextSize.setTint(theme.theme)
                binding.imageSystemFont.setTint(theme.theme)
                binding.imageNotification.setTint(theme.theme)
                binding.imageBlock.setTint(theme.theme)
                binding.imageDelay.setTint(theme.theme)
                binding.imageDelivery.setTint(theme.theme)
                binding.imageSignature.setTint(theme.theme)
                binding.imageUnicode.setTint(theme.theme)
                binding.imageMobileOnly.setTint(theme.theme)
                binding.imageAutoDelete.setTint(theme.theme)
                binding.imageSync.setTint(theme.theme)

                binding.syncingProgress?.progressTintList = ColorStateList.valueOf(theme.theme)
                binding.syncingProgress?.indeterminateTintList = ColorStateList.valueOf(theme.theme)
            }
        prefs.nightMode.asObservable()
            .`as`(autoDisposable(from(this)))
            .subscribe {
            }
        // Each checkbox only mirrors its preference. The matching click handler in listenerView
        // writes the preference, and the new value reaches the checkbox through this subscription.
        prefs.systemFont.asObservable()
            .`as`(autoDisposable(from(this)))
            .subscribe { binding.checkboxSystemFont.isChecked = it }

        prefs.delivery.asObservable()
            .`as`(autoDisposable(from(this)))
            .subscribe { binding.checkboxDelivery.isChecked = it }

        prefs.unicode.asObservable()
            .`as`(autoDisposable(from(this)))
            .subscribe { binding.checkboxUnicode.isChecked = it }

        prefs.mobileOnly.asObservable()
            .`as`(autoDisposable(from(this)))
            .subscribe { binding.checkboxMobileOnly.isChecked = it }

        prefs.textSize.asObservable()
            .`as`(autoDisposable(from(this)))
            .subscribe {
            }

        prefs.sendDelay.asObservable()
            .`as`(autoDisposable(from(this)))
            .subscribe {
            }

        // The premium icon is hidden once isUpgradeApp is true and shown while it is false.
        prefs.isUpgradeApp.asObservable()
            .`as`(autoDisposable(from(this)))
            .subscribe { binding.imagePremium.visibility = if (it) View.GONE else View.VISIBLE }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit fields are assigned before any later step reads
        // them. Reading one that is still unassigned throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The content view and toolbar come from the binding, which must be attached before
        // listenerData and listenerView touch its views.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initView()
        listenerData()
        listenerView()
    }

    override fun onResume() {
        initViewPremium()
        super.onResume()
    }

    private fun listenerView() {
        with(binding) {
            viewTheme.setOnClickListener {
                navigator.showThemePicker()
            }
            // The stored night mode is the position in the night_modes array. That index both
            // preselects the row and is passed unchanged to nightModeManager, which applies the
            // mode right away.
            night.setOnClickListener {
                MaterialDialog(this@SettingsActivity).show {
                    title(text = getString(R.string.settings_night_title))
                    listItemsSingleChoice(
                        items = this@SettingsActivity.resources.getStringArray(R.array.night_modes).toList(),
                        initialSelection = prefs.nightMode.get(),
                        selection = { _, index, _ ->
                            prefs.nightMode.set(index)
                            nightModeManager.updateNightMode(index)
                        })
                    positiveButton(text = "Select")
                }
            }
            // Flipping the stored boolean is the whole action; the systemFont subscription in
            // listenerData then updates the checkbox.
            systemFont.setOnClickListener {
                prefs.systemFont.set(!prefs.systemFont.get())
            }
            notifications.setOnClickListener {
                navigator.showNotificationSettings()
            }
            viewBlock.setOnClickListener {
                navigator.showBlockedConversations()
            }
            // Like the night mode, the send delay is kept as an index into delayed_sending_labels
            // rather than as a duration.
            delayed.setOnClickListener {
                MaterialDialog(this@SettingsActivity).show {
                    title(text = getString(R.string.settings_delayed_title))
                    listItemsSingleChoice(
                        items = this@SettingsActivity.resources.getStringArray(R.array.delayed_sending_labels).toList(),
                        initialSelection = prefs.sendDelay.get(),
                        selection = { _, index, _ ->
                            prefs.sendDelay.set(index)
                        })
                    positiveButton(text = "Select")
                }

            }

            delivery.setOnClickListener {
                prefs.delivery.set(!prefs.delivery.get())
            }
            // The input holds at most 20 characters and is prefilled with the current signature.
            // By default the library only runs the input callback when the positive button is
            // pressed. Delete removes the preference instead of saving an empty string.
            signature.setOnClickListener {
                MaterialDialog(this@SettingsActivity).show {
                    title(text = getString(R.string.settings_signature_title))
                    input(
                        hintRes = R.string.settings_signature_title,
                        prefill = prefs.signature.get(),
                        maxLength = 20,
                        callback = { dialog, text ->
                            prefs.signature.set(text.toString())
                        })
                    negativeButton(text = "Delete") {
                         prefs.signature.delete()
                    }
                    positiveButton(text = "Okay"){

                    }
                }
            }

            unicode.setOnClickListener {
                prefs.unicode.set(!prefs.unicode.get())
            }
            mobileOnly.setOnClickListener {
                prefs.mobileOnly.set(!prefs.mobileOnly.get())
            }

            autoDelete.setOnClickListener {
                // Example trace: picking "3 months" (index 2) stores 90. It then schedules the
                // auto-delete job and counts messages older than 90 days. It calls
                // deleteOldMessages only if that count is above zero.
                MaterialDialog(this@SettingsActivity).show {
                    title(text = getString(R.string.settings_auto_delete))
                    listItemsSingleChoice(
                        items = this@SettingsActivity.resources.getStringArray(R.array.auto_delete_labels).toList(),
                        // The labels stand for off, 1, 3 and 5 months; the pref holds days, as
                        // the drawer's dialog stores them. Another day count selects no label.
                        initialSelection = listOf(0, 30, 90, 150).indexOf(prefs.autoDelete.get()),
                        // The dialog calls this when Select is tapped, after Select's own listener
                        selection = { dialog, index, _ ->
                            prefs.autoDelete.set(listOf(0, 30, 90, 150)[index])
                            val days = prefs.autoDelete.get()
                            if (days == 0) {
                                // Off cancels the scheduled job and skips deletion.
                                AutoDeleteService.cancelJob(dialog.context)
                                return@listItemsSingleChoice
                            }

                            AutoDeleteService.scheduleJob(dialog.context)
                            if (messageRepo.getOldMessageCounts(days).values.sum() == 0) {
                                // With no messages older than the cutoff, deleteOldMessages does
                                // not run.
                                return@listItemsSingleChoice
                            }

                            deleteOldMessages.execute(Unit)
                        })
                    positiveButton(text = "Select")


                }
            }
            // Starts a message sync. Progress shows in the sync row only through what
            // syncRepo.syncProgress emits to the subscription in listenerData.
            sync.setOnClickListener {
                syncMessages.execute(Unit)
            }
            // Opens the in-app purchase screen. The premium icon that leads here is hidden by the
            // isUpgradeApp subscription once the upgrade is owned.
            imagePremium.setOnClickListener {
                navigator.showIap(true)
            }
        }
    }

    private fun initView() {
        // The status bar color is resolved from the theme attribute windowBackground2, with
        // R.color.windowBackground2 passed as the second argument. This is skipped when the
        // activity has no window.
        window?.let {
            it.statusBarColor = resolveThemeColor(R.attr.windowBackground2, R.color.windowBackground2)
        }
    }

    /**
     * Back closes this screen directly by finishing the activity.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun initViewPremium() {

    }

}
