/*
 * Drives the settings screen under Robolectric. The first test toggles a row and fills the
 * signature dialog, then checks the stored preference and the shown state. The second test seeds
 * one message dated 45 days back and picks auto-delete periods from a MaterialDialog list. It
 * checks the stored period, the number of pending jobs and whether the message is still in Realm.
 * The main looper is idled after clicks, so handlers finish before the assertions run.
 */
package messenger.messenger.os.feature.settings

import android.app.job.JobScheduler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.list.getRecyclerView
import com.moez.QKSMS.interactor.startInPlace
import com.moez.QKSMS.interactor.stopInPlace
import com.moez.QKSMS.model.Message
import io.realm.Realm
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J26: a settings row changes its preference and shows it; the signature dialog is titled and stores the text; auto-delete acts on the choice. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun rowsChangeTheirPreferences() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.binding.systemFont.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One click both stores the preference and checks the row's checkbox.
        assertTrue(activity.prefs.systemFont.get() && activity.binding.checkboxSystemFont.isChecked)

        activity.binding.signature.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Signature", dialog.findViewById<TextView>(R.id.md_text_title).text.toString())
        dialog.getInputField().setText("Sent by Ann")
        dialog.findViewById<View>(R.id.md_button_positive).performClick()
        // Confirming with the positive button stores the text typed into the input field.
        assertEquals("Sent by Ann", activity.prefs.signature.get())
    }

    @Test
    fun autoDeleteActsOnTheChoiceJustMade() {
        startInPlace()
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
            // Dated 45 days back, the message is older than one month but newer than five.
            it.copyToRealmOrUpdate(Message(id = 45, threadId = 45, date = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(45)))
        } }
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val jobs = activity.getSystemService(JobScheduler::class.java)
        // Opens the list dialog and lays out its RecyclerView, so a view holder exists at the
        // label's position. It clicks that item, then confirms.
        fun choose(label: Int) {
            activity.binding.autoDelete.performClick()
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            val list = dialog.getRecyclerView().apply { measure(0, 0); layout(0, 0, 1000, 1000) }
            list.findViewHolderForAdapterPosition(label)!!.itemView.performClick()
            dialog.findViewById<View>(R.id.md_button_positive).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        choose(3) // older than 5 months: none yet, still the job runs later
        assertEquals(1, jobs.allPendingJobs.size)
        // A five-month period still schedules a job but keeps the 45-day-old message.
        assertEquals(1, Realm.getDefaultInstance().where(Message::class.java).equalTo("id", 45L).count())
        choose(1) // older than 1 month
        assertEquals(30, activity.prefs.autoDelete.get())
        assertEquals(1, jobs.allPendingJobs.size)
        // Choosing one month stores 30 days and deletes the old message at once, while one job
        // stays pending.
        assertEquals(0, Realm.getDefaultInstance().where(Message::class.java).equalTo("id", 45L).count())
        choose(0) // never
        // Choosing never cancels the pending job.
        assertEquals(0, jobs.allPendingJobs.size)
        stopInPlace()
    }
}
