/*
 * Opens conversation info in the view from the conversation id, plus the display value and avatar
 * resource read from the view model when invoked.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Conversation

internal class ComposeIosViewModelShowInfo(
        private val view: ComposeIosView,
        private val viewModel: ComposeIosViewModel
) : (Conversation) -> Unit {
        override fun invoke(conversation: Conversation) {
            view.showInfo(conversation.id, viewModel.display, viewModel.avatarRes)
        }
    }
