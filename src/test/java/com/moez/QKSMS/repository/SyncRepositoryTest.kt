/*
 * Fills Robolectric's content providers with a contact, Alice, her two SMS (one received, one
 * sent), an unread SMS from Bob and an older MMS with a three-byte PNG in Bob's thread. Each test
 * then runs syncMessages and checks what the conversation, message and contact repositories
 * return. The tests also cover deleting messages by age, matching conversations by address and
 * sending a message. Realm is emptied before each case, so every test starts from the same seeded
 * device store.
 */
package com.moez.QKSMS.repository

import android.Manifest
import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Telephony
import android.telephony.SmsManager
import com.moez.QKSMS.manager.PermissionManager
import com.moez.QKSMS.mapper.CursorToMessage
import com.moez.QKSMS.mapper.CursorToPart
import com.moez.QKSMS.util.PhoneNumberUtils
import io.realm.Realm
import messenger.messenger.os.data.mapper.CursorToContactImpl
import messenger.messenger.os.data.mapper.CursorToContactPhoneImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The message sync from the device's store (stand-in providers) and the repositories' rules (J4, J8, J10, J15). */
// TODO: the real application class once QKApplication compiles.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncRepositoryTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val resolver = context.contentResolver
    private val day = TimeUnit.DAYS.toMillis(1)
    /**
     * A single timestamp anchors all the seeded ages.
     */
    private val now = System.currentTimeMillis()

    private val numbers = PhoneNumberUtils(context)
    /**
     * One CursorToContactPhoneImpl is shared by the contact mapper and the sync repository.
     */
    private val phones = CursorToContactPhoneImpl(context, PermissionManager(context))
    private val syncRepo = SyncRepositoryImpl(context, CursorToContactImpl(context, PermissionManager(context), phones),
            phones, CursorToMessage(context), CursorToPart(context), numbers)
    private val conversationRepo = ConversationRepositoryImpl(context, numbers)
    private val messageRepo = MessageRepositoryImpl(context, conversationRepo)

    /**
     * Inserts one SMS row and returns its id, parsed from the returned URI; type 1 is inbox and
     * type 2 is sent.
     */
    private fun sms(address: String, body: String, date: Long, type: Int = 1, read: Boolean = true) = ContentUris.parseId(
            resolver.insert(Telephony.Sms.CONTENT_URI, ContentValues().apply {
                put("address", address); put("body", body); put("date", date); put("type", type); put("read", read)
            })!!)

    /**
     * Reads back the thread_id the provider assigned to that SMS, so the MMS can join the same
     * thread.
     */
    private fun threadOf(smsId: Long) = resolver.query(ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, smsId),
            arrayOf("thread_id"), null, null, null)!!.use { it.moveToFirst(); it.getLong(0) }

    @Before
    fun setUp() {
        // Both permissions are granted before the sync runs, so its contact and SMS reads are
        // allowed.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS)
        Realm.init(context)
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        val alice = ContentUris.parseId(resolver.insert(ContactsContract.Contacts.CONTENT_URI,
                ContentValues().apply { put(ContactsContract.Contacts.DISPLAY_NAME, "Alice") })!!)
        resolver.insert(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "phones"), ContentValues().apply {
            // The contact's number is formatted differently from the SMS addresses, so linking
            // Alice to her thread depends on comparing normalised numbers.
            put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, alice); put(ContactsContract.CommonDataKinds.Phone.NUMBER, "+1 555-000-1111")
        })
        sms("+15550001111", "Hi", now - 10 * day)
        sms("+15550001111", "Hello back", now - 9 * day, type = 2)
        // Alice's messages are 10 and 9 days old; Bob's is one hour old and unread.
        val bob = threadOf(sms("+15550002222", "Lunch?", now - 3_600_000, read = false))
        // An MMS with a photo in Bob's thread, older than his SMS
        val mms = ContentUris.parseId(resolver.insert(Telephony.Mms.CONTENT_URI, ContentValues().apply {
            // The MMS date is stored in seconds, unlike the SMS dates in milliseconds; it is one
            // day old.
            put("thread_id", bob); put("date", (now - day) / 1000); put("msg_box", 1); put("read", 1)
        })!!)
        resolver.insert(Uri.parse("content://mms/$mms/addr"), ContentValues().apply { put("address", "+15550002222"); put("type", 137) })
        val part = resolver.insert(Uri.parse("content://mms/$mms/part"), ContentValues().apply { put("ct", "image/png"); put("seq", 0) })!!
        // These three bytes become the part's data, which the first test reads back.
        resolver.openOutputStream(part)!!.use { it.write(byteArrayOf(1, 2, 3)) }
    }

    @Test
    fun syncBringsTheThreadsMessagesAndContacts() {
        // The subscription is made before the sync, so every progress value emitted is captured.
        val progress = syncRepo.syncProgress.test()
        syncRepo.syncMessages()
        progress.assertValueAt(progress.valueCount() - 1, SyncRepository.SyncProgress.Idle)
        assertTrue(progress.values().contains(SyncRepository.SyncProgress.Running(4, 4, false)))

        val conversations = conversationRepo.getConversations()
        // Bob comes first because his newest message is an hour old; with no contact, his title is
        // the raw number.
        assertEquals(listOf("+15550002222", "Alice"), conversations.map { it.title })
        val (bob, alice) = conversations
        assertTrue(bob.unread)
        // The snippet is the one-hour-old SMS rather than the one-day-old MMS.
        assertEquals("Lunch?", bob.snippet)
        assertFalse(alice.unread)
        assertEquals("Hello back", alice.snippet)
        assertEquals("Alice", alice.recipients.single().contact?.name)
        // In date order, Alice's received message has isMe false and her sent reply has isMe true.
        assertEquals(listOf(false, true), messageRepo.getMessages(alice.id).map { it.isMe })

        val contact = ContactRepositoryImpl().getContacts().single()
        // The synced contact keeps the number in the form in which it was stored.
        assertEquals(listOf("+1 555-000-1111"), contact.numbers.map { it.address })

        val photo = messageRepo.getPartsForConversation(bob.id).single()
        assertEquals("image/png", photo.type)
        // The part's URI must lead back to the same three bytes in the provider.
        assertEquals(listOf<Byte>(1, 2, 3), resolver.openInputStream(messageRepo.getPart(photo.id).getUri())!!.use { it.readBytes() }.toList())
    }

    @Test
    fun oldMessagesAreCountedAndDeletedByAge() {
        syncRepo.syncMessages()
        val alice = conversationRepo.getConversation(listOf("+15550001111"))!!
        // Both of Alice's messages (10 and 9 days) are older than 7 days and neither is older than
        // 30; Bob's are never counted.
        assertEquals(mapOf(alice.id to 2), messageRepo.getOldMessageCounts(7))
        assertEquals(emptyMap<Long, Int>(), messageRepo.getOldMessageCounts(30))

        messageRepo.deleteOldMessages(7)
        assertEquals(emptyMap<Long, Int>(), messageRepo.getOldMessageCounts(7))
        // Alice's conversation disappears once its last messages are deleted.
        assertEquals(listOf("+15550002222"), conversationRepo.getConversations().map { it.title })
        // Only Bob's SMS remains in the device's SMS table.
        assertEquals(1, resolver.query(Telephony.Sms.CONTENT_URI, null, null, null, null)!!.use { it.count })
    }

    @Test
    fun aConversationIsFoundByItsAddresses() {
        syncRepo.syncMessages()
        // Matching ignores formatting: this spelling finds Alice's thread.
        assertEquals("Alice", conversationRepo.getConversation(listOf("+1 (555) 000-1111"))?.title)
        // Two addresses together match no thread, since every thread here has a single recipient.
        assertNull(conversationRepo.getConversation(listOf("+15550001111", "+15550002222")))

        val carol = conversationRepo.getOrCreateConversation(listOf("+15550003333"))!!
        assertEquals(carol.id, conversationRepo.getConversation(listOf("+15550003333"))?.id)
        // The count is still two, so the new conversation, which has no message yet, is not
        // listed.
        assertEquals(2, conversationRepo.getConversations().size)

        messageRepo.sendMessage(-1, carol.id, listOf("+15550003333"), "Yo")
        assertEquals("Yo", shadowOf(SmsManager.getDefault()).lastSentTextMessageParams.text)
        // Carol's conversation now comes first, because "Yo" is the newest message.
        assertEquals("Yo", conversationRepo.getConversations().first().snippet)
        assertEquals(Telephony.Sms.MESSAGE_TYPE_SENT, messageRepo.getMessages(carol.id).single().boxId)
    }
}
