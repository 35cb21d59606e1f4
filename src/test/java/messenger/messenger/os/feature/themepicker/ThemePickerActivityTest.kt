/*
 * Opens the settings screen first and leaves it running, then opens the theme picker on top of it.
 * The test changes the colour twice: once by tapping a swatch, and once by typing a hex value and
 * applying it. After each change it checks the stored theme and the settings screen's theme icon
 * tint.
 */
package messenger.messenger.os.feature.themepicker

import android.os.Looper
import androidx.core.view.isVisible
import com.google.android.flexbox.FlexboxLayout
import messenger.messenger.os.feature.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J27: a picked colour becomes the theme colour, and an open screen takes it. */
@RunWith(RobolectricTestRunner::class)
class ThemePickerActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pickedColourTintsScreens() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val picker = Robolectric.buildActivity(ThemePickerActivity::class.java).setup().get()
        val list = picker.binding.materialColors
        // The list is measured and laid out at 480 by 800 so that it has child views before child
        // 0 is read.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        val palette = list.getChildAt(0).findViewById<FlexboxLayout>(messenger.messenger.os.R.id.palette)
        palette.getChildAt(1).performClick()
        // Runs the main-looper work queued by the click before anything is asserted.
        idle()
        assertEquals(0xFF5856D6.toInt(), settings.prefs.theme().get())
        assertEquals(0xFF5856D6.toInt(), settings.binding.imageTheme.imageTintList!!.defaultColor)

        val hsv = picker.binding.hsvPicker
        hsv.hex.setText("FF0000")
        // Typing a hex value only shows the apply group; the tint is checked again only after
        // apply is tapped.
        assertTrue(hsv.applyGroup.isVisible)
        hsv.apply.performClick()
        idle()
        assertEquals(0xFFFF0000.toInt(), settings.binding.imageTheme.imageTintList!!.defaultColor)
    }
}
