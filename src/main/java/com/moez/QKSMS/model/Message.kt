package com.moez.QKSMS.model

import android.provider.Telephony
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * An SMS or MMS. [contentId] is its row id in the provider ([type] "sms" or "mms"), [boxId] its
 * Telephony box (1 inbox, 2 sent, 4 outbox, 5 failed, 6 queued), [address] the other party.
 */
open class Message(
    @PrimaryKey var id: Long = 0,
    var threadId: Long = 0,
    var contentId: Long = 0,
    var address: String = "",
    var boxId: Int = 0,
    var type: String = "sms",
    var date: Long = 0,
    var dateSent: Long = 0,
    var read: Boolean = false,
    var seen: Boolean = false,
    var subId: Int = -1,
    var body: String = "",
    var errorCode: Int = 0,
    var deliveryStatus: Int = Telephony.Sms.STATUS_NONE,
    var subject: String = "",
    var parts: RealmList<MmsPart> = RealmList()
) : RealmObject() {

    fun isSms(): Boolean = type == "sms"

    fun isMms(): Boolean = type == "mms"

    val isMe: Boolean get() = boxId != Telephony.Sms.MESSAGE_TYPE_INBOX && boxId != Telephony.Sms.MESSAGE_TYPE_ALL

    val isFailedMessage: Boolean
        get() = boxId == Telephony.Sms.MESSAGE_TYPE_FAILED || (isSms() && deliveryStatus == Telephony.Sms.STATUS_FAILED)

    /** The body of an SMS, or the text parts of an MMS joined by new lines. */
    val text: String
        get() = if (isSms()) body else parts.filter { it.type == "text/plain" }.mapNotNull { it.text }.joinToString("\n")

    /** A one-line summary for the conversation list: the text, else the kind of the first media part. */
    fun getSummary(): String = text.takeIf { it.isNotBlank() } ?: parts.firstOrNull { it.type != "application/smil" }?.getSummary() ?: ""

    /** Whether both messages come from the same sender on the same SIM. */
    fun compareSender(other: Message): Boolean = when {
        isMe && other.isMe -> subId == other.subId
        !isMe && !other.isMe -> subId == other.subId && address == other.address
        else -> false
    }
}
