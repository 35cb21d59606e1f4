/*
 * Shows backup files as list rows and reports taps. Each row shows the backup date as a detailed
 * timestamp, a pluralized message count and a readable file size. Tapping a row emits its
 * BackupFile on backupSelected.
 */
package messenger.messenger.os.feature.backup

import android.content.Context
import android.text.format.Formatter
import android.view.ViewGroup

import com.moez.QKSMS.model.BackupFile

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject

import messenger.messenger.os.R
import messenger.messenger.os.common.base.FlowableAdapter
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.DateFormatter
import messenger.messenger.os.databinding.BackupListItemBinding

class BackupAdapter @Inject constructor(
    private val context: Context,
    private val dateFormatter: DateFormatter
) : FlowableAdapter<BackupFile, BackupListItemBinding>() {

    /**
     * A PublishSubject delivers only to subscribers present at the moment of a tap, and earlier
     * taps are not replayed.
     */
    val backupSelected: Subject<BackupFile> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder<BackupListItemBinding> {
        return QkViewHolder(parent, BackupListItemBinding::inflate).apply {
            // The position is read at click time, not bind time, so a row moved after binding
            // still reports its current file, and a tap on a missing item is ignored.
            binding.root.setOnClickListener {
                (getItem(adapterPosition) ?: return@setOnClickListener)
                    .let(backupSelected::onNext)
            }
        }
    }

    override fun onBindViewHolder(holder: QkViewHolder<BackupListItemBinding>, position: Int) {
        val backup = getItem(position) ?: return
        val messageCount = backup.messages

        holder.binding.title.text = dateFormatter.getDetailedTimestamp(backup.date)
        // messageCount is passed twice: first to pick the plural form, then as the number shown in
        // the text.
        holder.binding.messages.text = context.resources
                .getQuantityString(R.plurals.backup_message_count, messageCount, messageCount)
        holder.binding.size.text = Formatter.formatFileSize(context, backup.size)
    }

}
