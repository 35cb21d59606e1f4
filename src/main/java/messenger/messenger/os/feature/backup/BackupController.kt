/*
 * Runs the backup screen. It wires buttons to the presenter, keeps the latest-backup summary and
 * the progress views in step with the presenter's streams, and opens a dialog listing backups to
 * restore from. Subscriptions made in onCreateView are collected in disposables and cleared in
 * onDestroyView, together with the adapter's stream, so each new view starts fresh. Dependencies
 * are injected in init, before any view exists.
 */
package messenger.messenger.os.feature.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.Controller
import com.moez.QKSMS.repository.BackupRepository.Progress
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import messenger.messenger.os.R
import messenger.messenger.os.common.util.DateFormatter
import messenger.messenger.os.databinding.BackupControllerBinding
import messenger.messenger.os.databinding.BackupListDialogBinding
import messenger.messenger.os.injection.getAppComponent

/**
 * Back up (the row or the button) and restore (the row: the list of backups, then the chosen one),
 * with the running one's progress and, for a restore, its cancel button.
 */
class BackupController : Controller() {

    @Inject lateinit var adapter: BackupAdapter
    @Inject lateinit var presenter: BackupPresenter
    @Inject lateinit var dateFormatter: DateFormatter

    /**
     * Holds subscriptions that last as long as the view. clear() rather than dispose() keeps it
     * usable when the view is created again.
     */
    private val disposables = CompositeDisposable()

    init {
        getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val binding = BackupControllerBinding.inflate(inflater, container, false)
        binding.backup.setOnClickListener { presenter.backup() }
        binding.fab.setOnClickListener { presenter.backup() }
        binding.restore.setOnClickListener { showBackups() }
        binding.progressCancel.setOnClickListener { presenter.stopRestore() }
        // The adapter receives the backups as a Flowable. LATEST keeps only the newest list if the
        // adapter falls behind.
        adapter.flowable = presenter.backups.toFlowable(BackpressureStrategy.LATEST)
        disposables += presenter.backups.observeOn(AndroidSchedulers.mainThread()).subscribe { backups ->
            binding.backup.binding.summaryView.text = backups.firstOrNull()?.let { dateFormatter.getDetailedTimestamp(it.date) }
            binding.backup.binding.summaryView.isVisible = backups.isNotEmpty()
        }
        // restoring is true when the paired Progress belongs to a restore rather than a backup.
        disposables += presenter.progress.observeOn(AndroidSchedulers.mainThread()).subscribe { (restoring, progress) ->
            binding.progress.isVisible = progress.active
            // The FAB is hidden while a backup or restore is active and comes back once progress
            // is no longer active.
            binding.fab.isVisible = !progress.active
            binding.progressTitle.setText(if (restoring) R.string.backup_restore_title else R.string.backup_title)
            binding.progressCancel.isVisible = restoring
            val running = progress as? Progress.Running
            // The bar is indeterminate unless progress is Running with a non-zero max. For
            // example, Running with count 3 and max 10 gives a determinate bar at 3 of 10 and the
            // summary "3 / 10".
            binding.progressBar.isIndeterminate = running == null || running.max == 0
            binding.progressBar.max = running?.max ?: 0
            binding.progressBar.progress = running?.count ?: 0
            // Any state other than Running sets the summary to null.
            binding.progressSummary.text = running?.let { "${it.count} / ${it.max}" }
        }
        return binding.root
    }

    private fun showBackups() {
        // Without a host activity no dialog can be built, so the click does nothing.
        val activity = activity ?: return
        val list = BackupListDialogBinding.inflate(activity.layoutInflater)
        list.files.adapter = adapter
        // Computed once, when the dialog opens; it is not updated if items arrive while the dialog
        // is showing.
        list.empty.isVisible = adapter.itemCount == 0
        val dialog = AlertDialog.Builder(activity).setTitle(R.string.backup_restore_title).setView(list.root).show()
        // take(1) means only the first pick is acted on. The dialog closes first, then the restore
        // starts.
        val selection = adapter.backupSelected.take(1).subscribe { backup ->
            dialog.dismiss()
            presenter.restore(backup)
        }
        // However the dialog is dismissed, this ends the selection subscription, so a closed
        // dialog can no longer trigger a restore.
        dialog.setOnDismissListener { selection.dispose() }
    }

    override fun onAttach(view: View) {
        activity?.setTitle(R.string.backup_title)
    }

    override fun onDestroyView(view: View) {
        disposables.clear()
        // Drops the adapter's reference to the presenter's stream once the view is gone;
        // onCreateView sets it again.
        adapter.flowable = null
    }
}
