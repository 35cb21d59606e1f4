/*
 * Looks up the opened part once, then fills state with its conversation's title and parts. Each
 * bound view then drives it: page changes replace the current part, touches start or stop audio,
 * and save and share act on the current part. Every subscription is disposed with the view's
 * lifecycle.
 */
package messenger.messenger.os.ios.audio

import android.content.Context
import android.content.Intent
import com.moez.QKSMS.manager.PermissionManager
import com.moez.QKSMS.model.MmsPart
import com.moez.QKSMS.repository.ConversationRepository
import com.moez.QKSMS.repository.MessageRepository
import com.moez.QKSMS.util.tryOrNull
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.kotlin.autoDisposable
import messenger.messenger.os.common.base.QkViewModel
import messenger.messenger.os.ios.util.FileUtil

/**
 * The parts of the conversation that holds part [partId], titled by the conversation. Saves and
 * shares the part on show (the opened one until the pager reports another).
 */
class AudioViewModel(
    private val context: Context,
    private val partId: Long,
    conversationRepo: ConversationRepository,
    messageRepo: MessageRepository,
    private val permissionManager: PermissionManager
) : QkViewModel<AudioView, AudioState>(AudioState()) {

    /**
     * While this is null, init sets no state and the save and share handlers return without
     * acting.
     */
    private var part: MmsPart? = tryOrNull(false) { messageRepo.getPart(partId) }

    init {
        part?.threadId?.let { threadId ->
            newState { copy(title = conversationRepo.getConversation(threadId)?.title, parts = messageRepo.getPartsForConversation(threadId)) }
        }
    }

    override fun bindView(view: AudioView) {
        super.bindView(view)
        val scope = AndroidLifecycleScopeProvider.from(view)

        // Replaces the part, so save and share use the page now shown rather than the one first
        // opened.
        view.pageChanged().autoDisposable(scope).subscribe { part = it }

        // Destructures the emitted pair into the part and whether it should play.
        view.screenTouched().autoDisposable(scope).subscribe { (part, play) -> view.playAudio(part, play) }

        view.saveClicks.autoDisposable(scope).subscribe {
            val part = part ?: return@subscribe
            // Without storage permission it only asks, so the user must click save again once
            // permission is granted.
            if (!permissionManager.hasStorage()) {
                view.requestStoragePermission()
            } else {
                FileUtil.saveFileAudio(context, part.getUri())
                view.slideDownOption()
            }
        }

        view.shareClicks.autoDisposable(scope).subscribe {
            val part = part ?: return@subscribe
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the part's content URI.
            val share = Intent(Intent.ACTION_SEND).setType(part.type).putExtra(Intent.EXTRA_STREAM, part.getUri())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // NEW_TASK is needed because the context is a plain Context, not necessarily an
            // Activity.
            context.startActivity(Intent.createChooser(share, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            view.slideDownOption()
        }
    }
}
