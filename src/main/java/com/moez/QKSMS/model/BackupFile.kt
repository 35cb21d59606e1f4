package com.moez.QKSMS.model

/** A backup on disk: when it was made, how many messages it holds and its size in bytes. */
data class BackupFile(val path: String, val date: Long, val messages: Int, val size: Long)
