package messenger.messenger.os.common.widget.recorder.player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import messenger.messenger.os.common.widget.recorder.exception.AppException

/**
 * Plays one audio part at a time with a MediaPlayer, reporting the position every 100 ms.
 */
class AudioPlayerNew(private val context: Context) : PlayerContractNew.Player {

    private var callback: PlayerContractNew.PlayerCallback? = null
    private var player: MediaPlayer? = null
    private var uri: Uri? = null
    private val handler = Handler(Looper.getMainLooper())
    private val progress = object : Runnable {
        override fun run() {
            val current = player ?: return
            callback?.onPlayProgress(current.currentPosition.toLong())
            handler.postDelayed(this, 100)
        }
    }

    override var isPlaying = false
        private set

    override var isPaused = false
        private set

    override fun setPlayerCallback(callback: PlayerContractNew.PlayerCallback?) {
        this.callback = callback
    }

    override fun play(uri: Uri) {
        val paused = player
        if (isPaused && paused != null && uri == this.uri) {
            paused.start()
        } else {
            stop()
            val created = MediaPlayer()
            try {
                created.setDataSource(context, uri)
                created.setOnCompletionListener { stop() }
                created.prepare()
                created.start()
            } catch (e: Exception) {
                created.release()
                callback?.onError(AppException(e.message, e))
                return
            }
            player = created
            this.uri = uri
        }
        isPlaying = true
        isPaused = false
        callback?.onStartPlay()
        handler.post(progress)
    }

    override fun pause() {
        if (!isPlaying) return
        player?.pause()
        handler.removeCallbacks(progress)
        isPlaying = false
        isPaused = true
        callback?.onPausePlay()
    }

    override fun stop() {
        val current = player ?: return
        handler.removeCallbacks(progress)
        current.stop()
        current.release()
        player = null
        uri = null
        isPlaying = false
        isPaused = false
        callback?.onStopPlay()
    }
}
