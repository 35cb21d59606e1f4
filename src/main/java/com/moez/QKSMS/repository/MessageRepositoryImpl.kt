/*
 * Keeps the app's Realm copy of messages in step with the device's SMS/MMS provider and sends new
 * messages through SmsManager. sendMessage writes provider rows first (one SMS per address, or one
 * MMS built by insertMms), mirrors them into Realm with fresh ids, refreshes the conversation,
 * then calls send at once or after a timer. send acts only on a message still queued or in the
 * outbox and records sent or failed in both stores. Reads, deletes and read flags also touch the
 * provider before Realm, and changes to a thread's messages end with
 * conversationRepo.updateConversations.
 */
package com.moez.QKSMS.repository

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.Telephony
import android.telephony.SmsManager
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.google.android.mms.pdu.CharacterSets
import com.google.android.mms.pdu.EncodedStringValue
import com.google.android.mms.pdu.PduBody
import com.google.android.mms.pdu.PduComposer
import com.google.android.mms.pdu.PduHeaders
import com.google.android.mms.pdu.PduPart
import com.google.android.mms.pdu.SendReq
import com.moez.QKSMS.model.Attachment
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.model.MmsPart
import com.moez.QKSMS.util.tryOrNull
import io.reactivex.Completable
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.io.File
import java.util.concurrent.TimeUnit

class MessageRepositoryImpl(
    private val context: Context,
    private val conversationRepo: ConversationRepository
) : MessageRepository {

    /**
     * Oldest first, since date is sorted ascending.
     */
    override fun getMessages(threadId: Long): RealmResults<Message> = Realm.getDefaultInstance()
            .where(Message::class.java)
            .equalTo("threadId", threadId)
            .sort("date")
            .findAll()

    override fun getMessage(id: Long): Message = Realm.getDefaultInstance()
            .where(Message::class.java)
            .equalTo("id", id)
            .findFirst() ?: throw NoSuchElementException("No message $id")

    override fun getPart(id: Long): MmsPart = Realm.getDefaultInstance()
            .where(MmsPart::class.java)
            .equalTo("id", id)
            .findFirst() ?: throw NoSuchElementException("No part $id")

    /**
     * Text and SMIL layout parts are left out so only media remain, sorted by provider part id,
     * highest first.
     */
    override fun getPartsForConversation(threadId: Long): RealmResults<MmsPart> = Realm.getDefaultInstance()
            .where(MmsPart::class.java)
            .equalTo("threadId", threadId)
            .notEqualTo("type", "text/plain")
            .notEqualTo("type", "application/smil")
            .sort("id", Sort.DESCENDING)
            .findAll()

    /**
     * Three old messages in thread 7 and one in thread 9 give {7=3, 9=1}.
     */
    override fun getOldMessageCounts(maxAgeDays: Int): Map<Long, Int> = oldMessages(maxAgeDays)
            .groupingBy { it.threadId }
            .eachCount()

    override fun deleteOldMessages(maxAgeDays: Int) = deleteMessages(*oldMessages(maxAgeDays).map { it.id }.toLongArray())

    /**
     * The cutoff is now minus maxAgeDays whole days: 30 days subtracts 2,592,000,000 ms, and 0
     * days matches every message dated before now.
     */
    private fun oldMessages(maxAgeDays: Int): List<Message> = Realm.getDefaultInstance()
            .where(Message::class.java)
            .lessThan("date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(maxAgeDays.toLong()))
            .findAll()

    override fun markRead(vararg threadIds: Long) {
        // Only unread messages are taken, copied to a list so the set doesn't change while they
        // are updated.
        val messages = Realm.getDefaultInstance().where(Message::class.java).`in`("threadId", threadIds.toTypedArray())
                .equalTo("read", false).findAll().toList()
        messages.forEach { message ->
            tryOrNull { context.contentResolver.update(message.getContentUri(), ContentValues().apply { put("read", 1); put("seen", 1) }, null, null) }
        }
        write { messages.forEach { it.read = true; it.seen = true } }
    }

    override fun markUnread(vararg threadIds: Long) {
        // Only the newest message of each thread is marked unread; a thread with no messages is
        // skipped.
        val messages = threadIds.toList().mapNotNull { threadId -> Realm.getDefaultInstance().where(Message::class.java)
                .equalTo("threadId", threadId).sort("date", Sort.DESCENDING).findFirst() }
        messages.forEach { message ->
            tryOrNull { context.contentResolver.update(message.getContentUri(), ContentValues().apply { put("read", 0) }, null, null) }
        }
        write { messages.forEach { it.read = false } }
    }

    override fun sendMessage(subId: Int, threadId: Long, addresses: List<String>, body: String,
                             attachments: List<Attachment>, delay: Int) {
        // A threadId of 0 means no thread was given, so the provider's thread for the address set
        // is used.
        val thread = threadId.takeIf { it != 0L } ?: Telephony.Threads.getOrCreateThreadId(context, addresses.toSet())
        // Makes sure a Conversation exists for these addresses before messages are added.
        conversationRepo.getOrCreateConversation(addresses)
        // send acts only on these two boxes, so a queued message stays sendable until its timer
        // fires.
        val box = if (delay > 0) Telephony.Sms.MESSAGE_TYPE_QUEUED else Telephony.Sms.MESSAGE_TYPE_OUTBOX
        val now = System.currentTimeMillis()
        // Without attachments each address gets its own SMS row and Message; with attachments one
        // MMS carries all addresses.
        val messages = if (attachments.isEmpty()) addresses.map { address ->
            val uri = context.contentResolver.insert(Telephony.Sms.CONTENT_URI, ContentValues().apply {
                put("thread_id", thread); put("address", address); put("body", body); put("date", now)
                put("type", box); put("read", 1); put("seen", 1); put("sub_id", subId)
            })!!
            Message(threadId = thread, contentId = ContentUris.parseId(uri), address = address, boxId = box, type = "sms",
                    date = now, read = true, seen = true, subId = subId, body = body)
        } else listOf(insertMms(subId, thread, addresses, body, attachments, box, now))
        write { realm ->
            var id = nextId(realm)
            messages.forEach { message ->
                message.id = id++
                realm.insertOrUpdate(message)
            }
        }
        // Runs before sending so the thread already shows the new message as its last one.
        conversationRepo.updateConversations(thread)
        messages.forEach { message ->
            if (delay > 0) Completable.timer(delay.toLong(), TimeUnit.MILLISECONDS).subscribe { send(message.id) }
            else send(message.id)
        }
    }

    /** Stores the MMS and its parts (the text, then each attachment's bytes) in the provider. */
    private fun insertMms(subId: Int, threadId: Long, addresses: List<String>, body: String,
                          attachments: List<Attachment>, box: Int, date: Long): Message {
        val resolver = context.contentResolver
        val uri = resolver.insert(Telephony.Mms.CONTENT_URI, ContentValues().apply {
            // The provider's MMS date is in seconds while Message.date keeps milliseconds: 12,345
            // ms is stored as 12.
            put("thread_id", threadId); put("date", date / 1000); put("msg_box", box); put("read", 1); put("seen", 1)
            put("sub_id", subId); put("m_type", PduHeaders.MESSAGE_TYPE_SEND_REQ)
        })!!
        val id = ContentUris.parseId(uri)
        // Each recipient gets an addr row of type TO under the new MMS row id.
        addresses.forEach { address ->
            resolver.insert(Uri.parse("content://mms/$id/addr"), ContentValues().apply { put("address", address); put("type", PduHeaders.TO) })
        }
        // addresses.first() requires at least one address; the first one stands as the message's
        // address.
        val message = Message(threadId = threadId, contentId = id, address = addresses.first(), boxId = box, type = "mms",
                date = date, read = true, seen = true, subId = subId)
        // Inserts a part row, writes data into it when given, and adds an MmsPart with the
        // provider's part id so MmsPart.getUri reaches the same data.
        fun part(seq: Int, type: String, name: String?, text: String?, data: ByteArray?) {
            val partUri = resolver.insert(Uri.parse("content://mms/$id/part"), ContentValues().apply {
                put("seq", seq); put("ct", type); put("name", name); put("cl", name); put("text", text)
            })!!
            data?.let { bytes -> resolver.openOutputStream(partUri)?.use { it.write(bytes) } }
            message.parts.add(MmsPart(ContentUris.parseId(partUri), id, threadId, type, seq, name, text))
        }
        // The body takes seq 0 and attachments index + 1, so the first attachment is seq 1 whether
        // or not there is a body.
        if (body.isNotEmpty()) part(0, "text/plain", "text.txt", body, null)
        attachments.forEachIndexed { index, attachment ->
            when (attachment) {
                is Attachment.Image -> {
                    val name = attachment.uri.lastPathSegment ?: "file"
                    // Falls back from the resolver's type to the file extension, then to
                    // image/jpeg: "pic.PNG" with no resolver type becomes image/png from the
                    // lowercased "png".
                    val type = resolver.getType(attachment.uri)
                            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase())
                            ?: "image/jpeg"
                    part(index + 1, type, name, null, resolver.openInputStream(attachment.uri)?.use { it.readBytes() })
                }
                is Attachment.Contact -> part(index + 1, "text/x-vcard", "contact.vcf", null, attachment.vCard.toByteArray())
            }
        }
        return message
    }

    /** Hands a waiting message to the device's SmsManager, then records it sent (or failed). */
    private fun send(messageId: Long) {
        val message = Realm.getDefaultInstance().where(Message::class.java).equalTo("id", messageId).findFirst() ?: return
        // Returns for a message that is gone or already sent or failed, so a late timer does
        // nothing.
        if (message.boxId != Telephony.Sms.MESSAGE_TYPE_QUEUED && message.boxId != Telephony.Sms.MESSAGE_TYPE_OUTBOX) return
        // subId -1 means no SIM was chosen, so the default SmsManager is used.
        val smsManager = if (message.subId != -1) SmsManager.getSmsManagerForSubscriptionId(message.subId) else SmsManager.getDefault()
        val sent = tryOrNull {
            if (message.isSms()) {
                // The host (no telephony service) can't divide a text; it then goes in one piece
                val parts = tryOrNull(false) { smsManager.divideMessage(message.body) } ?: arrayListOf(message.body)
                // More than one piece from divideMessage needs the multipart call; a single piece
                // goes as one text.
                if (parts.size > 1) smsManager.sendMultipartTextMessage(message.address, null, parts, null, null)
                else smsManager.sendTextMessage(message.address, null, message.body, null, null)
            } else {
                smsManager.sendMultimediaMessage(context, encodeMms(message), null, null, null)
            }
            // If tryOrNull yields null, the elvis turns that into sent = false.
            true
        } ?: false
        val box = if (sent) Telephony.Sms.MESSAGE_TYPE_SENT else Telephony.Sms.MESSAGE_TYPE_FAILED
        tryOrNull {
            // SMS rows keep the box in the type column, MMS rows in msg_box.
            context.contentResolver.update(message.getContentUri(), ContentValues().apply { put(if (message.isSms()) "type" else "msg_box", box) }, null, null)
        }
        write { message.boxId = box }
    }

    /** Encodes the MMS as an m-send-req (its recipients and parts) in a cache file the platform reads through the FileProvider. */
    private fun encodeMms(message: Message): Uri {
        val req = SendReq().apply {
            // Recipients come from the stored conversation, not from the single address on the
            // message.
            setTo(EncodedStringValue.encodeStrings(conversationRepo.getConversation(message.threadId)?.recipients?.map { it.address }?.toTypedArray()))
            body = PduBody().apply {
                message.parts.forEach { part ->
                    addPart(PduPart().apply {
                        contentType = part.type.toByteArray()
                        name = part.name?.toByteArray()
                        contentLocation = name
                        // Text parts travel inline as UTF-8; every other part points at its
                        // provider data by uri.
                        if (part.type == "text/plain") { charset = CharacterSets.UTF_8; data = part.text.orEmpty().toByteArray() }
                        else dataUri = part.getUri()
                    })
                }
            }
        }
        // Named by the provider row id, so sending the same MMS again overwrites the same file.
        val file = File(context.cacheDir, "mms-${message.contentId}.pdu").apply { writeBytes(PduComposer(context, req).make()) }
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }

    override fun resendMessage(messageId: Long) {
        val message = Realm.getDefaultInstance().where(Message::class.java).equalTo("id", messageId).findFirst() ?: return
        // A failed message sits in the failed box, which send skips; moving it back to the outbox
        // lets send act on it.
        write { message.boxId = Telephony.Sms.MESSAGE_TYPE_OUTBOX }
        send(messageId)
    }

    override fun cancelDelayedSms(messageId: Long) = deleteMessages(messageId)

    override fun deleteMessages(vararg messageIds: Long) {
        val messages = Realm.getDefaultInstance().where(Message::class.java).`in`("id", messageIds.toTypedArray()).findAll().toList()
        // Thread ids are gathered before deletion, since deleted Realm objects can no longer be
        // read.
        val threadIds = messages.map { it.threadId }.distinct()
        // Provider rows go first, each through tryOrNull; parts and messages are then removed from
        // Realm in one transaction.
        messages.forEach { message -> tryOrNull { context.contentResolver.delete(message.getContentUri(), null, null) } }
        write {
            messages.forEach { message ->
                message.parts.deleteAllFromRealm()
                message.deleteFromRealm()
            }
        }
        // Refreshes the last message and date of each affected thread.
        conversationRepo.updateConversations(*threadIds.toLongArray())
    }

    private fun Message.getContentUri(): Uri =
            ContentUris.withAppendedId(if (isSms()) Telephony.Sms.CONTENT_URI else Telephony.Mms.CONTENT_URI, contentId)

    private fun nextId(realm: Realm): Long =
            (realm.where(Message::class.java).sort("id", Sort.DESCENDING).findFirst()?.id ?: 0) + 1

    /**
     * Opens the default Realm, runs change inside a transaction and closes the instance.
     */
    private fun write(change: (Realm) -> Unit) = Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { change(realm) }
    }
}
