/*
 * Wraps the id in a one-item Flowable. resendMessage runs only when execute subscribes, and then
 * on the io scheduler.
 */
package com.moez.QKSMS.interactor

import com.moez.QKSMS.repository.MessageRepository
import io.reactivex.Flowable

/** Sends a failed message (by id) again. */
class RetrySending(private val messageRepo: MessageRepository) : Interactor<Long>() {

    override fun buildObservable(params: Long): Flowable<*> {
        return Flowable.just(params)
                .doOnNext { id -> messageRepo.resendMessage(id) }
    }
}
