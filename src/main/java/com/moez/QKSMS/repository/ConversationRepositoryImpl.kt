/*
 * Reads and changes the app's Realm copy of conversation threads and keeps deletions in step with
 * the device's Telephony provider. Queries return live results from the default Realm; writes each
 * run in one transaction, mostly through the private update helper. getOrCreateConversation
 * resolves addresses to a stored thread, falling back to the provider's thread id and creating a
 * Conversation with contact-linked recipients. deleteConversations removes threads from both
 * stores, and updateConversations refreshes each thread's last message and date after its messages
 * change.
 */
package com.moez.QKSMS.repository

import android.content.ContentUris
import android.content.Context
import android.provider.Telephony
import com.moez.QKSMS.model.Contact
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.model.MmsPart
import com.moez.QKSMS.model.Recipient
import com.moez.QKSMS.util.PhoneNumberUtils
import com.moez.QKSMS.util.tryOrNull
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort

class ConversationRepositoryImpl(
    private val context: Context,
    private val phoneNumberUtils: PhoneNumberUtils
) : ConversationRepository {

    /**
     * Id 0 and a null lastMessage are excluded, so a thread emptied through updateConversations
     * drops out of the inbox; sorting pinned descending puts pinned threads first.
     */
    override fun getConversations(): RealmResults<Conversation> = Realm.getDefaultInstance()
            .where(Conversation::class.java)
            .notEqualTo("id", 0L)
            .isNotNull("lastMessage")
            .equalTo("archived", false)
            .equalTo("blocked", false)
            .sort(arrayOf("pinned", "date"), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
            .findAll()

    override fun getConversations(query: String): List<Conversation> {
        val realm = Realm.getDefaultInstance()
        // Collects the thread ids of SMS bodies and MMS text parts that contain the query; a
        // thread can appear more than once.
        val threadIds = realm.where(Message::class.java).contains("body", query, Case.INSENSITIVE).findAll().map { it.threadId } +
                realm.where(MmsPart::class.java).contains("text", query, Case.INSENSITIVE).findAll().map { it.threadId }
        // The match runs in memory over the inbox results, so archived and blocked threads never
        // match; any one of the three tests is enough.
        return getConversations().filter { conversation ->
            conversation.id in threadIds || conversation.title.contains(query, true) ||
                    conversation.recipients.any { it.address.contains(query, true) }
        }
    }

    override fun getBlockedConversations(): RealmResults<Conversation> = Realm.getDefaultInstance()
            .where(Conversation::class.java)
            .equalTo("blocked", true)
            .sort("date", Sort.DESCENDING)
            .findAll()

    override fun getConversation(threadId: Long): Conversation? = Realm.getDefaultInstance()
            .where(Conversation::class.java)
            .equalTo("id", threadId)
            .findFirst()

    /**
     * The returned object is a placeholder whose fields can be read only once Realm has finished
     * loading it.
     */
    override fun getConversationAsync(threadId: Long): Conversation = Realm.getDefaultInstance()
            .where(Conversation::class.java)
            .equalTo("id", threadId)
            .findFirstAsync()

    override fun getConversation(addresses: Collection<String>): Conversation? = Realm.getDefaultInstance()
            .where(Conversation::class.java)
            .findAll()
            .firstOrNull { conversation ->
                conversation.recipients.size == addresses.size && conversation.recipients.all { recipient ->
                    addresses.any { phoneNumberUtils.compare(recipient.address, it) }
                }
            }

    override fun getOrCreateConversation(addresses: List<String>): Conversation? {
        if (addresses.isEmpty()) return null
        getConversation(addresses)?.let { return it }
        // If the provider lookup yields no thread id, nothing is created and the result is null.
        val threadId = tryOrNull { Telephony.Threads.getOrCreateThreadId(context, addresses.toSet()) } ?: return null
        // The provider may return a thread the app already stores under other address forms, so it
        // is looked up by id before creating one.
        getConversation(threadId)?.let { return it }
        Realm.getDefaultInstance().use { realm ->
            val contacts = realm.where(Contact::class.java).findAll()
            realm.executeTransaction {
                // Each recipient links to the first contact holding a number that compares equal,
                // or to no contact.
                val recipients = addresses.map { address ->
                    Recipient(address = address, contact = contacts.firstOrNull { contact ->
                        contact.numbers.any { phoneNumberUtils.compare(it.address, address) }
                    })
                }
                realm.insertOrUpdate(Conversation(id = threadId, recipients = RealmList<Recipient>().apply { addAll(recipients) }))
            }
        }
        // Read back from the default instance so the caller gets the stored object rather than the
        // one just built.
        return getConversation(threadId)
    }

    override fun markPinned(vararg threadIds: Long) = update(threadIds) { it.pinned = true }

    override fun markUnpinned(vararg threadIds: Long) = update(threadIds) { it.pinned = false }

    override fun markBlocked(threadIds: List<Long>, blockingClient: Int, blockReason: String?) =
            update(threadIds.toLongArray()) {
                it.blocked = true
                it.blockingClient = blockingClient
                it.blockReason = blockReason
            }

    override fun markUnblocked(vararg threadIds: Long) = update(threadIds) {
        it.blocked = false
        // Unblocking clears the blocking client and reason along with the flag.
        it.blockingClient = null
        it.blockReason = null
    }

    override fun deleteConversations(vararg threadIds: Long) {
        val ids = threadIds.toTypedArray()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Parts and messages go first, then each conversation's recipients and the
                // conversation itself, so none of them outlive their thread in Realm.
                realm.where(MmsPart::class.java).`in`("threadId", ids).findAll().deleteAllFromRealm()
                realm.where(Message::class.java).`in`("threadId", ids).findAll().deleteAllFromRealm()
                realm.where(Conversation::class.java).`in`("id", ids).findAll().forEach { conversation ->
                    conversation.recipients.deleteAllFromRealm()
                    conversation.deleteFromRealm()
                }
            }
        }
        // Provider deletes run after the Realm transaction, one per thread; each goes through
        // tryOrNull and its result is ignored.
        threadIds.forEach { threadId ->
            tryOrNull { context.contentResolver.delete(ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, threadId), null, null) }
        }
    }

    override fun updateConversations(vararg threadIds: Long) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.where(Conversation::class.java).`in`("id", threadIds.toTypedArray()).findAll().forEach { conversation ->
                    val lastMessage = realm.where(Message::class.java)
                            .equalTo("threadId", conversation.id)
                            .sort("date", Sort.DESCENDING)
                            .findFirst()
                    // With no messages left, lastMessage becomes null and date 0.
                    conversation.lastMessage = lastMessage
                    conversation.date = lastMessage?.date ?: 0
                }
            }
        }
    }

    /**
     * Applies change to every stored thread in threadIds inside one transaction; ids with no
     * stored thread are skipped.
     */
    private fun update(threadIds: LongArray, change: (Conversation) -> Unit) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.where(Conversation::class.java).`in`("id", threadIds.toTypedArray()).findAll().forEach(change)
            }
        }
    }
}
