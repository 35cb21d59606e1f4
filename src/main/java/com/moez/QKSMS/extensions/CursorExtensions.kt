package com.moez.QKSMS.extensions

import android.database.Cursor

/** Maps every row of the cursor, from the first, leaving it on the last row. */
fun <T> Cursor.map(mapper: (Cursor) -> T): List<T> = (0 until count).map { index ->
    moveToPosition(index)
    mapper(this)
}
