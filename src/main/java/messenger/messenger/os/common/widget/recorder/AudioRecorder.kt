package messenger.messenger.os.common.widget.recorder

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import messenger.messenger.os.common.widget.recorder.exception.AppException
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs
import kotlin.math.max

/**
 * Records the microphone into a 16-bit PCM WAV file. The header is written with the final sizes
 * when the recording stops. A WAV's bit rate follows from its rate and channels, so `bitrate` is
 * not used.
 */
class AudioRecorder private constructor() : RecorderContract.Recorder {

    private var callback: RecorderContract.RecorderCallback? = null
    private var thread: Thread? = null
    private var output: File? = null

    @Volatile
    private var recording = false

    @Volatile
    private var paused = false

    override val isRecording: Boolean
        get() = recording

    override fun setRecorderCallback(callback: RecorderContract.RecorderCallback?) {
        this.callback = callback
    }

    override fun startRecording(outputFile: String, channelCount: Int, sampleRate: Int, bitrate: Int) {
        if (recording) return
        val channels = if (channelCount == 2) 2 else 1
        val mask = if (channels == 2) AudioFormat.CHANNEL_IN_STEREO else AudioFormat.CHANNEL_IN_MONO
        val frame = channels * 2
        val size = max(AudioRecord.getMinBufferSize(sampleRate, mask, AudioFormat.ENCODING_PCM_16BIT), 4096) / frame * frame
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, mask, AudioFormat.ENCODING_PCM_16BIT, size)
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            throw AppException("The microphone could not be opened")
        }
        val file = File(outputFile)
        val out = RandomAccessFile(file, "rw")
        out.setLength(0)
        out.write(ByteArray(44))
        record.startRecording()
        recording = true
        paused = false
        output = file
        callback?.onStartRecord(file)
        thread = Thread({ record(record, out, sampleRate, channels, size) }, "AudioRecorder").apply { start() }
    }

    private fun record(record: AudioRecord, out: RandomAccessFile, sampleRate: Int, channels: Int, size: Int) {
        val buffer = ByteArray(size)
        var bytes = 0L
        var error: Exception? = null
        try {
            while (recording) {
                val read = record.read(buffer, 0, size)
                if (read < 0) throw AppException("Reading the microphone failed ($read)")
                if (read == 0 || paused) continue
                out.write(buffer, 0, read)
                bytes += read
                var amp = 0
                for (i in 0 until read - 1 step 2) {
                    amp = max(amp, abs(((buffer[i + 1].toInt() shl 8) or (buffer[i].toInt() and 0xff)).toShort().toInt()))
                }
                callback?.onRecordProgress(bytes * 1000 / (sampleRate * channels * 2), amp.coerceAtMost(32767))
            }
        } catch (e: Exception) {
            error = e
        } finally {
            tryQuietly { record.stop() }
            record.release()
            tryQuietly { writeHeader(out, bytes, sampleRate, channels) }
            tryQuietly { out.close() }
        }
        error?.let { e ->
            val self = Thread.currentThread()
            Handler(Looper.getMainLooper()).post {
                if (thread === self) {
                    thread = null
                    recording = false
                    callback?.onError(e as? AppException ?: AppException(e.message, e))
                }
            }
        }
    }

    private fun writeHeader(out: RandomAccessFile, bytes: Long, sampleRate: Int, channels: Int) {
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt((36 + bytes).toInt()).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
            .putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((channels * 2).toShort()).putShort(16)
            .put("data".toByteArray()).putInt(bytes.toInt())
        out.seek(0)
        out.write(header.array())
    }

    private inline fun tryQuietly(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
        }
    }

    override fun pauseRecording() {
        if (!recording || paused) return
        paused = true
        callback?.onPauseRecord()
    }

    override fun resumeRecording() {
        if (!recording || !paused) return
        paused = false
        callback?.onResumeRecord()
    }

    /**
     * Waits for the recording thread to close the file, then reports it through onStopRecord.
     */
    override fun stopRecording() {
        val running = thread ?: return
        recording = false
        running.join()
        thread = null
        callback?.onStopRecord(output)
    }

    companion object {
        private val instance by lazy { AudioRecorder() }

        @JvmStatic
        fun getInstance(): RecorderContract.Recorder = instance
    }
}
