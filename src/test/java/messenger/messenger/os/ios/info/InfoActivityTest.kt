/*
 * Seeds Realm with thread 41, whose one recipient is Alice, and an image part 4100. InfoActivity
 * is then opened on that thread, and its rows are read in order: the recipient, the settings row,
 * then the media. Taps are checked through the activity started next, the Realm conversation, or
 * the screen's result. ConversationInfoActivity is also opened on the same thread to show that it
 * lists the same rows.
 */
package messenger.messenger.os.ios.info

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.moez.QKSMS.model.Contact
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.model.MmsPart
import com.moez.QKSMS.model.PhoneNumber
import com.moez.QKSMS.model.Recipient
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList
import messenger.messenger.os.R
import messenger.messenger.os.common.QKApplication
import messenger.messenger.os.databinding.ConversationInfoSettingsBinding
import messenger.messenger.os.databinding.ConversationRecipientListItemBinding
import messenger.messenger.os.feature.conversationinfo.ConversationInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J23 and J32: the info screens of a thread with Alice that holds a photo. */
@RunWith(RobolectricTestRunner::class)
class InfoActivityTest {
    private val app = RuntimeEnvironment.getApplication() as QKApplication
    private val alice = "+15550001111"

    @Before
    fun setUp() {
        // Work on the io scheduler runs at once on the calling thread, so Realm writes are done
        // before the asserts; tearDown undoes this for other tests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        Realm.getDefaultInstance().use { it.executeTransaction { realm ->
            realm.insertOrUpdate(Conversation(41, recipients = RealmList(Recipient(alice, Contact("1", RealmList(PhoneNumber(alice)), "Alice")))))
            realm.insertOrUpdate(MmsPart(4100, threadId = 41, type = "image/png"))
        } }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun next() = shadowOf(app).nextStartedActivity
    /**
     * Runs a fresh Realm query on each call, so it sees writes made after the screen opened; null
     * means the thread is gone.
     */
    private fun conversation() = Realm.getDefaultInstance().where(Conversation::class.java).equalTo("id", 41L).findFirst()

    private fun open(): InfoActivity = Robolectric.buildActivity(InfoActivity::class.java,
        Intent(app, InfoActivity::class.java).putExtra("threadId", 41L).putExtra("display", "Alice")).setup().get().also { idle() }

    /**
     * Idles first so the adapter has its data, then lays the list out at 480 by 1600, tall enough
     * here for all three rows to be children.
     */
    private fun rows(list: RecyclerView): List<View> {
        idle()
        list.measure(0, 0)
        list.layout(0, 0, 480, 1600)
        return (0 until list.childCount).map(list::getChildAt)
    }

    /**
     * Row 1 is the settings row, and its binding holds the notifications, block and delete
     * controls.
     */
    private fun settings(screen: InfoActivity) = ConversationInfoSettingsBinding.bind(rows(screen.binding.recyclerView)[1])

    /**
     * Idles once so the dialog is shown, taps its positive button, then idles again so the
     * confirmed action runs.
     */
    private fun yes() {
        idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idle()
    }

    @Test
    fun listsRecipientsAndMediaCallsAndReturnsTheName() {
        val screen = open()
        assertEquals("Alice", screen.binding.textTitle.text.toString())
        val rows = rows(screen.binding.recyclerView)
        // Three rows: Alice's recipient row, the settings row, and the media row holding part
        // 4100.
        assertEquals(3, rows.size)
        assertEquals("Alice", ConversationRecipientListItemBinding.bind(rows[0]).name.text.toString())
        rows[2].performClick()
        idle()
        assertEquals(4100L, next().getLongExtra("partId", 0))
        screen.binding.viewCall.performClick()
        idle()
        assertEquals("tel:$alice", next().data.toString())
        settings(screen).notifications.performClick()
        idle()
        assertEquals(41L, next().getLongExtra("threadId", 0))
        screen.onBackPressed()
        // Back returns RESULT_OK along with the display name, Alice, that was given when the
        // screen was opened.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("Alice", shadowOf(screen).resultIntent.getStringExtra("display"))
    }

    @Test
    fun blockNeedsTheUpgradeThenBlocksAndUnblocks() {
        val screen = open()
        settings(screen).block.performClick()
        idle()
        // Without the upgrade flag, block opens the purchase screen instead and leaves blocked
        // false.
        assertEquals("messenger.messenger.os.ios.inapp.InAppActivity", next().component!!.className)
        assertEquals(false, conversation()!!.blocked)
        app.prefs.isUpgradeApp.set(true)
        settings(screen).block.performClick()
        yes()
        assertEquals(true, conversation()!!.blocked)
        // A second block tap on a blocked thread, once confirmed, unblocks it.
        settings(screen).block.performClick()
        yes()
        assertEquals(false, conversation()!!.blocked)
    }

    @Test
    fun deleteRemovesTheThreadAndCloses() {
        val screen = open()
        settings(screen).delete.performClick()
        yes()
        assertNull(conversation())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun olderScreenShowsItsControllerForTheThread() {
        // The older screen is given only threadId, with no display extra, and its list is found
        // through findViewById.
        val screen = Robolectric.buildActivity(ConversationInfoActivity::class.java,
            Intent(app, ConversationInfoActivity::class.java).putExtra("threadId", 41L)).setup().get()
        val rows = rows(screen.findViewById(R.id.recyclerView))
        assertEquals(3, rows.size)
        assertEquals("Alice", ConversationRecipientListItemBinding.bind(rows[0]).name.text.toString())
        val settings = ConversationInfoSettingsBinding.bind(rows[1])
        settings.notifications.performClick()
        idle()
        assertEquals(41L, next().getLongExtra("threadId", 0))
        settings.delete.performClick()
        yes()
        assertNull(conversation())
    }
}
