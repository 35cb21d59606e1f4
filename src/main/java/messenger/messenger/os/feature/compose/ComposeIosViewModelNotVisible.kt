/*
 * Inverts a visibility flag, so a filter passes only while not visible.
 */
package messenger.messenger.os.feature.compose

internal object ComposeIosViewModelNotVisible : (Boolean) -> Boolean {
            override fun invoke(visible: Boolean): Boolean {
                return !visible
            }
        }
