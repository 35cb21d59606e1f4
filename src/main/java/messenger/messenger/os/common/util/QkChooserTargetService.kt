/*
 * Android's chooser asks this service for direct-share targets. Each target comes from one of the
 * first four conversations the repository returns, carries that conversation's id as the threadId
 * extra and points at the activity the chooser matched.
 */
package messenger.messenger.os.common.util

import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.service.chooser.ChooserTarget
import android.service.chooser.ChooserTargetService
import androidx.core.os.bundleOf
import com.moez.QKSMS.repository.ConversationRepository
import dagger.android.AndroidInjection
import javax.inject.Inject
import messenger.messenger.os.R

/** Offers the most recent conversations as direct-share targets; the share opens in that thread. */
class QkChooserTargetService : ChooserTargetService() {

    @Inject lateinit var conversationRepo: ConversationRepository

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onGetChooserTargets(targetActivityName: ComponentName, matchedFilter: IntentFilter): List<ChooserTarget> {
        val icon = Icon.createWithResource(this, R.drawable.ic_dot)
        // Scores fall evenly by position: four conversations score 1, 0.75, 0.5 and 0.25; two
        // score 1 and 0.5.
        val recent = conversationRepo.getConversations().take(4)
        return recent.mapIndexed { index, conversation ->
            ChooserTarget(conversation.title, icon, 1f - index.toFloat() / recent.size, targetActivityName,
                bundleOf("threadId" to conversation.id))
        }
    }
}
