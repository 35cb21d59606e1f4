/*
 * Reads MMS parts from the provider's part table. getPartsCursor selects one message's parts in
 * sequence order and may return null; map turns the current row into an MmsPart.
 */
package com.moez.QKSMS.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony.Mms
import com.moez.QKSMS.model.MmsPart
import com.moez.QKSMS.util.SqliteWrapper

/** Reads the parts of one MMS from the device's store. */
class CursorToPart(private val context: Context) : Mapper<Cursor, MmsPart> {

    fun getPartsCursor(messageId: Long): Cursor? = SqliteWrapper.query(context, Uri.parse("content://mms/part"),
            arrayOf(Mms.Part._ID, Mms.Part.MSG_ID, Mms.Part.CONTENT_TYPE, Mms.Part.SEQ, Mms.Part.NAME,
                    Mms.Part.CONTENT_LOCATION, Mms.Part.TEXT),
            "${Mms.Part.MSG_ID} = ?", arrayOf(messageId.toString()), "${Mms.Part.SEQ} ASC")

    /**
     * getColumnIndexOrThrow makes a cursor that lacks any of these columns fail at once, so only
     * cursors built like getPartsCursor's fit. A null content type becomes empty, and a missing
     * name falls back to the content location.
     */
    override fun map(from: Cursor): MmsPart = MmsPart(
            id = from.getLong(from.getColumnIndexOrThrow(Mms.Part._ID)),
            messageId = from.getLong(from.getColumnIndexOrThrow(Mms.Part.MSG_ID)),
            type = from.getString(from.getColumnIndexOrThrow(Mms.Part.CONTENT_TYPE)) ?: "",
            seq = from.getInt(from.getColumnIndexOrThrow(Mms.Part.SEQ)),
            name = from.getString(from.getColumnIndexOrThrow(Mms.Part.NAME))
                    ?: from.getString(from.getColumnIndexOrThrow(Mms.Part.CONTENT_LOCATION)),
            text = from.getString(from.getColumnIndexOrThrow(Mms.Part.TEXT)))
}
