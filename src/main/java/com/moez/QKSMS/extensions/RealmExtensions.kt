package com.moez.QKSMS.extensions

import io.reactivex.Observable
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults

/** Emits the object now and again after each commit that changes it, until disposed. */
fun <T : RealmObject> T.asObservable(): Observable<T> = Observable.create { emitter ->
    val listener = RealmChangeListener<T> { emitter.onNext(it) }
    addChangeListener(listener)
    emitter.setCancellable { removeChangeListener(listener) }
    emitter.onNext(this)
}

/** Emits the results now and again after each commit that changes them, until disposed. */
fun <T> RealmResults<T>.asObservable(): Observable<RealmResults<T>> = Observable.create { emitter ->
    val listener = RealmChangeListener<RealmResults<T>> { emitter.onNext(it) }
    addChangeListener(listener)
    emitter.setCancellable { removeChangeListener(listener) }
    emitter.onNext(this)
}
