/*
 * Marks every stored Sticker as inactive in one Realm transaction, so a later sync can switch back
 * on only the stickers it still finds.
 */
package messenger.messenger.os.data.repository

import android.content.Context

import com.moez.QKSMS.manager.PermissionManager
import com.moez.QKSMS.model.Sticker
import com.moez.QKSMS.util.tryOrNull

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.realm.Realm

import messenger.messenger.os.domain.repository.StickerRepository

class StickerRepositoryImpl(
    private val context: Context,
    private val permissionManager: PermissionManager
) : StickerRepository {

    private val downloadProgress: Subject<Any> = PublishSubject.create()

    override fun markInActiveAll() {
        // Any failure in opening Realm or in the transaction is swallowed and the transaction is
        // cancelled, so the flags stay as they were; use closes the Realm instance on exit.
        tryOrNull {
            Realm.getDefaultInstance().use {
                val data = it.where(Sticker::class.java).findAll()
                it.executeTransaction {
                    data.forEach { sticker ->
                        sticker.active = false
                    }
                }
            }
        }

    }

}
