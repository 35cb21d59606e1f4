/*
 * Records through AudioRecorder against a ShadowAudioRecord source that feeds a fixed 20,000-byte
 * buffer, then reads back the file handed to onStopRecord. The source counts a latch down once the
 * buffer is drained, so the recorder is stopped only after all audio was read. The file must hold
 * a 44-byte little-endian WAV header followed by exactly the bytes fed in.
 */
package messenger.messenger.os.common.widget.recorder

import android.app.Application
import messenger.messenger.os.common.widget.recorder.exception.AppException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioRecorderTest {

    @Test
    fun aRecordingReachesOnStopRecordAsAWavFileOfWhatWasRecorded() {
        // The microphone hands over a rising tone, then silence until the recorder stops.
        val spoken = ByteArray(20000) { (it * 7).toByte() }
        val consumed = CountDownLatch(1)
        var position = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // Hands over at most what is left, so once position reaches 20000 the count is 0.
                val count = minOf(sizeInBytes, spoken.size - position)
                if (count <= 0) {
                    consumed.countDown()
                    // Sleeping keeps the recording thread from spinning on empty reads until
                    // stopRecording.
                    Thread.sleep(5)
                    return 0
                }
                System.arraycopy(spoken, position, audioData, offsetInBytes, count)
                position += count
                return count
            }
        })
        val file = File.createTempFile("New record 1", ".wav")
        var started: File? = null
        var stopped: File? = null
        var lastMills = 0L
        val recorder = AudioRecorder.getInstance()
        recorder.setRecorderCallback(object : RecorderContract.RecorderCallback {
            override fun onStartRecord(output: File?) { started = output }
            override fun onPauseRecord() {}
            override fun onResumeRecord() {}
            override fun onRecordProgress(mills: Long, amp: Int) { lastMills = mills }
            override fun onStopRecord(output: File?) { stopped = output }
            override fun onError(throwable: AppException?) {}
        })

        // The header checks below expect the 2 and 44100 passed here back as channel count and
        // sample rate, with 16 bits per sample.
        recorder.startRecording(file.path, 2, 44100, 128000)
        assertTrue(recorder.isRecording)
        assertEquals(file, started)
        // Waits up to 5 seconds for the buffer to be drained; the assertion fails if it never is.
        assertTrue(consumed.await(5, TimeUnit.SECONDS))
        recorder.stopRecording()

        assertFalse(recorder.isRecording)
        assertEquals(file, stopped)
        // 16-bit stereo at 44100 Hz is 176,400 bytes per second, so 20,000 bytes give 20,000,000 /
        // 176,400 = 113 ms under integer division.
        assertEquals(20000L * 1000 / (44100 * 2 * 2), lastMills)
        val bytes = stopped!!.readBytes()
        val header = ByteBuffer.wrap(bytes, 0, 44).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("RIFF", String(bytes, 0, 4))
        // The RIFF size is the file length minus 8: the 36 header bytes after it plus 20,000 data
        // bytes make 20,036.
        assertEquals(36 + 20000, header.getInt(4))
        assertEquals("WAVEfmt ", String(bytes, 8, 8))
        assertEquals(2, header.getShort(22).toInt())
        assertEquals(44100, header.getInt(24))
        assertEquals(16, header.getShort(34).toInt())
        assertEquals("data", String(bytes, 36, 4))
        assertEquals(20000, header.getInt(40))
        // Every byte after the header must match the fed buffer, so nothing was added, dropped or
        // reordered.
        assertArrayEquals(spoken, bytes.copyOfRange(44, bytes.size))
        // Cleared so that this source does not feed later recordings.
        ShadowAudioRecord.clearSource()
    }
}
