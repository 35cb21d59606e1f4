/*
 * Ends audio playback state by clearing the playing file URI, redrawing the given message's row,
 * and resetting both stored playing-message IDs to -1.
 */
package messenger.messenger.os.feature.compose

internal class ComposeIosActivityStopPlayback(private val activity: ComposeIosActivity, private val messageId: Long?): Function0<Unit> {
    override fun invoke() {
        activity.configApp.uriFilePlay = null
        val data = activity.messageAdapter.messages?.second
        if (data != null) {
            val index = data.indexOfFirst { message -> message.id == messageId }
            activity.messageAdapter.notifyItemChanged(index)
        }
        activity.prefs.messageIdPlayAudio.set(-1L)
        activity.configApp.oldMessageIdPlayAudio = -1L
    }
}
