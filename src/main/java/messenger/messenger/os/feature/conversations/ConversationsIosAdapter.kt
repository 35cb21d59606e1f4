/*
 * Extends the Realm-backed conversation list with an optional last row asking to become the
 * default SMS app. A data observer registered in init publishes the current conversations on every
 * change and toggles that row when the read-SMS permission has changed. Item count and view types
 * come from the base count: positions below it are conversations (type 0), the one after them is
 * the hint (type 1). Click handlers are set at creation and look the conversation up by the
 * holder's position at click time, so they follow recycling.
 */
package messenger.messenger.os.feature.conversations

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.moez.QKSMS.manager.PermissionManager
import com.moez.QKSMS.model.Conversation
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import messenger.messenger.os.R
import messenger.messenger.os.common.base.QkRealmAdapter
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.common.util.DateFormatter
import messenger.messenger.os.databinding.ConversationListItemIosBinding
import messenger.messenger.os.databinding.MainPermissionHint2Binding

/**
 * The inbox rows: avatars, title, snippet, date, unread dot and pin mark. A tap opens the
 * conversation, or toggles it while a selection is active; a long press selects. While the app
 * can't read SMS, a last row asks to become the default SMS app.
 */
class ConversationsIosAdapter(
    private val colors: Colors,
    private val dateFormatter: DateFormatter,
    private val permissionManager: PermissionManager
) : QkRealmAdapter<Conversation, ViewBinding>() {

    val conversationClicks: Subject<Long> = PublishSubject.create()
    val permissionClicks: Subject<Unit> = PublishSubject.create()
    /** The conversations after each change of the list. */
    val dataChangesListener: Subject<List<Conversation>> = PublishSubject.create()

    /**
     * True while the read-SMS permission is missing; then one extra row follows the conversations.
     */
    private var permissionRow = !permissionManager.hasReadSms()

    init {
        // Every kind of change goes through changed(), including the notifyDataSetChanged that
        // changed() itself calls; that nested call finds the flag already matching and stops
        // there.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = changed()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = changed()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = changed()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = changed()
        })
    }

    private fun changed() {
        // A null data set is published as an empty list.
        dataChangesListener.onNext(data ?: listOf())
        if (permissionRow != !permissionManager.hasReadSms()) {
            permissionRow = !permissionRow
            notifyDataSetChanged()
        }
    }

    /**
     * The base count, that is, the conversations without the hint row.
     */
    private val conversationCount get() = super.getItemCount()

    /**
     * For example, 5 conversations without the permission give 6 items, the sixth being the hint.
     */
    override fun getItemCount() = conversationCount + if (permissionRow) 1 else 0

    override fun getItemViewType(position: Int) = if (position < conversationCount) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder<ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // A tap anywhere on the hint row emits permissionClicks.
        if (viewType == 1) return QkViewHolder<ViewBinding>(MainPermissionHint2Binding.bind(inflater.inflate(R.layout.main_permission_hint2, parent, false))).apply {
            itemView.setOnClickListener { permissionClicks.onNext(Unit) }
        }
        return QkViewHolder<ViewBinding>(ConversationListItemIosBinding.inflate(inflater, parent, false)).apply {
            val row = binding as ConversationListItemIosBinding
            row.root.setOnClickListener {
                // The position is read at click time; a position with no conversation does
                // nothing.
                val id = getItem(adapterPosition)?.id ?: return@setOnClickListener
                // With nothing selected a tap opens the conversation; otherwise it toggles it.
                if (selection.isEmpty()) conversationClicks.onNext(id) else select(id)
            }
            row.root.setOnLongClickListener {
                // A long press always toggles the selection and consumes the event.
                getItem(adapterPosition)?.id?.let(::select)
                true
            }
        }
    }

    private fun select(id: Long) {
        toggleSelection(id)
        // Rebinds every row so each check mark is redrawn.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: QkViewHolder<ViewBinding>, position: Int) {
        // The hint row has no conversation to bind and is skipped.
        val row = holder.binding as? ConversationListItemIosBinding ?: return
        val conversation = getItem(position) ?: return
        row.avatars.setRecipients(conversation.recipients)
        row.title.text = conversation.title
        row.snippet.text = conversation.snippet
        // A date of 0 or less shows no time.
        row.date.text = if (conversation.date > 0) dateFormatter.getDetailedTimestamp(conversation.date) else ""
        // INVISIBLE rather than GONE keeps the dot's space in the layout.
        row.viewUnread.visibility = if (conversation.unread) android.view.View.VISIBLE else android.view.View.INVISIBLE
        // The dot is tinted with the current theme colour on each bind.
        row.viewUnread.backgroundTintList = ColorStateList.valueOf(colors.theme().theme)
        row.imagePinned.isVisible = conversation.pinned
        row.imageChecked.isVisible = isSelected(conversation.id)
    }
}
