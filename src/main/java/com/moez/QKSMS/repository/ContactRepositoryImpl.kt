/*
 * Lists every stored contact from the default Realm, sorted by name ascending, as live results.
 */
package com.moez.QKSMS.repository

import com.moez.QKSMS.model.Contact
import io.realm.Realm
import io.realm.RealmResults

class ContactRepositoryImpl : ContactRepository {

    override fun getContacts(): RealmResults<Contact> = Realm.getDefaultInstance()
            .where(Contact::class.java)
            .sort("name")
            .findAll()
}
