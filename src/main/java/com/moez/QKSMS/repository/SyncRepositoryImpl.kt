/*
 * Rebuilds the Realm store from the device's contacts and telephony providers. syncMessages lets
 * only one run go at a time by testing and setting syncProgress under a lock, and sets it back to
 * Idle after a run, even one that throws. sync reads contacts, the canonical address table, the
 * thread list and the SMS and MMS rows, numbers the messages in date order and finds each thread's
 * newest one. It builds conversations from the threads and carries the user's flags, name and
 * draft over from the stored ones. Then, in one transaction, it deletes six tables and inserts the
 * new objects.
 */
package com.moez.QKSMS.repository

import android.content.Context
import android.net.Uri
import android.provider.Telephony
import com.moez.QKSMS.extensions.map
import com.moez.QKSMS.mapper.CursorToMessage
import com.moez.QKSMS.mapper.CursorToPart
import com.moez.QKSMS.model.Contact
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.model.MmsPart
import com.moez.QKSMS.model.PhoneNumber
import com.moez.QKSMS.model.Recipient
import com.moez.QKSMS.repository.SyncRepository.SyncProgress
import com.moez.QKSMS.util.PhoneNumberUtils
import com.moez.QKSMS.util.SqliteWrapper
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm
import io.realm.RealmList
import messenger.messenger.os.data.mapper.CursorToContactPhoneImpl
import messenger.messenger.os.domain.mapper.CursorToContact
import messenger.messenger.os.domain.mapper.CursorToContactPhone

/**
 * Rebuilds the store from the device's providers: contacts (through the app's contact cursors), the
 * threads with their canonical addresses, then every SMS and MMS. The user's own per-thread state
 * (pinned, archived, blocked, name, draft) is kept across a sync.
 */
class SyncRepositoryImpl(
    private val context: Context,
    private val cursorToContact: CursorToContact,
    private val cursorToContactPhone: CursorToContactPhoneImpl,
    private val cursorToMessage: CursorToMessage,
    private val cursorToPart: CursorToPart,
    private val phoneNumberUtils: PhoneNumberUtils
) : SyncRepository {

    /**
     * A BehaviorSubject, so each new subscriber gets the latest progress at once, which is Idle
     * before any sync.
     */
    override val syncProgress: BehaviorSubject<SyncProgress> = BehaviorSubject.createDefault(SyncProgress.Idle)

    override fun syncMessages() {
        // The test and the set share one lock so two callers cannot both start; a caller that
        // finds a run in progress returns without waiting for it.
        synchronized(this) {
            if (syncProgress.value is SyncProgress.Running) return
            syncProgress.onNext(SyncProgress.Running(0, 0, true))
        }
        try {
            sync()
        } finally {
            syncProgress.onNext(SyncProgress.Idle)
        }
    }

    private fun sync() {
        val contacts = readContacts()
        // Maps each address id to its address; a failed query gives an empty map, and every
        // recipient id then resolves to nothing.
        val addresses = SqliteWrapper.query(context, Uri.parse("content://mms-sms/canonical-addresses"), null)
                ?.use { cursor -> cursor.map { it.getLong(0) to it.getString(1) }.toMap() } ?: mapOf()
        // One row per thread with its space-separated recipient ids; a null ids value becomes an
        // empty string and yields no recipients.
        val threads = SqliteWrapper.query(context, Uri.parse("content://mms-sms/conversations?simple=true"),
                arrayOf(Telephony.Threads._ID, Telephony.Threads.RECIPIENT_IDS))
                ?.use { cursor -> cursor.map { it.getLong(0) to (it.getString(1) ?: "") } } ?: listOf()

        val smsCursor = cursorToMessage.getSmsCursor()
        val mmsCursor = cursorToMessage.getMmsCursor()
        val max = (smsCursor?.count ?: 0) + (mmsCursor?.count ?: 0)
        var progress = 0
        // Each row advances progress against the summed counts, so with 30 SMS and 10 MMS rows the
        // last row reports Running(40, 40, false); a missing cursor counts as 0.
        val messages = listOfNotNull(smsCursor, mmsCursor).flatMap { cursor ->
            cursor.use { rows ->
                rows.map { row ->
                    syncProgress.onNext(SyncProgress.Running(max, ++progress, false))
                    cursorToMessage.map(row).also { message ->
                        if (message.isMms()) cursorToPart.getPartsCursor(message.contentId)?.use { parts ->
                            message.parts.addAll(parts.map { cursorToPart.map(it).apply { threadId = message.threadId } })
                        }
                    }
                }
            }
        }.sortedBy { it.date }
        // Ids are reassigned from 1 in date order, so the oldest message gets id 1 on every sync.
        messages.forEachIndexed { index, message -> message.id = index + 1L }
        // associateBy keeps the last message for each key, which in this date-sorted list is each
        // thread's newest message.
        val lastMessages = messages.associateBy { it.threadId }

        // The stored conversations are copied out of Realm so their fields stay readable after the
        // transaction deletes them.
        Realm.getDefaultInstance().use { realm ->
            val old = realm.copyFromRealm(realm.where(Conversation::class.java).findAll()).associateBy { it.id }
            val conversations = threads.map { (threadId, recipientIds) ->
                val recipients = recipientIds.split(" ").mapNotNull { it.toLongOrNull()?.let(addresses::get) }.map { address ->
                    Recipient(address, contacts.firstOrNull { contact -> contact.numbers.any { phoneNumberUtils.compare(it.address, address) } })
                }
                // A thread with no stored conversation gets defaults: not archived, blocked or
                // pinned, with an empty name and draft; a thread with no messages gets date 0.
                val kept = old[threadId]
                Conversation(id = threadId, recipients = RealmList<Recipient>().apply { addAll(recipients) },
                        lastMessage = lastMessages[threadId], date = lastMessages[threadId]?.date ?: 0,
                        archived = kept?.archived ?: false, blocked = kept?.blocked ?: false, pinned = kept?.pinned ?: false,
                        blockingClient = kept?.blockingClient, blockReason = kept?.blockReason,
                        name = kept?.name ?: "", draft = kept?.draft ?: "")
            }
            realm.executeTransaction {
                realm.delete(MmsPart::class.java)
                realm.delete(Message::class.java)
                realm.delete(Recipient::class.java)
                realm.delete(Conversation::class.java)
                realm.delete(PhoneNumber::class.java)
                realm.delete(Contact::class.java)
                realm.insertOrUpdate(contacts + messages + conversations)
            }
        }
    }

    /** Every device contact with its numbers, through the contacts cursors that the contacts sync uses too. */
    private fun readContacts(): List<Contact> = cursorToContact.getCursor()?.use { cursor ->
        val columns = CursorToContact.ContactColumn(cursor)
        cursor.map { row ->
            val id = row.getLong(columns.idColumn)
            val numbers = cursorToContactPhone.getCursor(id)?.use { phones ->
                val phoneColumns = CursorToContactPhone.PhoneColumn(phones)
                phones.map { PhoneNumber(it.getString(phoneColumns.phoneColumn) ?: "") }
            } ?: listOf()
            Contact(lookupKey = row.getString(columns.lookupColumn) ?: id.toString(),
                    numbers = RealmList<PhoneNumber>().apply { addAll(numbers) },
                    name = row.getString(columns.nameColumn) ?: "",
                    photoUri = if (columns.photoColumn != -1) row.getString(columns.photoColumn) else null)
        }
    } ?: listOf()
}
