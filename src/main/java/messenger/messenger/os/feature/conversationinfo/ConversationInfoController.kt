/*
 * Builds the info screen once in onCreateView from the host activity's repositories. The list gets
 * a settings item when the conversation exists, then one media item per image or video part of the
 * thread. The host must be a ConversationInfoActivity with its fields already set, since the cast
 * and the click wiring read them. subscribeClicks gets a lambda that looks the conversation up
 * again at click time, rather than the one read here.
 */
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
import messenger.messenger.os.databinding.ConversationInfoControllerBinding
import messenger.messenger.os.ios.info.subscribeClicks

/**
 * The older info screen of thread "threadId": its recipients, settings and media, read from the host's repositories;
 * its taps handled as InfoActivity handles them, closing the host after a delete.
 */
class ConversationInfoController(args: Bundle) : Controller(args) {

    /**
     * Stores the thread id in the args bundle, from which the controller can be rebuilt.
     */
    constructor(threadId: Long) : this(bundleOf("threadId" to threadId))

    private val adapter = ConversationInfoAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val binding = ConversationInfoControllerBinding.inflate(inflater, container, false)
        val host = activity as ConversationInfoActivity
        // A missing key reads as 0.
        val threadId = args.getLong("threadId")
        val items = mutableListOf<ConversationInfoItem>()
        // A missing conversation leaves only the media rows, with no recipients or settings.
        host.conversationRepo.getConversation(threadId)?.let { conversation ->
            items += ConversationInfoItem.ConversationInfoSettings(conversation.name, conversation.recipients, conversation.archived, conversation.blocked)
        }
        items += host.messageRepo.getPartsForConversation(threadId)
            .filter { it.isImage() || it.isVideo() }
            .map { ConversationInfoItem.ConversationInfoMedia(it) }
        adapter.setData(items)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(adapter, host))
        // Three columns: media cells take one span each, and recipient and settings rows take all
        // three.
        binding.recyclerView.layoutManager = GridLayoutManager(host, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 2) 1 else 3
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.subscribeClicks(host, { host.conversationRepo.getConversation(threadId) }, host.navigator, host.markBlocked,
            host.markUnblocked, host.blockingManager, host.deleteConversations, host::finish)
        return binding.root
    }
}
