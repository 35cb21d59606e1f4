/*
 * Appends the chips given at construction after the incoming recipients, returning a new list.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Recipient

internal class ComposeIosViewModelAddChips(private val chips: List<Recipient>) :
        (List<Recipient>) -> List<Recipient> {
        override fun invoke(t: List<Recipient>): List<Recipient> {
            return t + chips
        }
    }
