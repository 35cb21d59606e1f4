package com.moez.QKSMS.interactor

import com.moez.QKSMS.repository.ConversationRepository
import io.reactivex.Flowable

/** Marks the threads blocked, noting which blocking client blocked them and why. */
class MarkBlocked(private val conversationRepo: ConversationRepository) : Interactor<MarkBlocked.Params>() {

    data class Params(val threadIds: List<Long>, val blockingClient: Int, val blockReason: String?)

    override fun buildObservable(params: Params): Flowable<*> {
        return Flowable.just(params)
                .doOnNext { conversationRepo.markBlocked(it.threadIds, it.blockingClient, it.blockReason) }
    }
}
