/*
 * Describes one immutable snapshot of a compose screen: chosen recipients, search progress, the
 * conversation with its Realm message results, pending attachments and whether sending is allowed.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.compat.SubscriptionInfoCompat
import com.moez.QKSMS.model.Attachment
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.model.Recipient

import io.realm.RealmResults

import kotlin.Pair

/**
 * As a data class it is changed through copy, giving a new snapshot each time; its defaults
 * describe a screen with no recipients, messages or attachments and sending disabled.
 */
data class ComposeIosState(
    val hasError: Boolean = false,
    val newCompose: Boolean = false,
    val addresses: List<String> = listOf(),
    val editingMode: Boolean = false,

    val threadId: Long = 0,
    val selectedChips: List<Recipient> = mutableListOf(),
    val sendAsGroup: Boolean = false,

    val loading: Boolean = false,
    val query: String = "",
    val searchSelectionId: Long = -1,
    val searchSelectionPosition: Int = 0,
    val searchResults: Int = 0,

    val messages: Pair<Conversation, RealmResults<Message>>? = null,
    val selectedMessages: Int = 0,
    val scheduled: Long = 0,
    val attachments: List<Attachment> = mutableListOf(),
    val attaching: Boolean = false,
    val remaining: String = "",
    val subscription: SubscriptionInfoCompat? = null,
    val canSend: Boolean = false,
    val conversation: Conversation? = null,
    val display: String? = null,
    val avatarRes: Int? = null
)
