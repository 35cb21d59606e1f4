package messenger.messenger.os.feature.compose

internal class ComposeIosViewModelSetSelectedMessages(private val messages: Int) :
            (ComposeIosState) -> ComposeIosState {
            override fun invoke(state: ComposeIosState): ComposeIosState {
                // Sets the count and leaves selection mode in one copy, so neither is updated
                // without the other.
                return state.copy(selectedMessages = messages)
            }
        }
