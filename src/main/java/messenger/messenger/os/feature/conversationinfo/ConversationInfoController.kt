package messenger.messenger.os.feature.conversationinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.bluelinelabs.conductor.Controller
import com.moez.QKSMS.extensions.isImage
import com.moez.QKSMS.extensions.isVideo
import messenger.messenger.os.common.base.QkThemedActivity
import messenger.messenger.os.databinding.ConversationInfoControllerBinding

/** The older info screen of thread "threadId": its recipients, settings and media, read from the host's repositories. */
class ConversationInfoController(args: Bundle) : Controller(args) {

    constructor(threadId: Long) : this(bundleOf("threadId" to threadId))

    private val adapter = ConversationInfoAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val binding = ConversationInfoControllerBinding.inflate(inflater, container, false)
        val host = activity as QkThemedActivity<*>
        val threadId = args.getLong("threadId")
        val items = mutableListOf<ConversationInfoItem>()
        host.conversationRepo.getConversation(threadId)?.let { conversation ->
            items += ConversationInfoItem.ConversationInfoSettings(conversation.name, conversation.recipients, conversation.archived, conversation.blocked)
        }
        items += host.messageRepo.getPartsForConversation(threadId)
            .filter { it.isImage() || it.isVideo() }
            .map { ConversationInfoItem.ConversationInfoMedia(it) }
        adapter.setData(items)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(adapter, host))
        binding.recyclerView.layoutManager = GridLayoutManager(host, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 2) 1 else 3
            }
        }
        binding.recyclerView.adapter = adapter
        return binding.root
    }
}
