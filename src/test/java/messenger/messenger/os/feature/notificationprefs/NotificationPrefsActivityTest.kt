package messenger.messenger.os.feature.notificationprefs

import android.content.Intent
import android.os.Looper
import messenger.messenger.os.databinding.SettingsSwitchWidgetBinding
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J28: a conversation's notification switch stores its own preference, not the app's. */
@RunWith(RobolectricTestRunner::class)
class NotificationPrefsActivityTest {

    @Test
    fun threadToggleLeavesGlobalAlone() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationPrefsActivity::class.java).putExtra("threadId", 5L)
        val activity = Robolectric.buildActivity(NotificationPrefsActivity::class.java, intent).setup().get()
        val row = activity.binding.notifications
        assertTrue(SettingsSwitchWidgetBinding.bind(row.widget()).checkbox.isChecked)
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.prefs.notifications(5).get())
        assertTrue(activity.prefs.notifications().get())
        assertFalse(SettingsSwitchWidgetBinding.bind(row.widget()).checkbox.isChecked)
    }
}
