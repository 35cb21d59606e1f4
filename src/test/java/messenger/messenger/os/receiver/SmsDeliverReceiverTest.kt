/*
 * Builds the sync and conversation repositories directly over the telephony and contacts stores
 * and blocks one number. SmsDeliverReceiver then gets two GSM PDUs per round, one from that number
 * and one from another. After each sync, the SMS table and the repositories show whether each
 * message was stored and where its thread landed. The second round, with drop on, must never store
 * the blocked message.
 */
package messenger.messenger.os.receiver

import android.Manifest
import android.content.Intent
import android.provider.Telephony
import com.android.internal.telephony.GsmAlphabet
import com.moez.QKSMS.blocking.AppBlockingClient
import com.moez.QKSMS.interactor.startInPlace
import com.moez.QKSMS.interactor.stopInPlace
import com.moez.QKSMS.manager.PermissionManager
import com.moez.QKSMS.mapper.CursorToMessage
import com.moez.QKSMS.mapper.CursorToPart
import com.moez.QKSMS.repository.ConversationRepositoryImpl
import com.moez.QKSMS.repository.SyncRepositoryImpl
import com.moez.QKSMS.util.PhoneNumberUtils
import messenger.messenger.os.common.QKApplication
import messenger.messenger.os.data.mapper.CursorToContactImpl
import messenger.messenger.os.data.mapper.CursorToContactPhoneImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J29: incoming SMS from a blocked number are kept hidden, or dropped when "Drop blocked messages" is on. */
@RunWith(RobolectricTestRunner::class)
class SmsDeliverReceiverTest {

    private val app = RuntimeEnvironment.getApplication() as QKApplication
    private val numbers = PhoneNumberUtils(app)
    private val phones = CursorToContactPhoneImpl(app, PermissionManager(app))
    private val syncRepo = SyncRepositoryImpl(app, CursorToContactImpl(app, PermissionManager(app), phones),
            phones, CursorToMessage(app), CursorToPart(app), numbers)
    private val conversationRepo = ConversationRepositoryImpl(app, numbers)

    @Before
    fun setUp() {
        startInPlace()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS)
    }

    @After
    fun tearDown() = stopInPlace()

    /** A GSM SMS-DELIVER PDU from [from] (national digits) with a 7-bit [body]. */
    private fun pdu(from: String, body: String): ByteArray {
        // Packs the digits in swapped pairs, padding an odd count with F; for example, 5550309999
        // splits into 55 50 30 99 99 plus a lone F that is dropped, giving 5505039999.
        val address = (from + "F").chunked(2).filter { it.length == 2 }.joinToString("") { it.reversed() }
        // The sender's digit count is written as two hex digits, so 10 digits give 0A, followed by
        // the swapped address and a fixed seven-octet timestamp.
        val head = "0004%02X81%s0000%s".format(from.length, address, "42101000000000")
        // The hex header is turned into bytes pair by pair, and the packed 7-bit body is appended
        // after it.
        return head.chunked(2).map { it.toInt(16).toByte() }.toByteArray() + GsmAlphabet.stringToGsm7BitPacked(body)
    }

    private fun deliver(vararg messages: Pair<String, String>) = messages.forEach { (from, body) ->
        SmsDeliverReceiver().onReceive(app, Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                .putExtra("pdus", arrayOf<Any>(pdu(from, body))).putExtra("format", "3gpp"))
    }

    /**
     * Bodies of every row in the SMS store, in _id order, which follows insertion order.
     */
    private fun stored() = app.contentResolver.query(Telephony.Sms.CONTENT_URI, arrayOf("body"), null, null, "_id")!!
            .use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }

    @Test
    fun blockedSendersAreHiddenOrDropped() {
        // The number is blocked in dashed form while messages come from bare digits, so the match
        // has to ignore formatting.
        AppBlockingClient(numbers).block(listOf("555-030-9999")).blockingAwait()
        deliver("5550309999" to "Spam 1", "5550301111" to "Hi 1")
        syncRepo.syncMessages()
        // Both bodies are stored, but the blocked sender's thread appears only among the blocked
        // conversations.
        assertEquals(listOf("Spam 1", "Hi 1"), stored())
        assertEquals(listOf("5550301111"), conversationRepo.getConversations().map { it.recipients.single().address })
        assertEquals(listOf("5550309999"), conversationRepo.getBlockedConversations().map { it.recipients.single().address })

        app.prefs.drop.set(true)
        deliver("5550309999" to "Spam 2", "5550301111" to "Hi 2")
        syncRepo.syncMessages()
        // With drop on, Spam 2 never reaches the SMS store, while earlier rows stay.
        assertEquals(listOf("Spam 1", "Hi 1", "Hi 2"), stored())
        assertEquals(listOf("Hi 2"), conversationRepo.getConversations().map { it.snippet })
    }
}
