// Stand-in for the device's SMS/MMS store (Android's telephony provider, authorities "sms", "mms" and
// "mms-sms"), which the host lacks: an in-memory SQLite store with the provider's own tables and columns
// (sms, pdu, part, addr, threads, canonical_addresses). Rows come from inserts by the start example, a test
// or the app's sending; threads are found or made from the recipients' canonical addresses, as on a device.
// Uris: sms[/inbox|sent|draft|outbox|failed|queued][/#], mms[/inbox|sent|drafts|outbox][/#], mms/#/part,
// mms/#/addr, mms/part[/#] (its bytes through openFile), mms-sms/conversations[/#],
// mms-sms/canonical-addresses, mms-sms/threadID?recipient=...
package com.android.providers.telephony

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.telephony.PhoneNumberUtils
import java.io.File

class TelephonyProvider : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    private class Target(val table: String, val where: String? = null, val args: List<String> = listOf(),
                         val values: ContentValues = ContentValues())

    override fun onCreate(): Boolean {
        /**
         * Held in memory and empty at each onCreate, unlike the device's SMS and MMS store, which
         * keeps its messages.
         */
        db = SQLiteDatabase.create(null)
        listOf("sms (_id INTEGER PRIMARY KEY, thread_id INTEGER, address TEXT, person INTEGER, date INTEGER DEFAULT 0, " +
                "date_sent INTEGER DEFAULT 0, read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0, status INTEGER DEFAULT -1, " +
                "type INTEGER DEFAULT 1, subject TEXT, body TEXT, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, " +
                "error_code INTEGER DEFAULT 0)",
                "pdu (_id INTEGER PRIMARY KEY, thread_id INTEGER, date INTEGER DEFAULT 0, date_sent INTEGER DEFAULT 0, " +
                "msg_box INTEGER DEFAULT 1, read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0, sub TEXT, m_type INTEGER, " +
                "ct_t TEXT, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, text_only INTEGER DEFAULT 0)",
                "part (_id INTEGER PRIMARY KEY, mid INTEGER, seq INTEGER DEFAULT 0, ct TEXT, name TEXT, chset INTEGER, " +
                "cl TEXT, text TEXT, _data TEXT)",
                "addr (_id INTEGER PRIMARY KEY, msg_id INTEGER, address TEXT, type INTEGER, charset INTEGER DEFAULT 106)",
                "threads (_id INTEGER PRIMARY KEY, date INTEGER DEFAULT 0, message_count INTEGER DEFAULT 0, " +
                "recipient_ids TEXT, snippet TEXT, read INTEGER DEFAULT 1, archived INTEGER DEFAULT 0)",
                "canonical_addresses (_id INTEGER PRIMARY KEY, address TEXT)"
        ).forEach { db.execSQL("CREATE TABLE $it") }
        return true
    }

    private fun target(uri: Uri): Target {
        val path = uri.pathSegments
        val id = path.firstOrNull()?.toLongOrNull()
        fun byId(table: String, rowId: Long) = Target(table, "_id = ?", listOf(rowId.toString()))
        return when (uri.authority) {
            "sms" -> when {
                id != null -> byId("sms", id)
                path.isEmpty() -> Target("sms")
                else -> {
                    val box = listOf("inbox", "sent", "draft", "outbox", "failed", "queued").indexOf(path[0]) + 1
                    require(box > 0) { "Unknown uri $uri" }
                    path.getOrNull(1)?.toLongOrNull()?.let { byId("sms", it) }
                            ?: Target("sms", "type = ?", listOf(box.toString()), ContentValues().apply { put("type", box) })
                }
            }
            "mms" -> when {
                id != null && path.size == 1 -> byId("pdu", id)
                id != null && path[1] == "part" -> Target("part", "mid = ?", listOf(id.toString()), ContentValues().apply { put("mid", id) })
                id != null && path[1] == "addr" -> Target("addr", "msg_id = ?", listOf(id.toString()), ContentValues().apply { put("msg_id", id) })
                path.firstOrNull() == "part" -> path.getOrNull(1)?.toLongOrNull()?.let { byId("part", it) } ?: Target("part")
                path.isEmpty() -> Target("pdu")
                else -> {
                    val box = listOf("inbox", "sent", "drafts", "outbox").indexOf(path[0]) + 1
                    require(box > 0) { "Unknown uri $uri" }
                    Target("pdu", "msg_box = ?", listOf(box.toString()), ContentValues().apply { put("msg_box", box) })
                }
            }
            "mms-sms" -> when (path.firstOrNull()) {
                "conversations" -> path.getOrNull(1)?.toLongOrNull()?.let { byId("threads", it) } ?: Target("threads")
                "canonical-addresses" -> Target("canonical_addresses")
                else -> throw IllegalArgumentException("Unknown uri $uri")
            }
            else -> throw IllegalArgumentException("Unknown uri $uri")
        }
    }

    private fun where(target: Target, selection: String?) =
            listOfNotNull(target.where, selection?.takeIf { it.isNotBlank() }).joinToString(" AND ") { "($it)" }.ifEmpty { null }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
                       sortOrder: String?): Cursor {
        if (uri.authority == "mms-sms" && uri.pathSegments.firstOrNull() == "threadID") {
            return MatrixCursor(arrayOf("_id")).apply { addRow(arrayOf(threadId(uri.getQueryParameters("recipient")))) }
        }
        val target = target(uri)
        return db.query(target.table, projection, where(target, selection),
                (target.args + selectionArgs.orEmpty()).toTypedArray(), null, null, sortOrder).apply {
            setNotificationUri(context!!.contentResolver, uri)
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val target = target(uri)
        val row = ContentValues(values ?: ContentValues()).apply { putAll(target.values) }
        val columns = db.rawQuery("SELECT * FROM ${target.table} LIMIT 0", null).use { it.columnNames.toSet() }
        row.keySet().toList().filter { it !in columns }.forEach(row::remove)
        if (target.table == "sms" && row.getAsLong("thread_id") == null) {
            row.put("thread_id", threadId(listOf(row.getAsString("address") ?: "")))
        }
        if ((target.table == "sms" || target.table == "pdu") && row.getAsLong("date") == null) {
            row.put("date", System.currentTimeMillis().let { if (target.table == "pdu") it / 1000 else it })
        }
        val id = db.insertOrThrow(target.table, null, row)
        if (target.table == "part") db.execSQL("UPDATE part SET _data = ? WHERE _id = ?", arrayOf(File(partsDir(), "$id").path, id))
        // The refresh takes a thread's snippet from SMS bodies only, while Android's provider also
        // uses MMS subjects.
        refreshThreads()
        val result = when (target.table) {
            "part" -> Uri.parse("content://mms/part/$id")
            "addr" -> uri
            else -> ContentUris.withAppendedId(Uri.parse("content://${uri.authority}"), id)
        }
        context!!.contentResolver.notifyChange(result, null)
        return result
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val target = target(uri)
        val count = db.update(target.table, values, where(target, selection), (target.args + selectionArgs.orEmpty()).toTypedArray())
        refreshThreads()
        context!!.contentResolver.notifyChange(uri, null)
        return count
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val target = target(uri)
        val where = where(target, selection)
        val args = (target.args + selectionArgs.orEmpty()).toTypedArray()
        val count = if (target.table == "threads") {
            val threads = "SELECT _id FROM threads" + (where?.let { " WHERE $it" } ?: "")
            db.execSQL("DELETE FROM sms WHERE thread_id IN ($threads)", args)
            db.execSQL("DELETE FROM pdu WHERE thread_id IN ($threads)", args)
            db.delete("threads", where, args)
        } else db.delete(target.table, where, args)
        db.execSQL("DELETE FROM part WHERE mid NOT IN (SELECT _id FROM pdu)")
        db.execSQL("DELETE FROM addr WHERE msg_id NOT IN (SELECT _id FROM pdu)")
        refreshThreads()
        db.execSQL("DELETE FROM threads WHERE message_count = 0")
        context!!.contentResolver.notifyChange(uri, null)
        return count
    }

    /**
     * Only MMS part uris get a type here, taken from the part's ct column; Android's SMS and MMS
     * providers also give MIME types for their other uris.
     */
    override fun getType(uri: Uri): String? = if (uri.authority == "mms" && uri.pathSegments.firstOrNull() == "part") {
        uri.lastPathSegment?.toLongOrNull()?.let { id ->
            db.rawQuery("SELECT ct FROM part WHERE _id = ?", arrayOf(id.toString())).use { if (it.moveToFirst()) it.getString(0) else null }
        }
    } else null

    /** A part's bytes live in a file of their own, as on a device. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val id = uri.lastPathSegment?.toLongOrNull()
        require(uri.authority == "mms" && uri.pathSegments.firstOrNull() == "part" && id != null) { "No file for $uri" }
        return ParcelFileDescriptor.open(File(partsDir(), "$id").apply { if (!exists()) createNewFile() },
                ParcelFileDescriptor.parseMode(mode))
    }

    private fun partsDir() = File(context!!.filesDir, "mms_parts").apply { mkdirs() }

    /** The thread whose recipients are exactly these addresses, made when there is none. */
    private fun threadId(addresses: List<String>): Long {
        val known = db.rawQuery("SELECT _id, address FROM canonical_addresses", null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getLong(0) to cursor.getString(1) else null }.toList()
        }
        val ids = addresses.map { address ->
            known.firstOrNull { (_, other) -> sameAddress(other, address) }?.first
                    ?: db.insert("canonical_addresses", null, ContentValues().apply { put("address", address) })
        }.distinct().sorted().joinToString(" ")
        return db.rawQuery("SELECT _id FROM threads WHERE recipient_ids = ?", arrayOf(ids)).use { if (it.moveToFirst()) it.getLong(0) else null }
                ?: db.insert("threads", null, ContentValues().apply { put("recipient_ids", ids); put("date", System.currentTimeMillis()) })
    }

    private fun sameAddress(a: String, b: String) =
            a == b || (a.any(Char::isDigit) && b.any(Char::isDigit) && PhoneNumberUtils.compare(a, b))

    /** Keeps each thread's date, count, read state and snippet in step with its messages. */
    private fun refreshThreads() = db.execSQL("""
        UPDATE threads SET
          message_count = (SELECT COUNT(*) FROM sms WHERE thread_id = threads._id) + (SELECT COUNT(*) FROM pdu WHERE thread_id = threads._id),
          date = MAX(date, IFNULL((SELECT MAX(date) FROM sms WHERE thread_id = threads._id), 0),
                     IFNULL((SELECT MAX(date) * 1000 FROM pdu WHERE thread_id = threads._id), 0)),
          read = NOT EXISTS (SELECT 1 FROM sms WHERE thread_id = threads._id AND read = 0)
                 AND NOT EXISTS (SELECT 1 FROM pdu WHERE thread_id = threads._id AND read = 0),
          snippet = (SELECT body FROM sms WHERE thread_id = threads._id ORDER BY date DESC LIMIT 1)""")
}
