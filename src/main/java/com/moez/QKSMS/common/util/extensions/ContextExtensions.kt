/*
 * Context helpers for colours and toasts. resolveThemeColor tries an inline colour value first,
 * then the colour resource the attribute refers to, then the default resource. It returns 0 when
 * all of these fail.
 */
package com.moez.QKSMS.common.util.extensions

import android.content.Context
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.moez.QKSMS.util.tryOrNull

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getColorRes(@ColorRes colorRes: Int): Int = getColorCompat(colorRes)

/**
 * The colour that the theme gives [attr]. When the theme has none, the colour resource [default]
 * (0: no colour).
 */
fun Context.resolveThemeColor(@AttrRes attr: Int, @ColorRes default: Int = 0): Int {
    val value = TypedValue()
    val color = when {
        !theme.resolveAttribute(attr, value, true) -> null
        // A colour written inline in the theme arrives in data, with a type inside the colour-int
        // range.
        value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> value.data
        // A failure to load the resource is swallowed without logging, so the default takes over.
        value.resourceId != 0 -> tryOrNull(false) { getColorCompat(value.resourceId) }
        else -> null
    }
    return color ?: if (default != 0) getColorCompat(default) else 0
}

fun Context.makeToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}
