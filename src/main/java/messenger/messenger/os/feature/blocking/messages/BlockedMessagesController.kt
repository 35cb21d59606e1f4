package messenger.messenger.os.feature.blocking.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.Controller
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.repository.ConversationRepository
import javax.inject.Inject
import messenger.messenger.os.R
import messenger.messenger.os.common.base.QkRealmAdapter
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.DateFormatter
import messenger.messenger.os.databinding.BlockedListItemBinding
import messenger.messenger.os.databinding.BlockedMessagesControllerBinding
import messenger.messenger.os.feature.blocking.manager.BlockingManagerPresenter
import messenger.messenger.os.injection.getAppComponent

/** The blocked conversations: avatars, title, date, the manager that blocked each and its reason. */
class BlockedMessagesController : Controller() {

    @Inject lateinit var conversationRepo: ConversationRepository
    @Inject lateinit var dateFormatter: DateFormatter

    init {
        getAppComponent().inject(this)
    }

    private inner class Adapter : QkRealmAdapter<Conversation, BlockedListItemBinding>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QkViewHolder(parent, BlockedListItemBinding::inflate)

        override fun onBindViewHolder(holder: QkViewHolder<BlockedListItemBinding>, position: Int) {
            val conversation = getItem(position) ?: return
            holder.binding.avatars.setRecipients(conversation.recipients)
            holder.binding.title.text = conversation.title
            holder.binding.date.text = dateFormatter.getDetailedTimestamp(conversation.date)
            holder.binding.blocker.setText(BlockingManagerPresenter.title(conversation.blockingClient ?: 0))
            holder.binding.reason.text = conversation.blockReason
            holder.binding.reason.isVisible = !conversation.blockReason.isNullOrEmpty()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val binding = BlockedMessagesControllerBinding.inflate(inflater, container, false)
        val adapter = Adapter()
        adapter.emptyView = binding.empty
        adapter.updateData(conversationRepo.getBlockedConversations())
        binding.conversations.adapter = adapter
        return binding.root
    }

    override fun onAttach(view: View) {
        activity?.setTitle(R.string.blocked_messages_title)
    }
}
