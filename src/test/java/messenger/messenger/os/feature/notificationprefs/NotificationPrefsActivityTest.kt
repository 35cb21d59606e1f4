/*
 * Opens the notification settings screen for thread 5 and checks that turning rows off and
 * choosing a button action write only that thread's preferences, while the global ones keep their
 * defaults. The main looper is idled after each click, so that click handlers and preference
 * updates run before the preferences and the widgets are read.
 */
package messenger.messenger.os.feature.notificationprefs

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import messenger.messenger.os.databinding.SettingsSwitchWidgetBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J28: a conversation's notification switches and choices store its own preferences, not the app's. */
@RunWith(RobolectricTestRunner::class)
class NotificationPrefsActivityTest {

    @Test
    fun threadToggleLeavesGlobalAlone() {
        // The thread id has to be a Long extra, so the screen binds to the preferences for thread
        // 5.
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationPrefsActivity::class.java).putExtra("threadId", 5L)
        val activity = Robolectric.buildActivity(NotificationPrefsActivity::class.java, intent).setup().get()
        val row = activity.binding.notifications
        // Binds the row's widget view to read its switch, which starts checked.
        assertTrue(SettingsSwitchWidgetBinding.bind(row.widget()).checkbox.isChecked)
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.prefs.notifications(5).get())
        assertTrue(activity.prefs.notifications().get())
        assertFalse(SettingsSwitchWidgetBinding.bind(row.widget()).checkbox.isChecked)

        // Another row's switch is per thread too; a button picked in the dialog is stored and shown.
        activity.binding.previews.performClick()
        activity.binding.action1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's list is the first child of the custom frame. The fourth child laid out is
        // clicked, and it is stored as the value 3.
        val list = ShadowDialog.getLatestDialog().findViewById<FrameLayout>(androidx.appcompat.R.id.custom).getChildAt(0) as RecyclerView
        list.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.prefs.notificationPreviews(5).get())
        assertTrue(activity.prefs.notificationPreviews().get())
        assertEquals(3, activity.prefs.notifAction1(5).get())
        // The global action keeps its value of 1, while the row's summary shows the label for the
        // thread's choice, 3.
        assertEquals(1, activity.prefs.notifAction1().get())
        assertEquals("Call", activity.binding.action1.binding.summaryView.text.toString())
    }
}
