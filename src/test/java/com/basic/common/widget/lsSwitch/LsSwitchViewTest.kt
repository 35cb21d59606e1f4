/*
 * Builds LsSwitchView instances in a themed context and checks the track tint and the thumb offset
 * for each one. Each view is built only after a theme id is stored in the default shared
 * preferences, so the test depends on the view reading that preference when it is constructed.
 * Theme 1 is expected to give the light switch colour and theme 2 the dark one.
 */
package com.basic.common.widget.lsSwitch

import android.preference.PreferenceManager
import android.view.ContextThemeWrapper
import com.basic.R
import messenger.messenger.os.R.style.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J39: the switch shows its state in the thumb and the track, in the light and the dark theme. */
@RunWith(RobolectricTestRunner::class)
class LsSwitchViewTest {

    /**
     * AppTheme wraps the application context so that the theme attributes the view asks for can
     * resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppTheme)

    private fun switch(checked: Boolean, themeId: Int): LsSwitchView {
        // commit() writes synchronously, so the theme id is already stored when the constructor
        // runs on the next line.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("themeId", themeId).commit()
        // The checked state reaches the view as the attribute string "true" or "false", just as it
        // would from a layout.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.isChecked, checked.toString()).build()
        return LsSwitchView(context, attrs)
    }

    @Test
    fun showsCheckedStateInBothThemes() {
        val light = switch(false, 1)
        val dark = switch(false, 2)
        val on = switch(true, 1)
        assertEquals(context.getColor(R.color.switchLight), light.backgroundTintList!!.defaultColor)
        assertEquals(context.getColor(R.color.switchDark), dark.backgroundTintList!!.defaultColor)
        // A checked light switch must tint its track differently from an unchecked one, even
        // though both use theme 1.
        assertNotEquals(light.backgroundTintList!!.defaultColor, on.backgroundTintList!!.defaultColor)
        // Child 0 is taken as the thumb: it stays at offset 0 when unchecked and must move when
        // checked.
        assertEquals(0f, light.getChildAt(0).translationX)
        assertNotEquals(0f, on.getChildAt(0).translationX)
    }
}
