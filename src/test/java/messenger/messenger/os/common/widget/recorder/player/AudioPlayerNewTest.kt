/*
 * Plays MMS part URIs through AudioPlayerNew over ShadowMediaPlayer and records each callback as a
 * string in events, so a test can assert their order. part() registers a duration for the URI
 * before it is played, so the shadow player knows how long the media runs. Time moves only when
 * the main looper is idled, and that drives both the progress callbacks and the end of playback.
 */
package messenger.messenger.os.common.widget.recorder.player

import android.app.Application
import android.net.Uri
import android.os.Looper
import messenger.messenger.os.common.widget.recorder.exception.AppException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioPlayerNewTest {

    private val context = RuntimeEnvironment.getApplication()
    private val events = ArrayList<String>()
    private val callback = object : PlayerContractNew.PlayerCallback {
        override fun onStartPlay() { events += "start" }
        override fun onPlayProgress(mills: Long) { events += "at $mills" }
        override fun onPausePlay() { events += "pause" }
        override fun onStopPlay() { events += "stop" }
        override fun onError(throwable: AppException) { events += "error" }
    }

    /**
     * Only the length in milliseconds registered for this URI matters to the shadow player.
     */
    private fun part(id: Long, mills: Int): Uri = Uri.parse("content://mms/part/$id").also {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, it), ShadowMediaPlayer.MediaInfo(mills, 0))
    }

    @Test
    fun playsAPartAndStopsIt() {
        val player = AudioPlayerNew(context).apply { setPlayerCallback(callback) }

        player.play(part(1, 2000))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertTrue(player.isPlaying)
        // 250 ms of looper time gives progress at 0, 100 and 200 ms, one every 100 ms.
        assertEquals(listOf("start", "at 0", "at 100", "at 200"), events)

        player.pause()
        assertTrue(player.isPaused)
        player.stop()

        assertFalse(player.isPlaying || player.isPaused)
        // Pause and then stop each report once, in that order.
        assertEquals(listOf("pause", "stop"), events.takeLast(2))
    }

    @Test
    fun stopsByItselfAtTheEndOfThePart() {
        val player = AudioPlayerNew(context).apply { setPlayerCallback(callback) }

        player.play(part(2, 300))
        // A 300 ms part idled for 1000 ms runs out, and the player reports stop without being told
        // to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        assertFalse(player.isPlaying)
        assertEquals("stop", events.last())
    }
}
