package com.moez.QKSMS.model

import android.net.Uri
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A part of an MMS (id = the provider's part id, so [getUri] opens its data). */
open class MmsPart(
    @PrimaryKey var id: Long = 0,
    var messageId: Long = 0,
    var threadId: Long = 0,
    var type: String = "",
    var seq: Int = -1,
    var name: String? = null,
    var text: String? = null
) : RealmObject() {

    fun getUri(): Uri = Uri.parse("content://mms/part/$id")

    fun getSummary(): String? = when {
        type == "text/plain" -> text
        type == "text/x-vcard" || type == "text/vcard" -> "Contact card"
        type.startsWith("image") -> "Photo"
        type.startsWith("video") -> "Video"
        type.startsWith("audio") -> "Audio"
        else -> name
    }
}
