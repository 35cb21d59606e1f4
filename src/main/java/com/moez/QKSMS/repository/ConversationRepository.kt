package com.moez.QKSMS.repository

import com.moez.QKSMS.model.Conversation
import io.realm.RealmResults

interface ConversationRepository {

    /** The inbox: threads with messages, not archived or blocked, pinned first, then newest first. */
    fun getConversations(): RealmResults<Conversation>

    /** The inbox threads whose title, an address or a message text contains [query] (case-insensitive). */
    fun getConversations(query: String): List<Conversation>

    fun getBlockedConversations(): RealmResults<Conversation>

    fun getConversation(threadId: Long): Conversation?

    /** The thread as a managed object that is not loaded until the query has run. */
    fun getConversationAsync(threadId: Long): Conversation

    /** The stored thread whose recipients are exactly [addresses] (numbers compared loosely). */
    fun getConversation(addresses: Collection<String>): Conversation?

    /** The thread for [addresses], asking the provider for its thread id when none is stored. */
    fun getOrCreateConversation(addresses: List<String>): Conversation?

    fun markPinned(vararg threadIds: Long)

    fun markUnpinned(vararg threadIds: Long)

    fun markBlocked(threadIds: List<Long>, blockingClient: Int, blockReason: String?)

    fun markUnblocked(vararg threadIds: Long)

    /** Deletes the threads with their messages, in the app and in the device's store. */
    fun deleteConversations(vararg threadIds: Long)

    /** Recomputes each thread's last message and date after its messages changed. */
    fun updateConversations(vararg threadIds: Long)
}
