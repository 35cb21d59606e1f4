package com.moez.QKSMS.compat

import android.telephony.SubscriptionInfo

/** A SIM subscription that messages can be sent from. */
class SubscriptionInfoCompat(private val subscriptionInfo: SubscriptionInfo) {

    val subscriptionId: Int get() = subscriptionInfo.subscriptionId

    val displayName: CharSequence? get() = subscriptionInfo.displayName
}
