package com.moez.QKSMS.interactor

import com.moez.QKSMS.repository.MessageRepository
import io.reactivex.Flowable

/** Marks every message of the threads read, in the store and the device's SMS store. */
class MarkRead(private val messageRepo: MessageRepository) : Interactor<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> {
        return Flowable.just(params.toLongArray())
                .doOnNext { threadIds -> messageRepo.markRead(*threadIds) }
    }
}
