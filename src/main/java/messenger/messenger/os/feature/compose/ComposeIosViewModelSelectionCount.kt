/*
 * Maps a list of selected ids to its size; duplicate ids each count.
 */
package messenger.messenger.os.feature.compose

internal object ComposeIosViewModelSelectionCount : (List<Long>) -> Int {
            override fun invoke(selection: List<Long>): Int {
                return selection.size
            }
        }
