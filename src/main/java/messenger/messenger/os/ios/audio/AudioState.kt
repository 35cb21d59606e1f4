/*
 * Immutable state AudioActivity renders: its title and the Realm parts shown.
 */
package messenger.messenger.os.ios.audio

import com.moez.QKSMS.model.MmsPart

import io.realm.RealmResults

data class AudioState(
    val navigationVisible: Boolean = true,
    val title: String? = "",
    val parts: RealmResults<MmsPart>? = null
)
