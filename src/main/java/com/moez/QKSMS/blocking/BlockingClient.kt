package com.moez.QKSMS.blocking

import io.reactivex.Completable

/** A place that blocked numbers are pushed to. */
interface BlockingClient {

    fun block(addresses: List<String>): Completable

    fun unblock(addresses: List<String>): Completable
}
