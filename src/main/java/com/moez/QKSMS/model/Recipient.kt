package com.moez.QKSMS.model

import io.realm.RealmObject

/** One address of a conversation, with its contact when one is saved for it. */
open class Recipient(
    var address: String = "",
    var contact: Contact? = null
) : RealmObject() {

    fun getDisplayName(): String = contact?.name?.takeIf { it.isNotBlank() } ?: address
}
