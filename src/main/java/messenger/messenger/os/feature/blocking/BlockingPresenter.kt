package messenger.messenger.os.feature.blocking

import com.f2prateek.rx.preferences2.Preference
import com.moez.QKSMS.util.Preferences

/** The blocking screen's settings: the blocking manager in use, and whether blocked messages are dropped. */
class BlockingPresenter(prefs: Preferences) {

    val blockingManager: Preference<Int> = prefs.blockingManager
    val drop: Preference<Boolean> = prefs.drop

    fun toggleDrop() = drop.set(!drop.get())
}
