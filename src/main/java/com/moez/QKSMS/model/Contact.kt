package com.moez.QKSMS.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A device contact with its phone numbers, as read from the contacts provider by the sync. */
open class Contact(
    @PrimaryKey var lookupKey: String = "",
    var numbers: RealmList<PhoneNumber> = RealmList(),
    var name: String = "",
    var photoUri: String? = null
) : RealmObject() {

    /** The name shown in lists: the contact's name, or its first number when it has none. */
    val display: String get() = name.ifBlank { numbers.firstOrNull()?.address ?: "" }
}
