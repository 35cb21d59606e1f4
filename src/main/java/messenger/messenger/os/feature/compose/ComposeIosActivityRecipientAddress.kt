/*
 * Maps a recipient to its address, serving as the joinToString transform for contact lookup.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Recipient

object ComposeIosActivityRecipientAddress: Function1<Recipient, CharSequence> {
    override fun invoke(it: Recipient) : CharSequence = it.address
}
