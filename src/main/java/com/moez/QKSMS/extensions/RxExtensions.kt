package com.moez.QKSMS.extensions

import io.reactivex.Observable

/** Maps each item, dropping those that map to null. */
fun <T, R : Any> Observable<T>.mapNotNull(mapper: (T) -> R?): Observable<R> =
        flatMap { item -> mapper(item)?.let { Observable.just(it) } ?: Observable.empty() }
