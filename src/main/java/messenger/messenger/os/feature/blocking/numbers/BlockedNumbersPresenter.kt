package messenger.messenger.os.feature.blocking.numbers

import com.moez.QKSMS.blocking.BlockingClient
import com.moez.QKSMS.model.BlockedNumber
import io.realm.Realm
import io.realm.RealmResults

/** The numbers that the app's own blocking client keeps; blocking and unblocking go through the blocking client. */
class BlockedNumbersPresenter(private val blockingClient: BlockingClient) {

    fun numbers(): RealmResults<BlockedNumber> = Realm.getDefaultInstance().where(BlockedNumber::class.java).findAll()

    fun block(address: String) {
        if (address.isNotBlank()) blockingClient.block(listOf(address)).subscribe()
    }

    fun unblock(address: String) {
        blockingClient.unblock(listOf(address)).subscribe()
    }
}
