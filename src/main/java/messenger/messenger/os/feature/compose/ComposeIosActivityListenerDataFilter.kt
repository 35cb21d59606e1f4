/*
 * Passes only message IDs other than -1, the value used for no message.
 */
package messenger.messenger.os.feature.compose

object ComposeIosActivityListenerDataFilter : Function1<Long, Boolean> {
    override fun invoke(messageId: Long) : Boolean = messageId != -1L
}
