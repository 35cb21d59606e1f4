/*
 * Unpins threads. When executed, the id list becomes a LongArray that is spread as varargs into
 * the conversation repository's markUnpinned, on the io scheduler.
 */
package com.moez.QKSMS.interactor

import com.moez.QKSMS.repository.ConversationRepository
import io.reactivex.Flowable

class MarkUnpinned(private val conversationRepo: ConversationRepository) : Interactor<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> {
        return Flowable.just(params.toLongArray())
                .doOnNext { threadIds -> conversationRepo.markUnpinned(*threadIds) }
    }
}
