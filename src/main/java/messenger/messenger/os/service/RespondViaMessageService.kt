package messenger.messenger.os.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.telephony.SmsManager

/**
 * The default SMS app's quick reply from the incoming-call screen: the text goes by SMS to the caller.
 */
class RespondViaMessageService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val address = intent?.data?.schemeSpecificPart
        val text = intent?.getStringExtra(Intent.EXTRA_TEXT)
        if (!address.isNullOrBlank() && !text.isNullOrBlank()) {
            getSystemService(SmsManager::class.java).sendTextMessage(address, null, text, null, null)
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
