/*
 * Implements BlockingClient over the default Realm's BlockedNumber rows. Addresses are matched
 * with phoneNumberUtils.compare rather than string equality. Each call opens its own Realm
 * instance and closes it through use. block and unblock do nothing until the returned Completable
 * is subscribed, and then do all their work in one write transaction.
 */
package com.moez.QKSMS.blocking

import com.moez.QKSMS.model.BlockedNumber
import com.moez.QKSMS.util.PhoneNumberUtils
import io.reactivex.Completable
import io.realm.Realm

/** The app's own blocking client: it keeps the blocked numbers in the store. */
class AppBlockingClient(private val phoneNumberUtils: PhoneNumberUtils) : BlockingClient {

    override fun isBlocked(address: String): Boolean = Realm.getDefaultInstance().use { realm ->
        realm.where(BlockedNumber::class.java).findAll().any { phoneNumberUtils.compare(it.address, address) }
    }

    override fun block(addresses: List<String>): Completable = Completable.fromAction {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val blocked = realm.where(BlockedNumber::class.java).findAll().toMutableList()
                // New ids continue from the highest stored id, and start at 1 on an empty table.
                // For example, with ids 3 and 7 stored, two new numbers get ids 8 and 9.
                var id = blocked.maxOfOrNull { it.id } ?: 0L
                addresses.forEach { address ->
                    if (blocked.none { phoneNumberUtils.compare(it.address, address) }) {
                        // Each new row is added to blocked, so a repeated address within the same
                        // call matches it and is skipped.
                        blocked += realm.copyToRealmOrUpdate(BlockedNumber(++id, address))
                    }
                }
            }
        }
    }

    override fun unblock(addresses: List<String>): Completable = Completable.fromAction {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.where(BlockedNumber::class.java).findAll()
                        .filter { blocked -> addresses.any { phoneNumberUtils.compare(blocked.address, it) } }
                        .forEach { it.deleteFromRealm() }
            }
        }
    }
}
