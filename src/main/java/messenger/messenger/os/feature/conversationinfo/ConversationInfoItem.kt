package messenger.messenger.os.feature.conversationinfo

import com.moez.QKSMS.model.MmsPart
import com.moez.QKSMS.model.Recipient

/** The rows of the conversation info list: the settings of the thread, then its media. */
sealed class ConversationInfoItem {

    data class ConversationInfoSettings(
        val name: String,
        val recipients: List<Recipient>,
        val archived: Boolean,
        val blocked: Boolean
    ) : ConversationInfoItem()

    data class ConversationInfoMedia(val part: MmsPart) : ConversationInfoItem()
}
