/*
 * Picks a conversation's first recipient, giving null when the conversation has no recipients at
 * all.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.model.Recipient

internal object ComposeIosViewModelFirstRecipient :
        (Conversation) -> Recipient? {
        override fun invoke(conversation: Conversation): Recipient? {
            return conversation.recipients.firstOrNull()
        }
    }
