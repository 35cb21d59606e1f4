package com.moez.QKSMS.interactor

import com.moez.QKSMS.repository.MessageRepository
import com.moez.QKSMS.util.Preferences
import io.reactivex.Flowable

/** Deletes the messages older than prefs.autoDelete days; does nothing while it is 0 (off). */
class DeleteOldMessages(
    private val messageRepo: MessageRepository,
    private val prefs: Preferences
) : Interactor<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> {
        return Flowable.just(prefs.autoDelete.get())
                .filter { maxAgeDays -> maxAgeDays > 0 }
                .doOnNext { maxAgeDays -> messageRepo.deleteOldMessages(maxAgeDays) }
    }
}
