/*
 * Foreground service that runs a restore on the io scheduler, mirrors the repository's restore
 * progress into its notification, and stops itself when the restore finishes or fails. The
 * notification's cancel action starts this same service with ACTION_STOP, which only asks the
 * repository to stop. Subscriptions are kept until onDestroy disposes them.
 */
package messenger.messenger.os.feature.backup

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.moez.QKSMS.manager.NotificationManager
import com.moez.QKSMS.repository.BackupRepository
import com.moez.QKSMS.repository.BackupRepository.Progress
import dagger.android.AndroidInjection
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import messenger.messenger.os.R

/** Restores a backup file in the background, with a progress notification whose action cancels it. */
class RestoreBackupService : Service() {

    companion object {
        /**
         * A fixed ID, so progress updates replace the notification that startForeground posted
         * instead of adding new ones.
         */
        private const val NOTIFICATION_ID = 1003
        private const val EXTRA_PATH = "filePath"
        private const val ACTION_STOP = "messenger.messenger.os.feature.backup.STOP_RESTORE"

        /**
         * On API 26 and up the service is started as a foreground service, so onStartCommand must
         * call startForeground, which it does before starting any work.
         */
        fun start(context: Context, filePath: String) {
            val intent = Intent(context, RestoreBackupService::class.java).putExtra(EXTRA_PATH, filePath)
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
        }
    }

    @Inject lateinit var backupRepo: BackupRepository
    @Inject lateinit var notificationManager: NotificationManager

    private val disposables = CompositeDisposable()

    /**
     * Built lazily, once, and then changed on each progress update, so the title, ongoing flag and
     * cancel action carry over into every rebuilt notification.
     */
    private val notification by lazy {
        // The cancel action's intent targets this service with ACTION_STOP, so tapping it arrives
        // as a new onStartCommand.
        val stop = PendingIntent.getService(this, 0, Intent(this, RestoreBackupService::class.java).setAction(ACTION_STOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        NotificationCompat.Builder(this, NotificationManager.CHANNEL_DEFAULT)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(getString(R.string.backup_restore_title))
            .setOngoing(true)
            .setProgress(0, 0, true)
            .addAction(0, getString(R.string.button_cancel), stop)
    }

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A stop command returns early: it neither calls startForeground nor starts another
        // restore.
        if (intent?.action == ACTION_STOP) {
            backupRepo.stopRestore()
            return START_NOT_STICKY
        }
        // An intent with no path leaves nothing to restore, so the service stops at once.
        val path = intent?.getStringExtra(EXTRA_PATH) ?: return START_NOT_STICKY.also { stopSelf() }
        startForeground(NOTIFICATION_ID, notification.build())
        // Only Running states update the notification; a max of 0 makes the bar indeterminate. For
        // example, count 40 and max 200 shows "40 / 200".
        disposables += backupRepo.getRestoreProgress().subscribe { progress ->
            if (progress is Progress.Running) {
                notification.setProgress(progress.max, progress.count, progress.max == 0).setContentText("${progress.count} / ${progress.max}")
                NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification.build())
            }
        }
        // Success and error both call stopSelf, which leads to onDestroy and the disposal of both
        // subscriptions.
        disposables += Completable.fromAction { backupRepo.performRestore(path) }
            .subscribeOn(Schedulers.io())
            .subscribe({ stopSelf() }, { it.printStackTrace(); stopSelf() })
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        disposables.dispose()
        // true also removes the progress notification.
        stopForeground(true)
        super.onDestroy()
    }

    /**
     * The service is start-only; it cannot be bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
