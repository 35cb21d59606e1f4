/*
 * Flattens the info items into one row list in setData: a settings item expands into its
 * recipients followed by itself, and a media item stays one row. The view type comes from each
 * row's class. The settings row's three buttons are wired once at creation to emit Unit, while
 * each media cell emits its part id, wired on every bind. ConversationInfoController lays these
 * rows out in a three-column grid, full width for types 0 and 1.
 */
package messenger.messenger.os.feature.conversationinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.moez.QKSMS.extensions.isVideo
import com.moez.QKSMS.model.Recipient
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import messenger.messenger.os.R
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.databinding.ConversationInfoSettingsBinding
import messenger.messenger.os.databinding.ConversationMediaListItemBinding
import messenger.messenger.os.databinding.ConversationRecipientListItemBinding
import messenger.messenger.os.feature.conversationinfo.ConversationInfoItem.ConversationInfoMedia
import messenger.messenger.os.feature.conversationinfo.ConversationInfoItem.ConversationInfoSettings

/**
 * The conversation info list: a row per recipient and the settings row (view types 0 and 1) for the
 * settings item, then one grid cell per media item (view type 2).
 */
class ConversationInfoAdapter : RecyclerView.Adapter<QkViewHolder<ViewBinding>>() {

    val blockClicks: Subject<Unit> = PublishSubject.create()
    val notificationClicks: Subject<Unit> = PublishSubject.create()
    val deleteClicks: Subject<Unit> = PublishSubject.create()
    val mediaClicks: Subject<Long> = PublishSubject.create()

    /**
     * Holds recipients, settings and media objects mixed together, hence Any.
     */
    private var rows: List<Any> = listOf()

    fun setData(data: List<ConversationInfoItem>) {
        // For example, a settings item with two recipients and three media items give six rows:
        // recipient, recipient, settings, media, media, media.
        rows = data.flatMap { item -> if (item is ConversationInfoSettings) item.recipients + item else listOf(item) }
        // The flattened list is replaced whole, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    /**
     * Any row that is neither a recipient nor settings counts as media, type 2.
     */
    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        is Recipient -> 0
        is ConversationInfoSettings -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder<ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> QkViewHolder(ConversationRecipientListItemBinding.inflate(inflater, parent, false))
            // The settings buttons carry no per-row data, so they are wired here once rather than
            // on each bind.
            1 -> QkViewHolder(ConversationInfoSettingsBinding.inflate(inflater, parent, false).apply {
                notifications.setOnClickListener { notificationClicks.onNext(Unit) }
                block.setOnClickListener { blockClicks.onNext(Unit) }
                delete.setOnClickListener { deleteClicks.onNext(Unit) }
            })
            else -> QkViewHolder(ConversationMediaListItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: QkViewHolder<ViewBinding>, position: Int) {
        val row = rows[position]
        val binding = holder.binding
        when {
            // Each branch checks both the row and the binding, so a row with a mismatched binding
            // binds nothing.
            row is Recipient && binding is ConversationRecipientListItemBinding -> {
                binding.avatar.setRecipient(row)
                binding.name.text = row.getDisplayName()
                binding.address.text = row.address
            }
            row is ConversationInfoSettings && binding is ConversationInfoSettingsBinding -> {
                // The group name shows only for more than one recipient, and its summary only when
                // the name is not empty.
                binding.groupName.isVisible = row.recipients.size > 1
                binding.groupName.binding.summaryView.text = row.name
                binding.groupName.binding.summaryView.isVisible = row.name.isNotEmpty()
                // A blocked thread offers unblock, any other thread offers block.
                binding.block.binding.titleView.setText(if (row.blocked) R.string.menu_unblock else R.string.menu_block)
            }
            row is ConversationInfoMedia && binding is ConversationMediaListItemBinding -> {
                Glide.with(binding.root).load(row.part.getUri()).into(binding.thumbnail)
                binding.video.isVisible = row.part.isVideo()
                // The listener is set on each bind so the recycled cell emits the part it now
                // shows.
                binding.root.setOnClickListener { mediaClicks.onNext(row.part.id) }
            }
        }
    }
}
