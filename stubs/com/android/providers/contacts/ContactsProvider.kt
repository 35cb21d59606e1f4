// Stand-in for the device's contacts store (Android's contacts provider, authority "com.android.contacts"),
// which the host lacks: an in-memory SQLite store of contacts (_id, display_name, lookup, photo_uri,
// has_phone_number) and their phone numbers (data/phones: contact_id, data1 = the number, data2 = its type),
// filled by inserts from the start example or a test. Uris: contacts[/#], data/phones (or data),
// phone_lookup/<number> (the contacts that have a matching number).
package com.android.providers.contacts

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.telephony.PhoneNumberUtils

class ContactsProvider : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // Held in memory and empty at each onCreate, unlike the device's contacts store, which
        // keeps its rows.
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, lookup TEXT, photo_uri TEXT, " +
                "has_phone_number INTEGER DEFAULT 0, starred INTEGER DEFAULT 0)")
        db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT, data2 INTEGER DEFAULT 2, " +
                "mimetype TEXT DEFAULT 'vnd.android.cursor.item/phone_v2')")
        return true
    }

    private fun table(uri: Uri): Pair<String, Long?> = when (uri.pathSegments.firstOrNull()) {
        "contacts" -> "contacts" to uri.pathSegments.getOrNull(1)?.toLongOrNull()
        "data" -> "phones" to uri.pathSegments.lastOrNull()?.toLongOrNull()
        else -> throw IllegalArgumentException("Unknown uri $uri")
    }

    private fun where(id: Long?, selection: String?) = listOfNotNull(id?.let { "_id = $it" }, selection?.takeIf { it.isNotBlank() })
            .joinToString(" AND ") { "($it)" }.ifEmpty { null }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
                       sortOrder: String?): Cursor {
        if (uri.pathSegments.firstOrNull() == "phone_lookup") {
            val number = uri.lastPathSegment ?: ""
            val ids = db.rawQuery("SELECT contact_id, data1 FROM phones", null).use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.getLong(0) to cursor.getString(1) else null }
                        .filter { (_, other) -> other == number || (number.any(Char::isDigit) && PhoneNumberUtils.compare(other, number)) }
                        .map { it.first }.toList()
            }
            return db.query("contacts", projection, "_id IN (${ids.joinToString()})", null, null, null, sortOrder)
        }
        val (table, id) = table(uri)
        return db.query(table, projection, where(id, selection), selectionArgs, null, null, sortOrder).apply {
            setNotificationUri(context!!.contentResolver, uri)
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val (table, _) = table(uri)
        val id = db.insertOrThrow(table, null, values)
        // Sets lookup to the row id, while Android's contacts provider makes its own lookup keys,
        // which are not row ids.
        if (table == "contacts") db.execSQL("UPDATE contacts SET lookup = _id WHERE _id = ? AND lookup IS NULL", arrayOf(id))
        refresh()
        return ContentUris.withAppendedId(uri, id).also { context!!.contentResolver.notifyChange(it, null) }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val (table, id) = table(uri)
        return db.update(table, values, where(id, selection), selectionArgs).also { refresh() }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (table, id) = table(uri)
        return db.delete(table, where(id, selection), selectionArgs).also {
            db.execSQL("DELETE FROM phones WHERE contact_id NOT IN (SELECT _id FROM contacts)")
            refresh()
        }
    }

    /**
     * Null for every uri, while Android's contacts provider gives MIME types for contacts and data
     * uris.
     */
    override fun getType(uri: Uri): String? = null

    private fun refresh() =
            db.execSQL("UPDATE contacts SET has_phone_number = EXISTS (SELECT 1 FROM phones WHERE contact_id = contacts._id)")
}
