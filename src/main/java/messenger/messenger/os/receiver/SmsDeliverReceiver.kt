package messenger.messenger.os.receiver

import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.Telephony

/**
 * The default SMS app's incoming SMS: each sender's message is written to the device's SMS inbox, where
 * the next sync finds it.
 */
class SmsDeliverReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Telephony.Sms.Intents.getMessagesFromIntent(intent)?.groupBy { it.displayOriginatingAddress }?.forEach { (address, parts) ->
            context.contentResolver.insert(Telephony.Sms.Inbox.CONTENT_URI, ContentValues().apply {
                put(Telephony.Sms.ADDRESS, address)
                put(Telephony.Sms.BODY, parts.joinToString("") { it.displayMessageBody })
                put(Telephony.Sms.DATE, System.currentTimeMillis())
                put(Telephony.Sms.READ, 0)
            })
        }
    }
}
