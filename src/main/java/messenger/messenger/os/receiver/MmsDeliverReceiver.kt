package messenger.messenger.os.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The default SMS app's incoming MMS notice. The message itself is fetched from the carrier's MMS server,
 * which can't be had here, so the notice is left to the device's store.
 */
class MmsDeliverReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) = Unit
}
