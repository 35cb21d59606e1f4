package messenger.messenger.os.common.widget.recorder

import messenger.messenger.os.common.widget.recorder.exception.AppException
import java.io.File

interface RecorderContract {

    /**
     * onStartRecord and onStopRecord come on the thread that started or stopped the recording,
     * onRecordProgress on the recording thread, onError on the main thread.
     */
    interface RecorderCallback {
        fun onStartRecord(output: File?)

        fun onPauseRecord()

        fun onResumeRecord()

        /** [mills] recorded so far (pauses not counted), [amp] the peak of the last chunk (0..32767). */
        fun onRecordProgress(mills: Long, amp: Int)

        fun onStopRecord(output: File?)

        fun onError(throwable: AppException?)
    }

    interface Recorder {
        val isRecording: Boolean

        fun setRecorderCallback(callback: RecorderCallback?)

        fun startRecording(outputFile: String, channelCount: Int, sampleRate: Int, bitrate: Int)

        fun pauseRecording()

        fun resumeRecording()

        fun stopRecording()
    }
}
