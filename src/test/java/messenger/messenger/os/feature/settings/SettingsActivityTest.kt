package messenger.messenger.os.feature.settings

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.input.getInputField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J26: a settings row changes its preference and shows it; the signature dialog is titled and stores the text. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun rowsChangeTheirPreferences() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.binding.systemFont.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.prefs.systemFont.get() && activity.binding.checkboxSystemFont.isChecked)

        activity.binding.signature.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Signature", dialog.findViewById<TextView>(R.id.md_text_title).text.toString())
        dialog.getInputField().setText("Sent by Ann")
        dialog.findViewById<View>(R.id.md_button_positive).performClick()
        assertEquals("Sent by Ann", activity.prefs.signature.get())
    }
}
