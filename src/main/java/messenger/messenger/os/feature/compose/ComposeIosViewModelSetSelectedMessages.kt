package messenger.messenger.os.feature.compose

internal class ComposeIosViewModelSetSelectedMessages(private val count: Int) :
            (ComposeIosState) -> ComposeIosState {
            override fun invoke(state: ComposeIosState): ComposeIosState {
                // Replaces only the selection count; every other state field is copied unchanged.
                return state.copy(selectedMessages = count)
            }
        }
