package com.basic.common.extension

import android.util.Log

/** Runs [body] and returns its result, or null when it throws (logged unless [logOnError] is false). */
fun <T> tryOrNull(logOnError: Boolean = true, body: () -> T?): T? {
    return try {
        body()
    } catch (e: Exception) {
        if (logOnError) Log.w("tryOrNull", e)
        null
    }
}
