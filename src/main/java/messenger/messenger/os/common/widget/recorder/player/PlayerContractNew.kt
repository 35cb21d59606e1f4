package messenger.messenger.os.common.widget.recorder.player

import android.net.Uri
import messenger.messenger.os.common.widget.recorder.exception.AppException

interface PlayerContractNew {

    /** All calls come on the main thread. */
    interface PlayerCallback {
        fun onStartPlay()

        fun onPlayProgress(mills: Long)

        fun onPausePlay()

        fun onStopPlay()

        fun onError(throwable: AppException)
    }

    interface Player {
        val isPlaying: Boolean

        val isPaused: Boolean

        fun setPlayerCallback(callback: PlayerCallback?)

        /** Plays [uri] from the start, or resumes it when it is the paused one. */
        fun play(uri: Uri)

        fun pause()

        fun stop()
    }
}
