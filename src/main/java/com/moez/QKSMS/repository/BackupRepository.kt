package com.moez.QKSMS.repository

import com.moez.QKSMS.model.BackupFile
import io.reactivex.Observable

interface BackupRepository {

    sealed class Progress {
        object Idle : Progress()
        data class Running(val max: Int, val count: Int) : Progress()
        object Syncing : Progress()
        object Finished : Progress()
        object Cancelled : Progress()
    }

    /** Writes every SMS to a new backup file. */
    fun performBackup()

    fun getBackupProgress(): Observable<Progress>

    /** The backup files, newest first; emits again after each backup. */
    fun getBackups(): Observable<List<BackupFile>>

    /** Puts the backup's messages that the device lacks into its store, then syncs. */
    fun performRestore(filePath: String)

    fun stopRestore()

    fun getRestoreProgress(): Observable<Progress>
}
