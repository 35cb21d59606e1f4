package com.moez.QKSMS.model

import io.realm.RealmObject

/** One phone number of a [Contact]. */
open class PhoneNumber(var address: String = "") : RealmObject()
