package com.moez.QKSMS.repository

import com.moez.QKSMS.model.Contact
import io.realm.RealmResults

interface ContactRepository {

    /** The synced contacts, by name. */
    fun getContacts(): RealmResults<Contact>
}
