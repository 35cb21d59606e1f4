/*
 * Writes the device's SMS table to timestamped JSON files and reads them back into the provider,
 * reporting each run through progress subjects that replay their latest value. performBackup reads
 * every SMS row into BackupMessage objects, writes them as one Backup, then emits on
 * backupsChanged so getBackups lists the folder again. performRestore parses a file, inserts the
 * messages the provider lacks, then asks the SyncRepository to rebuild the app's store.
 * stopRestore only sets a flag that the restore loop checks before each message.
 */
package com.moez.QKSMS.repository

import android.content.ContentValues
import android.content.Context
import android.provider.Telephony.Sms
import com.google.gson.Gson
import com.moez.QKSMS.extensions.map
import com.moez.QKSMS.model.BackupFile
import com.moez.QKSMS.repository.BackupRepository.Progress
import com.moez.QKSMS.util.SqliteWrapper
import com.moez.QKSMS.util.tryOrNull
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Backups are JSON files of the device's SMS in the app's "Backups" folder. */
class BackupRepositoryImpl(
    private val context: Context,
    private val syncRepo: SyncRepository
) : BackupRepository {

    /**
     * Field order follows the projection in performBackup; read holds the provider's 0/1 column as
     * a Boolean.
     */
    private class BackupMessage(val type: Int, val address: String?, val date: Long, val dateSent: Long, val read: Boolean,
                                val status: Int, val body: String?, val subId: Int)

    private class Backup(val messageCount: Int, val messages: List<BackupMessage>)

    private val gson = Gson()
    /**
     * A getter, so the folder is resolved on each use; when getExternalFilesDir returns null the
     * backups go under the internal files dir.
     */
    private val folder get() = File(context.getExternalFilesDir(null) ?: context.filesDir, "Backups")
    private val backupProgress = BehaviorSubject.createDefault<Progress>(Progress.Idle)
    private val restoreProgress = BehaviorSubject.createDefault<Progress>(Progress.Idle)
    /**
     * Starts with one value so a new getBackups subscriber gets a listing at once; each later
     * emission rereads the folder.
     */
    private val backupsChanged = BehaviorSubject.createDefault(Unit)
    /**
     * Volatile so a value set by stopRestore from another thread is seen by the restore loop.
     */
    @Volatile private var stopped = false

    override fun performBackup() {
        backupProgress.onNext(Progress.Running(0, 0))
        val messages = SqliteWrapper.query(context, Sms.CONTENT_URI, arrayOf(Sms.TYPE, Sms.ADDRESS, Sms.DATE, Sms.DATE_SENT,
                Sms.READ, Sms.STATUS, Sms.BODY, Sms.SUBSCRIPTION_ID))?.use { cursor ->
            cursor.map { row ->
                backupProgress.onNext(Progress.Running(cursor.count, row.position + 1))
                BackupMessage(row.getInt(0), row.getString(1), row.getLong(2), row.getLong(3), row.getInt(4) != 0,
                        row.getInt(5), row.getString(6), row.getInt(7))
            }
        } ?: listOf()
        folder.mkdirs()
        // Locale.US keeps the digits ASCII whatever the device locale.
        val name = "backup-" + SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date()) + ".json"
        File(folder, name).writeText(gson.toJson(Backup(messages.size, messages)))
        backupsChanged.onNext(Unit)
        backupProgress.onNext(Progress.Finished)
    }

    override fun getBackupProgress(): Observable<Progress> = backupProgress

    override fun getBackups(): Observable<List<BackupFile>> = backupsChanged.map {
        (folder.listFiles() ?: arrayOf())
                .filter { it.extension == "json" }
                .map { file ->
                    val count = tryOrNull { file.reader().use { gson.fromJson(it, Backup::class.java).messageCount } } ?: 0
                    BackupFile(file.path, file.lastModified(), count, file.length())
                }
                .sortedByDescending { it.date }
    }

    override fun performRestore(filePath: String) {
        stopped = false
        restoreProgress.onNext(Progress.Running(0, 0))
        // The whole file is parsed at once before any insert.
        val messages = File(filePath).reader().use { gson.fromJson(it, Backup::class.java) }.messages
        messages.forEachIndexed { index, message ->
            if (stopped) {
                restoreProgress.onNext(Progress.Cancelled)
                // Returns before the sync step, so a cancelled restore leaves the rows inserted so
                // far in the provider without rebuilding the app's store.
                return
            }
            restoreProgress.onNext(Progress.Running(messages.size, index + 1))
            // A message counts as present when a row has the same address and date; a null address
            // is matched as the empty string.
            val exists = SqliteWrapper.query(context, Sms.CONTENT_URI, arrayOf(Sms._ID), "${Sms.ADDRESS} = ? AND ${Sms.DATE} = ?",
                    arrayOf(message.address ?: "", message.date.toString()))?.use { it.count > 0 } ?: false
            if (!exists) context.contentResolver.insert(Sms.CONTENT_URI, ContentValues().apply {
                put(Sms.TYPE, message.type); put(Sms.ADDRESS, message.address); put(Sms.DATE, message.date)
                put(Sms.DATE_SENT, message.dateSent); put(Sms.READ, message.read); put(Sms.SEEN, true)
                put(Sms.STATUS, message.status); put(Sms.BODY, message.body); put(Sms.SUBSCRIPTION_ID, message.subId)
            })
        }
        restoreProgress.onNext(Progress.Syncing)
        // Runs after all inserts so the app's store picks up the restored rows.
        syncRepo.syncMessages()
        restoreProgress.onNext(Progress.Finished)
    }

    override fun stopRestore() {
        stopped = true
    }

    override fun getRestoreProgress(): Observable<Progress> = restoreProgress
}
