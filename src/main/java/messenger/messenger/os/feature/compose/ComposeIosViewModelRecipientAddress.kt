/*
 * Extracts a recipient's address string, for mapping recipient lists to plain addresses.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Recipient

internal object ComposeIosViewModelRecipientAddress :
        (Recipient) -> String {
        override fun invoke(recipient: Recipient): String {
            return recipient.address
        }
    }
