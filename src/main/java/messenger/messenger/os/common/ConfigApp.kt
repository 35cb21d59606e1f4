package messenger.messenger.os.common

import android.content.Context
import android.net.Uri
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** The app-wide state of voice-message playback. */
class ConfigApp(context: Context) {

    /** Emits the id of a message whose audio must stop playing. */
    val stopPlayAudioChanges: Subject<Long> = PublishSubject.create()

    /** The file that is playing, if any. */
    var uriFilePlay: Uri? = null

    /** The message whose audio played last; -1 when none. */
    var oldMessageIdPlayAudio: Long = -1L
}
