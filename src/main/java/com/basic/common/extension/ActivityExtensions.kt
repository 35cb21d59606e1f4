package com.basic.common.extension

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Draws the content behind a transparent status bar; with [navigation] the navigation bar is
 * transparent too.
 */
@Suppress("DEPRECATION")
fun Activity.transparent(navigation: Boolean) {
    window.statusBarColor = Color.TRANSPARENT
    var flags = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    if (navigation) {
        window.navigationBarColor = Color.TRANSPARENT
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
    window.decorView.systemUiVisibility = flags
}

/** Dark status bar icons, for a light background. */
@Suppress("DEPRECATION")
fun Activity.lightStatusBar() {
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}
