/*
 * Records which message is playing audio, redrawing the previously playing message's row when
 * playback moves elsewhere or stops.
 */
package messenger.messenger.os.feature.compose

internal class ComposeIosActivityUpdateOldMessage(private val activity : ComposeIosActivity, private val messageId: Long?): Function0<Unit> {
    override fun invoke() {
        // Example: old 5 and new 7 redraws message 5; old 5 and new 5 skips the redraw; an old
        // value of -1 never redraws.
        if (activity.configApp.oldMessageIdPlayAudio != -1L && (messageId == null || activity.configApp.oldMessageIdPlayAudio != messageId)) {
            val data = activity.messageAdapter.messages?.second
            if (data != null) {
                // Refresh the previously playing message (-1 when it is no longer in the list)
                val index = data.indexOfFirst { message -> message.id == activity.configApp.oldMessageIdPlayAudio }
                activity.messageAdapter.notifyItemChanged(index)
            }
        }
        // A null message ID is stored as -1, meaning nothing is playing.
        activity.configApp.oldMessageIdPlayAudio = messageId ?: -1L
    }
}
