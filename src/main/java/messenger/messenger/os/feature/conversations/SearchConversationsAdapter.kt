package messenger.messenger.os.feature.conversations

import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.moez.QKSMS.model.Conversation
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import messenger.messenger.os.common.base.QkAdapter
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.DateFormatter
import messenger.messenger.os.databinding.ConversationListItemIosBinding

/** The conversations that a search found, as rows of the conversation list; a tap gives the thread id. */
class SearchConversationsAdapter(private val dateFormatter: DateFormatter) :
    QkAdapter<Conversation, ConversationListItemIosBinding>() {

    val conversationClicks: Subject<Long> = PublishSubject.create()
    private var topHeight = 0

    /** The first row starts [height] px down, below the search field that overlays the list. */
    fun setTopHeight(height: Int) {
        topHeight = height
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QkViewHolder(parent, ConversationListItemIosBinding::inflate).apply {
            binding.root.setOnClickListener { getItem(adapterPosition)?.let { conversationClicks.onNext(it.id) } }
        }

    override fun onBindViewHolder(holder: QkViewHolder<ConversationListItemIosBinding>, position: Int) {
        val conversation = getItem(position) ?: return
        holder.binding.apply {
            container.updatePadding(top = if (position == 0) topHeight else 0)
            avatars.setRecipients(conversation.recipients)
            title.text = conversation.title
            date.text = dateFormatter.getDetailedTimestamp(conversation.date)
            snippet.text = conversation.snippet
            viewUnread.isInvisible = !conversation.unread
            imagePinned.isVisible = conversation.pinned
        }
    }
}
