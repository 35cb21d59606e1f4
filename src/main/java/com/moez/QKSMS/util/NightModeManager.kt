package com.moez.QKSMS.util

import androidx.appcompat.app.AppCompatDelegate

/** Applies the night mode picked in prefs.nightMode (an index into night_modes) to the app. */
class NightModeManager(private val prefs: Preferences) {

    fun updateCurrentTheme() {
        AppCompatDelegate.setDefaultNightMode(when (prefs.nightMode.get()) {
            Preferences.NIGHT_MODE_OFF -> AppCompatDelegate.MODE_NIGHT_NO
            Preferences.NIGHT_MODE_ON -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        })
    }

    fun updateNightMode(mode: Int) {
        prefs.nightMode.set(mode)
        updateCurrentTheme()
    }
}
