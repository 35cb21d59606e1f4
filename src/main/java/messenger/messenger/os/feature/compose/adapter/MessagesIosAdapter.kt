/*
 * Renders a thread's messages from Realm results. Each message gets an outgoing or incoming
 * layout, and its bubble is shaped by whether it groups with its neighbours through
 * BubbleUtils.canGroup. Its MMS parts go into a nested PartsAdapter. The three part binders are
 * asked in one fixed order, vCard, media, file, and the first that accepts a part draws it; their
 * click subjects are all piped into partClicks at construction. The base adapter's selection
 * drives taps, and highlight and the audio play id trigger rebinds of single rows or of the whole
 * list.
 */
package messenger.messenger.os.feature.compose.adapter

import android.content.Context
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.model.MmsPart
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.realm.RealmResults
import androidx.recyclerview.widget.RecyclerView
import messenger.messenger.os.R
import messenger.messenger.os.common.ConfigApp
import messenger.messenger.os.common.base.QkRealmAdapter
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.common.util.DateFormatter
import messenger.messenger.os.databinding.MessageListItemInIosBinding
import messenger.messenger.os.databinding.MessageListItemOutIosBinding
import messenger.messenger.os.databinding.MmsFileListItemInBinding
import messenger.messenger.os.databinding.MmsFileListItemOutBinding
import messenger.messenger.os.databinding.MmsPreviewListItemInBinding
import messenger.messenger.os.databinding.MmsPreviewListItemOutBinding
import messenger.messenger.os.databinding.MmsVcardListItemInBinding
import messenger.messenger.os.databinding.MmsVcardListItemOutBinding
import messenger.messenger.os.feature.compose.BubbleUtils
import messenger.messenger.os.feature.compose.part.FileBinder
import messenger.messenger.os.feature.compose.part.MediaBinder
import messenger.messenger.os.feature.compose.part.VCardBinder

/**
 * The thread's messages, received ones on the left and sent ones on the right, grouped by sender
 * and time; MMS parts are shown by the part binders. A tap emits [clicks] (a waiting delayed message:
 * [cancelSending]); a long tap selects.
 */
class MessagesIosAdapter(
    private val context: Context,
    private val colors: Colors,
    private val configApp: ConfigApp,
    private val dateFormatter: DateFormatter,
    fileBinder: FileBinder,
    vCardBinder: VCardBinder,
    mediaBinder: MediaBinder
) : QkRealmAdapter<Message, ViewBinding>() {

    val clicks: Subject<Long> = PublishSubject.create()
    val partClicks: Subject<Long> = PublishSubject.create()
    val cancelSending: Subject<Long> = PublishSubject.create()
    /**
     * Holds the conversation with its messages; setData compares only the results object, by
     * identity.
     */
    var messages: Pair<Conversation, RealmResults<Message>>? = null

    /**
     * Order matters: FileBinder accepts any part that is not a vCard, plain text or SMIL, so it
     * must come last or it would claim images and videos before MediaBinder.
     */
    private val binders = listOf(vCardBinder, mediaBinder, fileBinder)
    /**
     * Maps each binder's in and out layout id, which PartsAdapter uses as its view type, to the
     * inflater of that layout's binding; getValue throws for a layout id missing here.
     */
    private val inflaters = mapOf<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewBinding>(
            R.layout.mms_vcard_list_item_in to MmsVcardListItemInBinding::inflate,
            R.layout.mms_vcard_list_item_out to MmsVcardListItemOutBinding::inflate,
            R.layout.mms_preview_list_item_in to MmsPreviewListItemInBinding::inflate,
            R.layout.mms_preview_list_item_out to MmsPreviewListItemOutBinding::inflate,
            R.layout.mms_file_list_item_in to MmsFileListItemInBinding::inflate,
            R.layout.mms_file_list_item_out to MmsFileListItemOutBinding::inflate)
    /**
     * -1 means no message is highlighted.
     */
    private var highlight = -1L

    init {
        binders.forEach { it.clicks.subscribe(partClicks) }
    }

    fun setData(data: Pair<Conversation, RealmResults<Message>>?) {
        // Skips the reload when the same results object comes again, even if the conversation in
        // the pair differs; null followed by null also returns here.
        if (messages?.second === data?.second) return
        messages = data
        updateData(data?.second)
    }

    fun setHighlight(id: Long) {
        // The same id again does nothing; otherwise every row rebinds, since the positions of the
        // old and new highlighted rows are not looked up.
        if (highlight == id) return
        highlight = id
        notifyDataSetChanged()
    }

    /** The list already ends above the input bar, so the bar's height needs no room here. */
    fun setBottomHeight(height: Int) = Unit

    /** Rebinds the message whose audio starts, and the one that played before it. */
    fun getPlayId(id: Long) {
        // Rebinds the previously playing message first so its play button resets, then the new
        // one; the stored id is updated last so the next call finds this one.
        notifyMessage(configApp.oldMessageIdPlayAudio)
        notifyMessage(id)
        configApp.oldMessageIdPlayAudio = id
    }

    fun stopPlayId(id: Long) = notifyMessage(id)

    private fun notifyMessage(id: Long) {
        // Finds the row by a linear search over the results; an id not in the list gives -1 and is
        // ignored.
        messages?.second?.indexOfFirst { it.id == id }?.takeIf { it >= 0 }?.let(::notifyItemChanged)
    }

    /**
     * Sent messages take type 1 (outgoing layout); received messages and null items take 0.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position)?.isMe == true) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder<ViewBinding> =
            QkViewHolder(parent, if (viewType == 1) MessageListItemOutIosBinding::inflate else MessageListItemInIosBinding::inflate)

    override fun onBindViewHolder(holder: QkViewHolder<ViewBinding>, position: Int) {
        val message = getItem(position) ?: return
        // At either end of the list the neighbour is null and is passed to canGroup as it is.
        val previous = getItem(position - 1)
        val next = getItem(position + 1)
        val groupPrevious = BubbleUtils.canGroup(message, previous)
        val groupNext = BubbleUtils.canGroup(message, next)
        val binding = holder.binding
        val out = binding as? MessageListItemOutIosBinding
        // Only one of the two bindings applies, so each view is read from the outgoing binding
        // when that cast succeeded, else from the incoming one.
        val card = out?.cardBody ?: (binding as MessageListItemInIosBinding).cardBody
        val text = message.text

        // A message whose text is only whitespace hides its text bubble, leaving just its parts.
        card.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
        (out?.body ?: (binding as MessageListItemInIosBinding).body).text = text
        if (!message.isMe) card.setCardBackgroundColor(context.getColor(R.color.backgroundCardIn))
        else card.setCardBackgroundColor(colors.theme().theme)
        BubbleUtils.getBubble(false, groupPrevious, groupNext, message.isMe, card)

        val time = out?.viewTime ?: (binding as MessageListItemInIosBinding).viewTime
        // The timestamp header shows only on a message that starts a group; the second of two
        // grouped messages hides it.
        time.visibility = if (groupPrevious) View.GONE else View.VISIBLE
        (out?.dateTime ?: (binding as MessageListItemInIosBinding).dateTime).text = dateFormatter.getDetailedTimestamp(message.date)
        // The failure icon and text exist only in the outgoing layout, so incoming rows skip these
        // lines.
        out?.imageFailed?.visibility = if (message.isFailedMessage) View.VISIBLE else View.GONE
        out?.status?.visibility = if (message.isFailedMessage) View.VISIBLE else View.GONE
        out?.status?.setText(R.string.compose_failed)

        // Drops parts that no binder accepts, so the nested list never meets a part without a
        // layout.
        val parts = message.parts.filter { part -> binders.any { it.canBindPart(part) } }
        val attachments = out?.attachments ?: (binding as MessageListItemInIosBinding).attachments
        attachments.visibility = if (parts.isEmpty()) View.GONE else View.VISIBLE
        // A new nested adapter per bind carries this message's grouping flags, so the corners of
        // the part bubbles follow the text bubble.
        attachments.adapter = PartsAdapter(message, parts, groupPrevious, groupNext)

        // The activated state marks both selected rows and the highlighted one.
        binding.root.isActivated = isSelected(message.id) || message.id == highlight
        binding.root.setOnClickListener {
            when {
                // While any message is selected, a tap toggles this one instead of opening it.
                selection.isNotEmpty() -> toggle(message.id, position)
                // A message still in the queued SMS box asks for its sending to be cancelled.
                message.boxId == Telephony.Sms.MESSAGE_TYPE_QUEUED -> cancelSending.onNext(message.id)
                else -> clicks.onNext(message.id)
            }
        }
        // Returning true consumes the long press, so no tap follows it.
        binding.root.setOnLongClickListener { toggle(message.id, position); true }
    }

    private fun toggle(id: Long, position: Int) {
        // Rebinds just this row so its activated state shows the new selection.
        toggleSelection(id)
        notifyItemChanged(position)
    }

    /** The parts of one message, each in the layout of the first binder that can show it. */
    private inner class PartsAdapter(
        private val message: Message,
        private val parts: List<MmsPart>,
        private val groupPrevious: Boolean,
        private val groupNext: Boolean
    ) : RecyclerView.Adapter<QkViewHolder<ViewBinding>>() {

        /**
         * Takes the first binder, in vCard, media, file order, that accepts the part; first()
         * throws if none does, which the filter in onBindViewHolder rules out.
         */
        private fun binder(position: Int) = binders.first { it.canBindPart(parts[position]) }

        /**
         * The view type is the layout resource id itself, which the inflaters map turns back into
         * a binding.
         */
        override fun getItemViewType(position: Int): Int =
                binder(position).let { if (message.isMe) it.partLayoutOut else it.partLayoutIn }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder<ViewBinding> =
                QkViewHolder(parent, inflaters.getValue(viewType))

        override fun onBindViewHolder(holder: QkViewHolder<ViewBinding>, position: Int) {
            // Inside one message, every part but the first groups with the part above and every
            // part but the last with the part below. With three parts, the middle one gets true
            // for both flags, and the two ends take the message's own grouping on their outer
            // side.
            binder(position).bindPart(holder, parts[position], message,
                    groupPrevious || position > 0, groupNext || position < parts.size - 1, position)
        }

        override fun getItemCount(): Int = parts.size
    }
}
