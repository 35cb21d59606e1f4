/*
 * Immutable snapshot that InfoView renders, holding an error flag, an optional conversation, a
 * notification toggle and the info rows, all with defaults.
 */
package messenger.messenger.os.ios.info

import com.moez.QKSMS.model.Conversation

import messenger.messenger.os.feature.conversationinfo.ConversationInfoItem

data class InfoState(
    val hasError: Boolean = false,
    val conversation: Conversation? = null,
    val notificationsEnabled: Boolean = true,
    val data: List<ConversationInfoItem> = listOf()
)
