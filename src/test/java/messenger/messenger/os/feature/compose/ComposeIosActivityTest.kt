/*
 * Exercises ComposeIosActivity over a thread with Alice that setUp wipes and reseeds in Realm
 * before each test. IO work runs on the calling thread, the record-audio permission is granted and
 * the SMS role is held. open() starts the screen, remembers it for tearDown and idles the main
 * looper; rows() idles again and lays a list out at 480 by 1600 before returning its children.
 * Sent SMS and MMS are read back from the shadow SmsManager, and MMS parts are seeded through the
 * provider with mms() and part().
 */
package messenger.messenger.os.feature.compose

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ClipData
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.Telephony
import android.telephony.SmsManager
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.mms.pdu.PduParser
import com.google.android.mms.pdu.SendReq
import com.moez.QKSMS.model.Contact
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.model.MmsPart
import com.moez.QKSMS.model.PhoneNumber
import com.moez.QKSMS.model.Recipient
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.databinding.AttachmentContactListItemBinding
import messenger.messenger.os.databinding.MessageListItemInIosBinding
import messenger.messenger.os.databinding.MessageListItemOutIosBinding
import messenger.messenger.os.databinding.MmsPreviewListItemInBinding
import messenger.messenger.os.databinding.MmsVcardListItemInBinding
import messenger.messenger.os.feature.compose.part.VCardBinder
import messenger.messenger.os.feature.compose.voice.service.RecordService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** J13–J19: the conversation screen over a thread with Alice (one received and one sent text). */
@RunWith(RobolectricTestRunner::class)
class ComposeIosActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val alice = "+15550001111"
    /**
     * A getter, so each read inspects the current default SmsManager's shadow.
     */
    private val sms get() = shadowOf(SmsManager.getDefault())

    @Before
    fun setUp() {
        // The trampoline runs IO scheduler work on the subscribing thread, so it has finished when
        // the call returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Holding the SMS role makes the app count as the default SMS app in RoleManager checks.
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_SMS)
        // FileProvider keeps each authority's roots in a static map; the host gives every test a new cache dir
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Deleting everything first keeps rows from an earlier test out of the thread.
        store { realm ->
            realm.deleteAll()
            val contact = Contact("1", RealmList(PhoneNumber(alice)), "Alice")
            // Message 2 is stored only through the conversation's lastMessage, yet the thread
            // still lists it as its second row.
            val last = Message(2, 1, address = alice, boxId = 2, date = 2000, body = "Hello back")
            realm.insertOrUpdate(Message(1, 1, address = alice, boxId = 1, date = 1000, body = "Hi"))
            realm.insertOrUpdate(Conversation(1, recipients = RealmList(Recipient(alice, contact)), lastMessage = last, date = 2000))
        }
    }

    @After
    fun tearDown() {
        // The store outlives the test: the list's adapter stops listening to it
        opened?.run { binding.messageList.adapter = null; finish() }
        // Undoes the scheduler and error handlers set by setUp and by any test.
        RxJavaPlugins.reset()
    }

    /**
     * Set by open() so that tearDown can detach and finish whichever screen the test opened.
     */
    private var opened: ComposeIosActivity? = null

    private fun store(block: (Realm) -> Unit) = Realm.getDefaultInstance().use { it.executeTransaction(block) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The default intent opens thread 1; an intent without threadId opens the new-message search
     * instead.
     */
    private fun open(intent: Intent = Intent().putExtra("threadId", 1L)): ComposeIosActivity =
        Robolectric.buildActivity(ComposeIosActivity::class.java, intent.setClass(app, ComposeIosActivity::class.java))
            .setup().get().also { opened = it; idle() }

    /**
     * Only children laid out inside the 1600-pixel height are returned, so a long list can come
     * back short.
     */
    private fun rows(list: RecyclerView): List<View> {
        idle()
        list.measure(0, 0)
        list.layout(0, 0, 480, 1600)
        return (0 until list.childCount).map(list::getChildAt)
    }

    /**
     * Idles after setting the text so that work posted by the field's listeners has run.
     */
    private fun type(activity: ComposeIosActivity, text: String) = activity.binding.message.setText(text).also { idle() }

    /**
     * Returns the id of the new MMS row in thread 1.
     */
    private fun mms() = ContentUris.parseId(app.contentResolver.insert(Telephony.Mms.CONTENT_URI, ContentValues().apply { put("thread_id", 1) })!!)

    /**
     * Writes the data into the part's stream so the part has content to read, and returns the
     * part's id.
     */
    private fun part(mms: Long, type: String, data: String) = ContentUris.parseId(app.contentResolver.insert(Uri.parse("content://mms/$mms/part"),
        ContentValues().apply { put("ct", type) })!!.also { uri -> app.contentResolver.openOutputStream(uri)!!.use { it.write(data.toByteArray()) } })

    private val bobCard = "BEGIN:VCARD\nVERSION:3.0\nFN:Bob Stone\nTEL:5552222\nEND:VCARD\n"

    @Test
    fun threadShowsItsMessagesInBubbles() {
        val activity = open()
        assertEquals("Alice", activity.binding.textDisplay.text.toString())
        val rows = rows(activity.binding.messageList)
        assertEquals("Hi", MessageListItemInIosBinding.bind(rows[0]).body.text.toString())
        assertEquals("Hello back", MessageListItemOutIosBinding.bind(rows[1]).body.text.toString())
        assertFalse(activity.binding.messagesEmpty.isShown)
    }

    @Test
    fun newMessagePicksAContactAndOpensTheirThread() {
        // With no threadId the screen starts on contact search rather than on a thread.
        val activity = open(Intent())
        assertTrue(activity.binding.viewSearch.isShown && !activity.binding.viewMessage.isShown)
        // "ali" must match Alice, and single() requires exactly one contact row.
        activity.binding.search.setText("ali")
        rows(activity.binding.recyclerContact).single().findViewById<View>(messenger.messenger.os.R.id.root).performClick()
        idle()
        assertTrue(!activity.binding.viewSearch.isShown && activity.binding.viewMessage.isShown)
        assertEquals("Alice", activity.binding.textDisplay.text.toString())
        assertEquals(2, rows(activity.binding.messageList).size)
    }

    @Test
    fun sendingATextPassesThePurchaseScreenThenGoesOut() {
        val activity = open()
        type(activity, "See you")
        activity.binding.imageSend.performClick()
        // On an app without premium, sending first opens the purchase screen for a result.
        val purchase = shadowOf(activity).nextStartedActivityForResult
        assertEquals("messenger.messenger.os.ios.inapp.InAppActivity", purchase.intent.component!!.className)
        // Even a cancelled purchase lets the text go out.
        shadowOf(activity).receiveResult(purchase.intent, Activity.RESULT_CANCELED, null)
        idle()
        // Real time passes for work on other threads before the looper is idled again.
        Thread.sleep(700)
        idle()
        assertEquals(alice, sms.lastSentTextMessageParams.destinationAddress)
        assertEquals("See you", sms.lastSentTextMessageParams.text)
        assertEquals("", activity.binding.message.text.toString())
        // The sent text adds a third row to the thread.
        assertEquals(3, rows(activity.binding.messageList).size)
        // Each sent SMS is counted in prefs, and this is the first.
        assertEquals(1, activity.prefs.numberSendSms.get())
    }

    @Test
    fun attachedPhotoAndContactCardGoOutAsMms() {
        val resolver = app.contentResolver
        val id = ContentUris.parseId(resolver.insert(ContactsContract.Contacts.CONTENT_URI,
            ContentValues().apply { put(ContactsContract.Contacts.DISPLAY_NAME, "Bob Stone") })!!)
        val phone = resolver.insert(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "phones"), ContentValues().apply {
            put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id); put(ContactsContract.CommonDataKinds.Phone.NUMBER, "5552222")
        })
        // Two files with known bytes, so the sent image can be matched to the one that stayed
        // attached.
        val photos = listOf(byteArrayOf(1, 2, 3), byteArrayOf(4, 5, 6)).mapIndexed { i, bytes ->
            Uri.fromFile(File(app.cacheDir, "photo$i.jpg").apply { writeBytes(bytes) }) }
        val activity = open()
        // Clicks a menu item by index and answers the request it starts with RESULT_OK and the
        // given data.
        fun pick(item: Int, data: Intent) {
            activity.binding.menuView.itemClick!!.itemClicks(item)
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, data)
            idle()
        }
        // Item 1 returns both photos in one ClipData.
        pick(1, Intent().apply { clipData = ClipData.newRawUri(null, photos[0]).apply { addItem(ClipData.Item(photos[1])) } })
        // Item 2 returns the contact's phone row URI.
        pick(2, Intent().setData(phone))
        // The attachment list is the last child of viewMessage.
        val attachments = activity.binding.viewMessage.getChildAt(activity.binding.viewMessage.childCount - 1) as RecyclerView
        // Detaching the first photo leaves photo1 and then Bob's card.
        rows(attachments)[0].findViewById<View>(messenger.messenger.os.R.id.detach).performClick()
        val card = AttachmentContactListItemBinding.bind(rows(attachments)[1])
        assertEquals("Bob Stone", card.name.text.toString())

        // Set to premium so the send goes straight out, with no purchase screen.
        activity.prefs.isUpgradeApp.set(true)
        type(activity, "Meet Bob")
        activity.binding.imageSend.performClick()
        idle()
        val sent = Realm.getDefaultInstance().where(Message::class.java).equalTo("type", "mms").findFirst()!!
        // The text comes first, then the remaining photo, then the card as text/x-vcard.
        assertEquals(listOf("text/plain", "image/jpeg", "text/x-vcard"), sent.parts.map { it.type })
        assertTrue(rows(attachments).isEmpty())
        // The PDU handed to the shadow SmsManager is read back and parsed as a SendReq.
        val pdu = resolver.openInputStream(sms.lastSentMultimediaMessageParams.contentUri)!!.use { it.readBytes() }
        val req = PduParser(pdu, true).parse() as SendReq
        assertEquals(alice, req.to.single().string)
        val data = (0 until req.body.partsNum).map { req.body.getPart(it).data }
        assertEquals("Meet Bob", String(data[0]))
        // Bytes 4, 5, 6 are photo1, so the detached photo0 was not sent.
        assertTrue(data[1].contentEquals(byteArrayOf(4, 5, 6)))
        assertTrue(String(data[2]).contains("FN:Bob Stone"))
    }

    @Test
    fun voiceNoteIsSentAsAudioAndADiscardedOneIsDeleted() {
        val activity = open()
        // Clicks record, lets 300 ms of looper time and 300 ms of real time pass so the recording
        // is under way, then stops with the given view.
        fun record(stop: View) {
            activity.binding.imageRecord.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(300)
            assertTrue(stop.isShown)
            stop.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        // Stopping with the send button sends the recording as an MMS.
        record(activity.binding.imageSend)
        val sent = Realm.getDefaultInstance().where(Message::class.java).equalTo("type", "mms").findFirst()!!
        assertEquals("audio/x-wav", sent.parts.single().type)
        assertTrue(sms.lastSentMultimediaMessageParams != null)
        // The record button is back once the note is sent.
        assertTrue(activity.binding.imageRecord.isShown)

        record(activity.binding.imageDeleteRecord)
        // The discarded note's file, named by prefs.fileNameRecord, is gone.
        assertFalse(File(RecordService.FOLDER_RECORD_DIRECTORY, activity.prefs.fileNameRecord.get()).exists())
        // There is still only one MMS, so the discarded note was not sent.
        assertEquals(1, Realm.getDefaultInstance().where(Message::class.java).equalTo("type", "mms").findAll().size)
    }

    @Test
    fun messageActionsResendOpenPartsShowCardsAndCancelDelayed() {
        val mms = mms()
        val image = part(mms, "image/jpeg", "jpeg")
        val card = part(mms, "text/x-vcard", bobCard)
        // Message 3 is an MMS holding the image part and then the card part; message 4 is stored
        // with boxId 5 and the body "Retry me".
        store { realm ->
            realm.insertOrUpdate(Message(3, 1, mms, alice, 1, "mms", 3000, parts = RealmList(
                MmsPart(image, mms, 1, "image/jpeg", 1), MmsPart(card, mms, 1, "text/x-vcard", 2))))
            realm.insertOrUpdate(Message(4, 1, address = alice, boxId = 5, date = 4000, body = "Retry me"))
        }
        val activity = open()
        // rows[2] is message 3, after the two seeded texts.
        val parts = MessageListItemInIosBinding.bind(rows(activity.binding.messageList)[2]).attachments
        assertEquals("Bob Stone", MmsVcardListItemInBinding.bind(parts.getChildAt(1)).name.text.toString())
        // Real time passes before idling so that the image's thumbnail can be set.
        Thread.sleep(700)
        idle()
        assertTrue(MmsPreviewListItemInBinding.bind(parts.getChildAt(0)).thumbnail.drawable != null)
        // Tapping the image part opens AudioActivity with that part's id.
        parts.getChildAt(0).findViewById<View>(messenger.messenger.os.R.id.cardFile).performClick()
        val media = shadowOf(app).nextStartedActivity
        assertEquals("messenger.messenger.os.ios.audio.AudioActivity", media.component!!.className)
        assertEquals(image, media.getLongExtra("partId", 0))

        // Tapping message 4's row sends its body again.
        rows(activity.binding.messageList)[3].performClick()
        idle()
        assertEquals("Retry me", sms.lastSentTextMessageParams.text)

        activity.prefs.isUpgradeApp.set(true)
        // With a send delay of 1, the next message stays pending instead of going out at once.
        activity.prefs.sendDelay.set(1)
        type(activity, "Later")
        activity.binding.imageSend.performClick()
        idle()
        assertEquals("", activity.binding.message.text.toString())
        // The pending message shows as row 4; tapping it cancels it and puts its text back in the
        // field.
        rows(activity.binding.messageList)[4].performClick()
        idle()
        assertEquals("Later", activity.binding.message.text.toString())
        // The list is back to four rows, so the pending message has left it.
        assertEquals(4, rows(activity.binding.messageList).size)
    }

    @Test
    fun aVCardThatCantBeOpenedCrashesNothing() {
        // Computation work also runs inline, and Rx errors with nowhere to go are collected here
        // instead of being thrown.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        val mms = mms()
        val card = MmsPart(part(mms, "text/x-vcard", bobCard), mms, 1, "text/x-vcard", 1)
        // The part's file can't be opened
        val unreadable = MmsPart(part(mms, "text/x-vcard", "").also { File(app.filesDir, "mms_parts/$it").run { delete(); mkdir() } }, mms, 1, "text/x-vcard", 2)
        val activity = open()
        // The binder is built directly so that one row can be bound to different parts in turn.
        val binder = VCardBinder(Colors(activity.prefs), activity)
        val row = QkViewHolder(MmsVcardListItemInBinding.inflate(activity.layoutInflater, null, false))
        fun bind(part: MmsPart) = binder.bindPart(row, part, Message(5, 1, mms, alice, 1, "mms", 5000), false, false, 0)
        bind(unreadable)
        idle()
        // The failed read reaches no Rx error handler.
        assertEquals(listOf<Throwable>(), errors)
        bind(card)
        idle()
        // The same row then binds a readable card and shows its name.
        assertEquals("Bob Stone", row.binding.name.text.toString())
    }

    @Test
    fun headerCallsTheRecipientAndInfoReturnsANewName() {
        val activity = open()
        activity.binding.imageCall.performClick()
        // The call button dials Alice's address.
        assertEquals(Uri.parse("tel:$alice"), shadowOf(app).nextStartedActivity.data)
        activity.binding.imageMore.performClick()
        val info = shadowOf(activity).nextStartedActivityForResult
        assertEquals("messenger.messenger.os.ios.info.InfoActivity", info.intent.component!!.className)
        assertEquals(1L, info.intent.getLongExtra("threadId", 0))
        // An OK result carrying display renames the header.
        shadowOf(activity).receiveResult(info.intent, Activity.RESULT_OK, Intent().putExtra("display", "Ally"))
        assertEquals("Ally", activity.binding.textDisplay.text.toString())
    }
}
