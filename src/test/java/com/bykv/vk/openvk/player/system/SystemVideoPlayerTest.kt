/*
 * Drives SystemVideoPlayer through prepare, play, pause, seek and play to the end, using
 * Robolectric's shadow MediaPlayer. Between steps it advances the main looper's clock and records
 * each listener callback in a list. The duration comes from the media info provider, not from the
 * 256 bytes written to the file. The event list is checked both after prepare and at the end, so
 * any extra callback or a change in order fails the test.
 */
package com.bykv.vk.openvk.player.system

import android.app.Application
import android.os.Looper
import com.bykv.vk.openvk.media.video.common.model.VideoSource
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** J38: a short local video plays through its events under Robolectric's MediaPlayer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SystemVideoPlayerTest {

    /**
     * idleFor moves the main looper's clock forward by ms and runs the tasks that fall due;
     * idle(0) runs only the tasks already due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun reportsPreparedPlayingPausedAndCompleted() {
        // MediaInfo(1000, 0) sets a 1000 ms duration and no preparation delay, so onPrepared fires
        // on the first idle(0).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(256) { it.toByte() }) }
        val events = mutableListOf<String>()
        val player = SystemVideoPlayer()
        player.setListener(object : BasePlayer.Listener {
            override fun onPrepared(player: BasePlayer) { events += "prepared" }
            override fun onCompletion(player: BasePlayer) { events += "completed" }
            override fun onSeekComplete(player: BasePlayer) { events += "seeked" }
        })
        player.setMediaSource(VideoSource(video))
        player.prepare()
        idle(0)
        assertEquals(listOf("prepared"), events)
        assertEquals(1000L, player.duration)

        player.start()
        idle(300)
        val playing = player.currentPosition
        // After 300 ms of playback from position 0, the position must have reached at least 300.
        assertTrue("position moves while playing: $playing", playing >= 300)
        player.pause()
        idle(300)
        // While paused, another 300 ms of clock time must leave the position unchanged.
        assertEquals(playing, player.currentPosition)

        player.seekTo(800, 3)
        idle(0)
        assertEquals(800L, player.currentPosition)
        // Playback resumes at 800, so 300 ms more would reach 1100, past the 1000 ms end, and
        // completion fires.
        player.start()
        idle(300)
        assertEquals(listOf("prepared", "seeked", "completed"), events)
        player.release()
    }
}
