/*
 * Asks the view to scroll to the message with the given id.
 */
package messenger.messenger.os.feature.compose

internal class ComposeIosViewModelScrollToMessage(private val view: ComposeIosView) : (Long) -> Unit {
            override fun invoke(messageId: Long) {
                view.scrollToMessage(messageId)
            }
        }
