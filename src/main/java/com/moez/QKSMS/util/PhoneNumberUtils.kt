package com.moez.QKSMS.util

import android.content.Context

/** Phone number matching for the blocking screens and the app's own blocking client. */
class PhoneNumberUtils(private val context: Context) {

    /** Whether two addresses name the same number, ignoring formatting and a country prefix. */
    fun compare(first: String, second: String): Boolean =
            android.telephony.PhoneNumberUtils.compare(context, first, second)

    /** The number with its formatting removed, or the address itself when it is not a number. */
    fun normalizeNumber(address: String): String =
            android.telephony.PhoneNumberUtils.normalizeNumber(address).takeIf { it.isNotEmpty() } ?: address
}
