/*
 * Runs voice recording as a foreground service driven by intent actions. A start action posts the
 * recording notification, checks the audio permission and starts the shared recorder into a fresh
 * numbered file, while pause, resume and stop act on that recorder. State is not pushed to
 * callers; it lives in Preferences, where the service sets the recording flag, counts elapsed
 * seconds, and saves the file name and, on stop, the output path. Tapping the notification
 * broadcasts to a receiver that stops the service, and onDestroy then stops the recorder and the
 * timer.
 */
package messenger.messenger.os.feature.compose.voice.service

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Environment
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.moez.QKSMS.manager.NotificationManager
import com.moez.QKSMS.manager.PermissionManager
import com.moez.QKSMS.util.Preferences

import dagger.android.AndroidInjection

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

import messenger.messenger.os.common.ConfigApp
import messenger.messenger.os.common.widget.recorder.AudioRecorder
import messenger.messenger.os.common.widget.recorder.RecorderContract
import messenger.messenger.os.common.widget.recorder.exception.AppException
import messenger.messenger.os.common.widget.recorder.player.PlayerContractNew
import messenger.messenger.os.feature.compose.voice.receiver.StopRecordReceiver

class RecordService : Service() {

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var player: PlayerContractNew.Player

    /**
     * Set only by startRecord from the shared AudioRecorder instance. It stays null until a start
     * action reaches the recorder, so pause, resume and onDestroy do nothing before then.
     */
    private var recorder: RecorderContract.Recorder? = null
    private var notificationBuilder: NotificationCompat.Builder? = null

    /**
     * Starts as an empty disposable, so onDestroy can dispose it even if the timer never ran.
     */
    private var timeRecodingObservable: Disposable = Disposables.empty()

    @Inject
    lateinit var configApp: ConfigApp

    /**
     * Read by the timer's filter, so seconds spent paused are not counted.
     */
    private var isPausedRecord: Boolean = false
    /**
     * Keeps startTimeRecoding from subscribing a second timer.
     */
    private var isStartedTimeRecoding: Boolean = false

    override fun onCreate() {
        AndroidInjection.inject(this)
        // Must be assigned before startRecord uses it, which holds because Android runs onCreate
        // before onStartCommand. Only the stop event is handled: it saves the finished file's
        // path, or an empty string when there is no file.
        recorderCallBack = object : RecorderContract.RecorderCallback {
            override fun onStartRecord(output: File?) {
            }

            override fun onRecordProgress(mills: Long, amp: Int) {
            }

            override fun onPauseRecord() {
            }

            override fun onResumeRecord() {
            }

            override fun onStopRecord(output: File?) {
                prefs.filePathRecord.set(output?.path ?: "")
            }

            override fun onError(throwable: AppException?) {
            }
        }
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing or unknown action matches no branch and only returns the start mode.
        when (intent?.action) {
            "messenger.messenger.os.feature.compose.voice.service.START_ACTION" -> {
                notificationBuilder = notificationManager.notifyRecording
                val stopIntent = Intent(this, StopRecordReceiver::class.java)
                // Request code 1001 is the same number used as the foreground notification id.
                // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with this request code
                // instead of creating another.
                val pendingStopIntent = PendingIntent
                    .getBroadcast(this, 1001, stopIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                notificationBuilder?.setContentIntent(pendingStopIntent)
                // startForeground runs before the permission check, so the service is in the
                // foreground whichever branch follows.
                startForeground(1001, notificationBuilder?.build())
                if (permissionManager.hasRecordAudio()) {
                    prefs.isRecording.set(true)
                    startRecord()
                } else {
                    // Without permission the notification is removed and a failure notice is shown
                    // instead; the service itself is not stopped here.
                    stopForeground(true)
                    notificationManager.notifyRecordFailed()
                }
            }
            "messenger.messenger.os.feature.compose.voice.service.STOP_ACTION" -> {
                // stopSelf leads to onDestroy, which stops the recorder and the timer.
                stopForeground(true)
                stopSelf()
            }
            "messenger.messenger.os.feature.compose.voice.service.PAUSE_ACTION" -> {
                recorder?.pauseRecording()
                isPausedRecord = true
            }
            "messenger.messenger.os.feature.compose.voice.service.RESUME_ACTION" -> {
                recorder?.resumeRecording()
                isPausedRecord = false
            }
        }
        // START_NOT_STICKY means a service killed by the system is not recreated, so no restart
        // arrives with a null intent.
        return Service.START_NOT_STICKY
    }

    /**
     * Any exception from getting or starting the recorder ends in failedRecording. If the recorder
     * is already recording, nothing happens.
     */
    private fun startRecord() {
        try {
            val audioRecorder = AudioRecorder.getInstance()
            recorder = audioRecorder
            if (audioRecorder != null) {
                audioRecorder.setRecorderCallback(recorderCallBack)
                if (!audioRecorder.isRecording) {
                    // Playback is stopped first so the player and the recorder never run at the
                    // same time.
                    if (player.isPlaying || player.isPaused) {
                        player.stop()
                    }
                    try {
                        audioRecorder.startRecording(
                            recordFile().path,
                            2,
                            44100,
                            128000
                        )
                        // The index moves on only after a successful start, so the next recording
                        // tries the following name. For example, index 3 records to New record
                        // 3.wav and leaves 4 for the next one.
                        prefs.fileNameIndex.set(prefs.fileNameIndex.get() + 1)
                        startTimeRecoding()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        failedRecording()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            failedRecording()
        }
    }

    /**
     * The folder is created if needed; an mkdirs result of false for an existing folder is
     * ignored.
     */
    private fun recordFile(): File = File(FOLDER_RECORD_DIRECTORY).run {
        mkdirs()
        createFileRecord(this)
    }

    // Bumps the index until a file name that does not exist yet is found
    private fun createFileRecord(dir: File): File {
        val fileName = "New record ${prefs.fileNameIndex.get()}.wav"
        val file = File(dir, fileName)
        // createNewFile returns false when the name is taken. For example, with index 3 and New
        // record 3.wav present, the index becomes 4 and New record 4.wav is tried. The chosen name
        // is saved to prefs.
        return if (file.createNewFile()) {
            prefs.fileNameRecord.set(file.name)
            file
        } else {
            prefs.fileNameIndex.set(prefs.fileNameIndex.get() + 1)
            createFileRecord(dir)
        }
    }

    /**
     * Shared by both catch blocks in startRecord. It clears the recording flag so readers of prefs
     * see the failure.
     */
    private fun failedRecording() {
        prefs.isRecording.set(false)
        notificationManager.notifyRecordFailed()
        stopForeground(true)
    }

    private fun startTimeRecoding() {
        if (isStartedTimeRecoding) return
        isStartedTimeRecoding = true
        // Ticks every second on the main thread and adds one to prefs.timeRecoding unless
        // recording is paused. Disposing resets the stored time to 0.
        timeRecodingObservable = Observable
            .interval(1, TimeUnit.SECONDS)
            .filter { !isPausedRecord }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnDispose { prefs.timeRecoding.set(0L) }
            .subscribe { prefs.timeRecoding.set(prefs.timeRecoding.get() + 1) }
    }

    /**
     * The recording flag is cleared first, then stopRecording lets the callback save the output
     * path, and disposing the timer resets the elapsed time to 0.
     */
    override fun onDestroy() {
        prefs.isRecording.set(false)
        recorder?.stopRecording()
        timeRecodingObservable.dispose()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Assigned in onCreate; reading it before then would throw.
     */
    private lateinit var recorderCallBack: RecorderContract.RecorderCallback

    companion object {
        /**
         * Computed once when the class loads: a Messages OS folder inside the shared Music
         * directory.
         */
        val FOLDER_RECORD_DIRECTORY = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
            .toString() + "/Messages OS"
    }
}
