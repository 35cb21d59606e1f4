/*
 * Context helpers for colours and connectivity. resolveAttrColor reads a theme attribute, loading
 * the colour resource it points to through getColorCompat; isNetworkAvailable asks the
 * connectivity service for a connected active network.
 */
package com.basic.common.extension

import android.content.Context
import android.net.ConnectivityManager
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.resolveAttrColor(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    // An inline colour in the theme has resourceId 0 and carries its value in data.
    return if (typedValue.resourceId != 0) getColorCompat(typedValue.resourceId) else typedValue.data
}

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return connectivityManager?.activeNetworkInfo?.isConnected == true
}
