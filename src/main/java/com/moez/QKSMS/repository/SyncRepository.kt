package com.moez.QKSMS.repository

import io.reactivex.Observable

interface SyncRepository {

    sealed class SyncProgress {
        object Idle : SyncProgress()
        data class Running(val max: Int, val progress: Int, val indeterminate: Boolean) : SyncProgress()
    }

    /** Idle, or Running while a sync reads the device's store. The latest value is replayed. */
    val syncProgress: Observable<SyncProgress>

    /** Rebuilds the conversations, messages and contacts from the device's SMS/MMS and contacts store. */
    fun syncMessages()
}
