package com.moez.QKSMS.interactor

import com.moez.QKSMS.repository.MessageRepository
import io.reactivex.Flowable

/** Marks the threads' last messages unread, in the store and the device's SMS store. */
class MarkUnread(private val messageRepo: MessageRepository) : Interactor<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> {
        return Flowable.just(params.toLongArray())
                .doOnNext { threadIds -> messageRepo.markUnread(*threadIds) }
    }
}
