/*
 * Starts the blocking, backup and scheduled-message screens directly by class and works them as a
 * user would, clicking views, filling dialogs and reading list rows. Realm and the SMS provider
 * are seeded before a screen starts, and idle() runs the main looper after clicks so list updates
 * land before they are checked. texts() lays a RecyclerView out at 1000 by 2000 so its view
 * holders exist, then reads the given text views of one row.
 */
package messenger.messenger.os.feature

import android.Manifest
import android.content.ContentValues
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Telephony
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.moez.QKSMS.interactor.startInPlace
import com.moez.QKSMS.interactor.stopInPlace
import com.moez.QKSMS.model.BlockedNumber
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.model.Recipient
import com.moez.QKSMS.model.ScheduledMessage
import com.moez.QKSMS.repository.BackupRepository.Progress
import io.realm.Realm
import io.realm.RealmList
import messenger.messenger.os.R
import messenger.messenger.os.feature.backup.BackupActivity
import messenger.messenger.os.feature.backup.RestoreBackupService
import messenger.messenger.os.feature.blocking.BlockingActivity
import messenger.messenger.os.feature.scheduled.ScheduledActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J29 blocking, J30 backup and restore, J31 scheduled messages: the screens, started by their class. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = startInPlace()

    @After
    fun tearDown() = stopInPlace()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * findViewHolderForAdapterPosition finds only rows that have been laid out, which is why the
     * list is measured and laid out first.
     */
    private fun RecyclerView.texts(row: Int, vararg ids: Int): List<String> {
        measure(0, 0); layout(0, 0, 1000, 2000)
        return ids.map { findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(it).text.toString() }
    }

    /**
     * Every blocked address stored in Realm, in query order.
     */
    private fun numbers() = Realm.getDefaultInstance().where(BlockedNumber::class.java).findAll().map { it.address }

    @Test
    fun blockingNumbersDropToggleAndBlockedConversations() {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
            // The conversation is marked blocked, so it belongs on the blocked-messages list.
            it.copyToRealmOrUpdate(Conversation(id = 5, blocked = true, name = "Spam", recipients = RealmList(Recipient("+15550005"))))
        } }
        val activity = Robolectric.buildActivity(BlockingActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.drop).performClick()
        // Clicking the drop row writes true under "drop" in the default shared preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("drop", false))

        activity.findViewById<View>(R.id.blockedNumbers).performClick(); idle()
        activity.findViewById<View>(R.id.add).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The number is entered with spaces; the stored number has them removed.
        dialog.findViewById<EditText>(R.id.field)!!.setText("+1 555 000 7777")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        assertEquals(listOf("+15550007777"), numbers())
        val list = activity.findViewById<RecyclerView>(R.id.numbers)
        assertEquals(listOf("+15550007777"), list.texts(0, R.id.number))
        // Unblocking the only number empties the store and shows the empty view.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.unblock).performClick(); idle()
        assertEquals(listOf<String>(), numbers())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty).visibility)

        // Back returns from the numbers page so that the blocked-messages row can be clicked.
        activity.onBackPressed(); idle()
        activity.findViewById<View>(R.id.blockedMessages).performClick(); idle()
        assertEquals(listOf("Spam"), activity.findViewById<RecyclerView>(R.id.conversations).texts(0, R.id.title))
    }

    private fun sms(body: String, date: Long) = app.contentResolver.insert(Telephony.Sms.CONTENT_URI, ContentValues().apply {
        // Every row shares one address and is stored with type 1 and read 1.
        put("address", "+15550001111"); put("body", body); put("date", date); put("type", 1); put("read", 1)
    })

    /**
     * Bodies come back ordered by date; the sequence ends at its first null, which comes once
     * moveToNext fails.
     */
    private fun smsBodies() = app.contentResolver.query(Telephony.Sms.CONTENT_URI, arrayOf("body"), null, null, "date")!!
        .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    @Test
    fun backupIsListedWithItsCountAndRestoresIntoAnEmptiedStore() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS)
        sms("One", 1000); sms("Two", 2000)
        val activity = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        // The fab backs up the two SMS rows.
        activity.findViewById<View>(R.id.fab).performClick()
        idle()
        activity.findViewById<View>(R.id.restore).performClick(); idle()
        val files = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.files)
        // The backup's row shows the message count taken at backup time.
        assertEquals(listOf("2 messages"), files.texts(0, R.id.messages))

        // The provider is emptied so that anything present afterwards came from the restore.
        app.contentResolver.delete(Telephony.Sms.CONTENT_URI, null, null)
        files.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking the file starts RestoreBackupService, and its intent is kept so the restore can
        // be started again later.
        val start = shadowOf(app).nextStartedService
        val restore = Robolectric.buildService(RestoreBackupService::class.java, start).create()
        // The notification's Cancel action, sent once the first message is in, stops the restore there
        restore.get().backupRepo.getRestoreProgress().filter { it == Progress.Running(2, 1) }.take(1).subscribe {
            shadowOf(restore.get()).lastForegroundNotification.actions[0].actionIntent.send()
            // The Cancel action's pending intent starts the service again, and that intent is
            // delivered as start id 2 from inside the progress callback.
            restore.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        }
        // The first restore runs; the cancel fires during it, so only "One" is written.
        restore.startCommand(0, 1)
        assertEquals(listOf("One"), smsBodies())
        // Starting again with the original intent, as start id 3, leaves both bodies, each once
        // and in date order.
        restore.withIntent(start).startCommand(0, 3)
        idle()
        assertEquals(listOf("One", "Two"), smsBodies())
    }

    @Test
    fun scheduledMessagesShowWithRecipientsDateAndBody() {
        // Opened over an empty store first, so the empty view shows.
        val empty = Robolectric.buildActivity(ScheduledActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.empty).visibility)
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
            // 20000 days of 86,400,000 ms each after the epoch; the row's date text is expected to
            // contain the year asserted below.
            it.copyToRealmOrUpdate(ScheduledMessage(id = 1, date = 86_400_000L * 20000, recipients = RealmList("+15550009999"), body = "Later"))
        } }
        // A second screen is built after the insert; the first one is not reused.
        val activity = Robolectric.buildActivity(ScheduledActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.messages)
        val row = list.texts(0, R.id.recipients, R.id.body, R.id.date)
        assertEquals(listOf("+15550009999", "Later"), row.take(2))
        // row[2] is passed as the failure message so that a wrong date text shows itself.
        assertTrue(row[2], row[2].contains("2024"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty).visibility)
    }
}
