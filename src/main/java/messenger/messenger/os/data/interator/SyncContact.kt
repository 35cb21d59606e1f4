/*
 * Times a contact sync: the stream captures a start timestamp, runs the repository sync inside
 * doOnNext, and once that call returns converts elapsed milliseconds to seconds for a debug log.
 */
package messenger.messenger.os.data.interator

import android.util.Log
import com.moez.QKSMS.interactor.Interactor
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import messenger.messenger.os.domain.repository.SyncContactRepository

class SyncContact constructor(
    private val syncContactRepository: SyncContactRepository,
) : Interactor<Unit>() {
    override fun buildObservable(params: Unit): Flowable<*> {
        return Flowable.just(System.currentTimeMillis())
            .doOnNext {
                syncContactRepository.sync()
            }
            .map {
                System.currentTimeMillis() - it
            }
            .map { TimeUnit.MILLISECONDS.toSeconds(it) }
            .doOnNext {
                Log.d("Main12345", "Completed sync contact in $it seconds")
            }
    }
}
