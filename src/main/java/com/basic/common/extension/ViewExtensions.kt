package com.basic.common.extension

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt

/** Runs [action] on each click; with [withAnim] the view also shrinks a little and springs back. */
fun View.clicks(withAnim: Boolean = true, action: () -> Unit) {
    setOnClickListener {
        if (withAnim) {
            animate().scaleX(0.95f).scaleY(0.95f).setDuration(80)
                .withEndAction { animate().scaleX(1f).scaleY(1f).setDuration(80).start() }
                .start()
        }
        action()
    }
}

fun View.setBackgroundTint(@ColorInt color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}
