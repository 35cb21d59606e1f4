/*
 * Wraps content resolver queries so that provider failures give a null cursor. Only
 * SQLiteException and SecurityException are caught and logged with the uri; other exceptions
 * propagate, and a null result from the resolver passes through.
 */
package com.moez.QKSMS.util

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.util.Log

object SqliteWrapper {

    /** A content resolver query that answers null instead of throwing when the provider fails. */
    fun query(
        context: Context,
        uri: Uri,
        projection: Array<String>?,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        sortOrder: String? = null
    ): Cursor? {
        return try {
            context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
        } catch (e: SQLiteException) {
            Log.e("SqliteWrapper", "Query failed: $uri", e)
            null
        } catch (e: SecurityException) {
            Log.e("SqliteWrapper", "Query not permitted: $uri", e)
            null
        }
    }
}
