/*
 * Two helpers that tests call around each case. startInPlace swaps the Rx io and main-thread
 * schedulers for trampoline, so work runs on the calling thread, then initialises Realm and
 * deletes everything in it. stopInPlace restores the default schedulers.
 */
package com.moez.QKSMS.interactor

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.robolectric.RuntimeEnvironment

/** Runs interactors in place, on an emptied store. */
fun startInPlace() {
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    Realm.init(RuntimeEnvironment.getApplication())
    Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
}

fun stopInPlace() {
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
}
