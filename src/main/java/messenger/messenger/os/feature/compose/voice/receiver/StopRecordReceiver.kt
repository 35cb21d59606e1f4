/*
 * Stops RecordService whenever this broadcast arrives, which is how tapping the recording
 * notification ends a recording. A null context does nothing.
 */
package messenger.messenger.os.feature.compose.voice.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import messenger.messenger.os.feature.compose.voice.service.RecordService

class StopRecordReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.stopService(Intent(context, RecordService::class.java))
    }
}
