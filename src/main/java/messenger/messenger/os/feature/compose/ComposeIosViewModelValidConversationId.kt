/*
 * Yields the conversation's id only while the conversation reports itself valid, and null
 * otherwise, so invalid conversations map to no id.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Conversation

internal object ComposeIosViewModelValidConversationId :
                (Conversation) -> Long? {
                override fun invoke(conversation: Conversation): Long? {
                    return if (conversation.isValid) conversation.id else null
                }
            }
