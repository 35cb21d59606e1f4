/*
 * State reducer that records the id given at construction as the selected search result and copies
 * every other field unchanged.
 */
package messenger.messenger.os.feature.compose

internal class ComposeIosViewModelSelectSearchResult(private val id: Long) :
            (ComposeIosState) -> ComposeIosState {
            override fun invoke(state: ComposeIosState): ComposeIosState {
                return state.copy(searchSelectionId = id)
            }
        }
