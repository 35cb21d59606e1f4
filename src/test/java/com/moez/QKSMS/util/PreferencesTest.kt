/*
 * Builds Preferences over the "prefs" shared-preferences file. Each call to prefs() creates a new
 * wrapper over the same file, so when a second instance sees a value, that value was stored rather
 * than held in memory. One test checks that the property and function forms of isUpgradeApp agree.
 * The other checks that per-thread settings fall back to the app-wide ones.
 */
package com.moez.QKSMS.util

import android.app.Application
import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesTest {

    private fun prefs() = Preferences(RxSharedPreferences.create(
            RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)))

    @Test
    fun isUpgradeAppReadsTheSameInBothCallForms() {
        val prefs = prefs()
        assertFalse(prefs.isUpgradeApp.get())
        assertFalse(prefs.isUpgradeApp().get())
        // Subscribing before the set captures both the initial value and the change.
        val seen = prefs.isUpgradeApp().asObservable().test()

        prefs.isUpgradeApp.set(true) // as the purchase callback does

        assertTrue(prefs.isUpgradeApp().get())
        // A fresh instance reads true, so the value was written to the file.
        assertTrue(prefs().isUpgradeApp.get())
        seen.assertValues(false, true)
    }

    @Test
    fun threadSettingsFallBackToTheAppsOwn() {
        val prefs = prefs()
        prefs.theme().set(0xFF112233.toInt())
        prefs.notifications().set(false)
        // Thread 7 has no value of its own, so it returns the app-wide colour and notification
        // setting.
        assertEquals(0xFF112233.toInt(), prefs.theme(7).get())
        assertFalse(prefs.notifications(7).get())
        prefs.theme(7).set(0xFF445566.toInt())
        assertEquals(0xFF445566.toInt(), prefs.theme(7).get())
        // Setting thread 7's colour leaves the app-wide colour unchanged.
        assertEquals(0xFF112233.toInt(), prefs.theme().get())
    }
}
