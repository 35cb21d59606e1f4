/*
 * Reads every contact row through the CursorToContact mapper, reports progress per row and
 * publishes the gathered contacts sorted by name. Both subjects are PublishSubjects, so a
 * subscriber sees only events emitted after it subscribes. Each sync emits Running once per row,
 * then the contact list, then Idle.
 */
package messenger.messenger.os.data.repository

import com.moez.QKSMS.extensions.map
import com.moez.QKSMS.util.tryOrNull

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import messenger.messenger.os.domain.mapper.CursorToContact
import messenger.messenger.os.domain.model.ContactModel
import messenger.messenger.os.domain.repository.SyncContactRepository

class SyncContactRepositoryImpl(
    private val cursorToContact: CursorToContact
) : SyncContactRepository {

    val syncProgress: Subject<SyncContactRepository.SyncProgress> = PublishSubject.create()
    val dataContact: Subject<List<ContactModel>> = PublishSubject.create()

    override fun sync() {

        val data = cursorToContact.getCursor()
        // Without a cursor, count is 0, and the sync publishes an empty list followed by Idle.
        var count = data?.count ?: 0
        var number = 0
        val allContact = mutableListOf<ContactModel>()
        data?.use { cursor ->
            val contactColumn = CursorToContact.ContactColumn(cursor)
            // A failure on any row stops the loop but keeps the contacts already gathered, which
            // are still published below.
            tryOrNull {
                cursor.map { row ->
                    number++
                    syncProgress.onNext(SyncContactRepository.SyncProgress.Running(count, number))
                    val data = cursorToContact.map(row to contactColumn)
                    allContact.addAll(data)
                }
                cursor.close()
            }
        }

        val sortedContact = allContact.sortedBy {
            it.name
        }
        dataContact.onNext(sortedContact)
        syncProgress.onNext(SyncContactRepository.SyncProgress.Idle)
    }


}
