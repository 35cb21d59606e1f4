package messenger.messenger.os.feature.backup

import android.content.Context
import com.moez.QKSMS.model.BackupFile
import com.moez.QKSMS.repository.BackupRepository
import com.moez.QKSMS.repository.BackupRepository.Progress
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The backup screen's work: a backup runs in the background here, a restore in RestoreBackupService.
 * [progress] is the running one's (a restore's first), with true for a restore.
 */
class BackupPresenter(private val context: Context, private val backupRepo: BackupRepository) {

    val backups: Observable<List<BackupFile>> get() = backupRepo.getBackups()

    val progress: Observable<Pair<Boolean, Progress>>
        get() = Observable.combineLatest(backupRepo.getBackupProgress(), backupRepo.getRestoreProgress(),
            { backup: Progress, restore: Progress -> if (restore.active) true to restore else false to backup })

    fun backup() {
        Completable.fromAction(backupRepo::performBackup).subscribeOn(Schedulers.io()).subscribe({}, Throwable::printStackTrace)
    }

    fun restore(backup: BackupFile) = RestoreBackupService.start(context, backup.path)

    fun stopRestore() = backupRepo.stopRestore()
}

val Progress.active: Boolean get() = this is Progress.Running || this == Progress.Syncing
