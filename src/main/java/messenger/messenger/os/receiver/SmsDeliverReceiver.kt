package messenger.messenger.os.receiver

import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import com.moez.QKSMS.blocking.BlockingClient
import com.moez.QKSMS.interactor.MarkBlocked
import com.moez.QKSMS.repository.ConversationRepository
import com.moez.QKSMS.util.Preferences
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The default SMS app's incoming SMS: each sender's message is written to the device's SMS inbox, where
 * the next sync finds it. A message from a blocked number or thread is dropped when prefs.drop is on;
 * otherwise its conversation is marked blocked, which keeps it out of the main list.
 */
class SmsDeliverReceiver : BroadcastReceiver() {

    @Inject lateinit var blockingClient: BlockingClient
    @Inject lateinit var conversationRepo: ConversationRepository
    @Inject lateinit var markBlocked: MarkBlocked
    @Inject lateinit var prefs: Preferences

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        Telephony.Sms.Intents.getMessagesFromIntent(intent)?.groupBy { it.displayOriginatingAddress }?.forEach { (address, parts) ->
            val blocked = blockingClient.isBlocked(address) || conversationRepo.getConversation(listOf(address))?.blocked == true
            if (blocked && prefs.drop.get()) return@forEach
            context.contentResolver.insert(Telephony.Sms.Inbox.CONTENT_URI, ContentValues().apply {
                put(Telephony.Sms.ADDRESS, address)
                put(Telephony.Sms.BODY, parts.joinToString("") { it.displayMessageBody })
                put(Telephony.Sms.DATE, System.currentTimeMillis())
                put(Telephony.Sms.READ, 0)
            })
            if (blocked) conversationRepo.getOrCreateConversation(listOf(address))?.let { conversation ->
                markBlocked.execute(MarkBlocked.Params(listOf(conversation.id), prefs.blockingManager.get(), null))
            }
        }
    }
}
