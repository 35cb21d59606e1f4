package com.moez.QKSMS.repository

import com.moez.QKSMS.model.Attachment
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.model.MmsPart
import io.realm.RealmResults

interface MessageRepository {

    /** The thread's messages, oldest first. */
    fun getMessages(threadId: Long): RealmResults<Message>

    /** The message with this id; throws NoSuchElementException when there is none. */
    fun getMessage(id: Long): Message

    /** The part with this id; throws NoSuchElementException when there is none. */
    fun getPart(id: Long): MmsPart

    /** The thread's media parts (no text or layout parts), newest first. */
    fun getPartsForConversation(threadId: Long): RealmResults<MmsPart>

    /** Thread id to the number of its messages older than [maxAgeDays] days (threads with none are left out). */
    fun getOldMessageCounts(maxAgeDays: Int): Map<Long, Int>

    fun deleteOldMessages(maxAgeDays: Int)

    fun markRead(vararg threadIds: Long)

    fun markUnread(vararg threadIds: Long)

    /**
     * Sends [body] (and [attachments], as an MMS) to [addresses] through the device: stores the message
     * in the thread and hands it to the SmsManager, after [delay] ms if [delay] > 0 (cancellable meanwhile).
     */
    fun sendMessage(subId: Int, threadId: Long, addresses: List<String>, body: String,
                    attachments: List<Attachment> = listOf(), delay: Int = 0)

    /** Sends a failed message again. */
    fun resendMessage(messageId: Long)

    /** Stops a delayed message that is still waiting, and deletes it. */
    fun cancelDelayedSms(messageId: Long)

    fun deleteMessages(vararg messageIds: Long)
}
