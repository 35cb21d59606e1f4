/*
 * Wraps the repository's sync in a single-item stream so it runs as an interactor; the call
 * happens in doOnNext on subscription, emitting Unit.
 */
package messenger.messenger.os.data.interator

import com.moez.QKSMS.interactor.Interactor
import io.reactivex.Flowable
import messenger.messenger.os.domain.repository.SyncFirebaseRepository

class SyncFirebase constructor(
    private val syncFirebase: SyncFirebaseRepository
) : Interactor<Unit>() {
    override fun buildObservable(params: Unit): Flowable<*> {
        return Flowable.just(Unit)
            .doOnNext {
                syncFirebase.sync()
            }

    }
}
