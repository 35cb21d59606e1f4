package com.moez.QKSMS.blocking

import io.reactivex.Completable

/** A place that blocked numbers are pushed to, and asked about. */
interface BlockingClient {

    fun isBlocked(address: String): Boolean

    fun block(addresses: List<String>): Completable

    fun unblock(addresses: List<String>): Completable
}
