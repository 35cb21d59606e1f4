/*
 * Drives the main conversation screen under Robolectric over a Realm store that is wiped and
 * seeded again for each test, checking the list, the default-SMS prompt, selection actions, drawer
 * preferences, back handling and push notifications. Each test calls start, which resets the
 * store, seeds it, can grant the SMS role and permissions, opens the activity and then syncs.
 * After each action the helpers pump the main looper, lay the RecyclerView out by hand and bind
 * its children with view binding, so assertions can read row titles, snippets and unread dots.
 * Every controller that is opened is recorded, so tearDown can detach and destroy it.
 */
package messenger.messenger.os.feature.main

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.app.role.RoleManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.model.Message
import io.realm.Realm
import messenger.messenger.os.R
import messenger.messenger.os.common.QKApplication
import messenger.messenger.os.databinding.ConversationListItemIosBinding
import messenger.messenger.os.databinding.ItemContact3Binding
import messenger.messenger.os.pump
import messenger.messenger.os.seed
import messenger.messenger.os.service.FirebaseFCMService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J4–J12: the main screen over the synced sample SMS store. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * The tests read prefs and system services through this application, so the Robolectric
     * application has to be the app's own class, or the cast throws.
     */
    private val app = RuntimeEnvironment.getApplication() as QKApplication
    /**
     * Set by start and again by the second open in the default-SMS test; reading it before either
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var a: MainActivity
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun tearDown() = opened.forEach { // the store outlives the test: the lists stop listening to it
        it.get().binding.recyclerConversation.adapter = null
        // Finishes the lifecycle that setup started, in the order pause, stop, destroy.
        it.pause().stop().destroy()
    }

    /**
     * setup creates, starts and resumes the activity; the controller is kept so tearDown can
     * destroy it.
     */
    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()

    /**
     * Holding ROLE_SMS and the three permissions is what lets the app see itself as the default
     * SMS app.
     */
    private fun grantDefault() {
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_SMS)
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
    }

    private fun start(default: Boolean = true): MainActivity {
        // The store outlives each test, so it is wiped before seeding and every test starts from
        // the same data.
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
        seed(app)
        if (default) grantDefault()
        a = open()
        pump(300)
        if (default) {
            // Even with the role granted, the list stays empty until a sync runs, so the empty
            // view must show first.
            assertTrue(a.binding.empty.isShown)
            // The sync is triggered by hand and given 1500 ms of looper time to fill the store and
            // the list.
            a.syncMessages.execute(Unit)
            pump(1500)
        }
        return a
    }

    /**
     * With the item animator off, changes land at once. measure(0, 0) passes unspecified specs,
     * and the 1000×3000 layout makes the list create child views without a window. Children that
     * the binding cannot bind are dropped.
     */
    private fun <T> children(list: RecyclerView, bind: (View) -> T): List<T> {
        list.itemAnimator = null
        pump(100)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        return (0 until list.childCount).mapNotNull { runCatching { bind(list.getChildAt(it)) }.getOrNull() }
    }

    private fun rows() = children(a.binding.recyclerConversation, ConversationListItemIosBinding::bind)
    private fun titles() = rows().map { it.title.text.toString() }
    /**
     * Throws NoSuchElementException when no row has that title.
     */
    private fun row(title: String) = rows().first { it.title.text.toString() == title }
    /**
     * Checks that the list shows the repository's conversations in the same order.
     */
    private fun listed() = assertEquals(a.conversationRepo.getConversations().map { it.title }, titles())
    /**
     * Returns the first conversation with a recipient at that address, or null once it has been
     * deleted.
     */
    private fun stored(address: String) = Realm.getDefaultInstance().where(Conversation::class.java).findAll()
        .firstOrNull { c -> c.recipients.any { it.address == address } }

    private fun tap(v: View) {
        // Sends a down and then an up event at (0, 0), so views that react to touch events see a
        // real tap and not just performClick.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { v.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        pump(200)
    }

    private fun select(title: String) {
        // A long click enters selection mode with that row selected.
        row(title).root.performLongClick()
        pump(200)
    }

    private fun menu(id: Int) {
        // Opens the overflow popup and clicks the entry whose menu item id matches. first throws
        // if the id is not in the menu.
        a.binding.imageMore.performClick()
        val list = shadowOf(app).latestPopupWindow.contentView as ListView
        val i = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == id }
        list.performItemClick(null, i, 0)
        pump(500)
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * A depth-first, pre-order search that returns the first view of the type, starting with the
     * root itself, or null.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun answer(text: String) {
        val d = dialog()
        // Types into the first EditText found in the latest dialog, then confirms with the
        // positive button.
        find(d.window!!.decorView, EditText::class.java)!!.setText(text)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pump(1000)
    }

    private fun pick(index: Int) {
        val list = find(dialog().window!!.decorView, RecyclerView::class.java)!!
        // Clicks the index-th child laid out in the first RecyclerView inside the latest dialog.
        children(list) { it }[index].performClick()
        pump(600)
    }

    @Test
    fun listShowsSyncedThreads() { // J4
        start()
        // The expected order of the three synced threads; a thread with no matching contact is
        // titled by its number.
        assertEquals(listOf("+15550103333", "Alice Martin", "+15550102222"), titles())
        val first = rows()[0]
        assertEquals("It's about the weekend trip", first.snippet.text.toString())
        assertTrue(first.date.text.isNotEmpty())
        // The first row is unread and shows its dot; the second is read, and its dot keeps its
        // space but stays hidden.
        assertEquals(View.VISIBLE, first.viewUnread.visibility)
        assertEquals(View.INVISIBLE, rows()[1].viewUnread.visibility)
        assertFalse(a.binding.empty.isShown)
    }

    @Test
    fun defaultSmsHintAndPrompt() { // J5
        // Clears earlier events so the check below sees only this test's "user_" events.
        FirebaseAnalytics.getInstance(app).events.clear()
        start(default = false)
        assertTrue(a.binding.viewPermission.root.isShown)
        // Opening without the role starts the role request for a result at once.
        val prompt = shadowOf(a).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, prompt.intent.action)
        shadowOf(a).receiveResult(prompt.intent, Activity.RESULT_CANCELED, null)
        // After the role request is cancelled, the activity asks for runtime permissions with
        // request code 1.
        assertEquals(1, shadowOf(a).lastRequestedPermission.requestCode)
        tap(a.binding.viewPermission.textViewSetDefault)
        val again = shadowOf(a).nextStartedActivityForResult
        // Tapping the hint asks for the role again, and the test expects this request code.
        assertEquals(42389, again.requestCode)
        grantDefault()
        shadowOf(a).receiveResult(again.intent, Activity.RESULT_OK, null)
        pump(1500)
        // Granting the role and returning RESULT_OK runs the sync, which fills the three rows and
        // hides the hint.
        assertEquals(3, rows().size)
        assertFalse(a.binding.viewPermission.root.isShown)
        val events = FirebaseAnalytics.getInstance(app).events.map { it.first }
        assertEquals(listOf("user_non_default"), events.filter { it.startsWith("user_") })

        // A new phone: the sync finds nothing, and the role's answer alone hides both hints
        shadowOf(app.getSystemService(RoleManager::class.java)).removeHeldRole(RoleManager.ROLE_SMS)
        // With READ_SMS denied and the provider's conversations deleted, a sync has nothing to
        // import.
        shadowOf(app).denyPermissions(Manifest.permission.READ_SMS)
        app.contentResolver.delete(Uri.parse("content://mms-sms/conversations"), null, null)
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
        a = open()
        pump(300)
        // While the role is missing, the list adapter reports a single item.
        assertEquals(1, a.binding.recyclerConversation.adapter!!.itemCount)
        grantDefault()
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        pump(1500)
        assertFalse(a.binding.viewPermission.root.isShown)
        // After RESULT_OK the sync finds nothing, so the adapter holds zero items and the hint is
        // gone.
        assertEquals(0, a.binding.recyclerConversation.adapter!!.itemCount)
    }

    @Test
    fun tapOpensConversation() { // J6
        start()
        // The thread id is read from the store before the tap, so it can be compared with the
        // intent's "threadId" extra.
        val id = stored("+15550101111")!!.id
        row("Alice Martin").root.performClick()
        pump(1000)
        val open = shadowOf(app).nextStartedActivity
        assertEquals("messenger.messenger.os.feature.compose.ComposeIosActivity", open.component!!.className)
        assertEquals(id, open.getLongExtra("threadId", 0))
    }

    @Test
    fun selectionActionsChangeStoreAndList() { // J7
        start()
        listed()
        select("Alice Martin")
        assertTrue(a.binding.viewOption.isShown)
        // Selecting a row switches the top bar to the option view, with a selected count as the
        // title.
        assertEquals("1 selected", a.binding.textTitle.text.toString())
        menu(R.id.pin)
        assertTrue(stored("+15550101111")!!.pinned)
        // Pinning moves the conversation to the top and ends selection mode.
        assertEquals("Alice Martin", titles()[0])
        listed()
        assertFalse(a.binding.viewOption.isShown)

        select("+15550103333")
        menu(R.id.read)
        assertFalse(stored("+15550103333")!!.unread)
        // Marking the thread read hides its unread dot but keeps the row in the list.
        assertEquals(View.INVISIBLE, row("+15550103333").viewUnread.visibility)
        listed()

        select("Alice Martin") // the top row
        menu(R.id.block)
        assertTrue(stored("+15550101111")!!.blocked)
        listed()

        select("+15550103333")
        // The delete button acts at once with no confirmation, and the conversation disappears
        // from Realm.
        a.binding.imageDelete.performClick()
        pump(1000)
        assertEquals(null, stored("+15550103333"))
        listed()
    }

    @Test
    fun contactTapOpensItsThread() { // J8
        start()
        val contacts = children(a.binding.recyclerContact, ItemContact3Binding::bind)
        // The contact strip lists only contacts that exist in the seeded store.
        assertEquals(listOf("Alice Martin"), contacts.map { it.textDisplay.text.toString() })
        tap(contacts[0].root)
        val open = shadowOf(app).nextStartedActivity
        assertEquals("messenger.messenger.os.feature.compose.ComposeIosActivity", open.component!!.className)
        // A contact tap opens the compose screen with one address and a "display" name, not a
        // thread id.
        assertEquals(1, open.getStringArrayListExtra("addresses")!!.size)
        assertEquals("Alice Martin", open.getStringExtra("display"))
    }

    @Test
    fun drawerDialogsChangePreferences() { // J10
        start()
        val nav = a.binding.navigationView
        nav.delaySending.performClick()
        pick(1)
        // Choice 1 in the delay list is stored as the value 1.
        assertEquals(1, a.prefs.sendDelay.get())
        nav.signature.performClick()
        answer("-- Bob")
        assertEquals("-- Bob", a.prefs.signature.get())
        val delivery = a.prefs.delivery.get()
        nav.deliveryConfirmation.performClick()
        // The delivery row toggles its preference straight away, with no dialog.
        assertEquals(!delivery, a.prefs.delivery.get())

        nav.deleteOldMessage.performClick()
        answer("30")
        assertEquals(30, a.prefs.autoDelete.get())
        // A period of 30 days schedules exactly one auto-delete job.
        assertEquals(1, app.getSystemService(JobScheduler::class.java).allPendingJobs.size)
        nav.deleteOldMessage.performClick()
        answer("1")
        val warning = dialog()
        // With a 1-day period, a warning appears whose message starts with 3. Once it is
        // confirmed, five messages stay in the store.
        assertTrue(warning.findViewById<android.widget.TextView>(android.R.id.message)!!.text.startsWith("3 "))
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pump(1500)
        assertEquals(1, a.prefs.autoDelete.get())
        assertEquals(5, Realm.getDefaultInstance().where(Message::class.java).findAll().size)
        nav.deleteOldMessage.performClick()
        answer("0")
        assertEquals(0, a.prefs.autoDelete.get())
        // A period of 0 turns auto-delete off and cancels the pending job.
        assertTrue(app.getSystemService(JobScheduler::class.java).allPendingJobs.isEmpty())

        nav.nightMode.performClick()
        pick(1)
        // Night mode is read from the application's prefs, not the activity's.
        assertEquals(1, app.prefs.nightMode.get())
    }

    @Test
    fun backClearsSelectionThenExits() { // J11
        start()
        select("Alice Martin")
        // The first back press only clears the selection, so the activity keeps running.
        a.onBackPressed()
        assertTrue(a.conversationsIosAdapter.selection.isEmpty())
        assertFalse(a.isFinishing)
        a.onBackPressed()
        pump(500)
        // The second back press shows the exit bottom sheet. If the sheet is missing, nothing is
        // clicked and the assertion below fails.
        a.supportFragmentManager.fragments.filterIsInstance<BottomSheetBackMain>().firstOrNull()?.binding?.exit?.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun pushMessagePostsNotification() { // J12
        start()
        // Builds the push from the "gcm.notification.title" and "gcm.notification.body" extras
        // that the service reads.
        val push = Intent().putExtra("gcm.notification.title", "Hello").putExtra("gcm.notification.body", "News of the day")
        Robolectric.buildService(FirebaseFCMService::class.java, push).create().startCommand(0, 1)
        pump(500)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        assertEquals("Hello", notifications[0].extras.getString(Notification.EXTRA_TITLE))
        assertEquals("News of the day", notifications[0].extras.getString(Notification.EXTRA_TEXT))
        // Opening the main screen afterwards leaves the posted notification in place.
        open()
        pump(500)
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}
