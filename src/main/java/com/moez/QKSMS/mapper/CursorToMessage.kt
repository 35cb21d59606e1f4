/*
 * Maps rows from the telephony provider's SMS or MMS tables onto Message. The two query methods
 * open cursors, which may be null, with fixed projections sorted by ascending date. map reads the
 * current row of either cursor. For an MMS row it runs one extra query against that message's addr
 * table to find the address.
 */
package com.moez.QKSMS.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony.Mms
import android.provider.Telephony.Sms
import com.google.android.mms.pdu.PduHeaders
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.util.SqliteWrapper

/** Reads the device's SMS and MMS rows (oldest first) into messages; an MMS gets its other party from its addresses. */
class CursorToMessage(private val context: Context) : Mapper<Cursor, Message> {

    fun getSmsCursor(): Cursor? = SqliteWrapper.query(context, Sms.CONTENT_URI, arrayOf(Sms._ID, Sms.THREAD_ID,
            Sms.ADDRESS, Sms.TYPE, Sms.BODY, Sms.DATE, Sms.DATE_SENT, Sms.READ, Sms.SEEN, Sms.STATUS, Sms.ERROR_CODE,
            Sms.SUBSCRIPTION_ID), sortOrder = "${Sms.DATE} ASC")

    fun getMmsCursor(): Cursor? = SqliteWrapper.query(context, Mms.CONTENT_URI, arrayOf(Mms._ID, Mms.THREAD_ID,
            Mms.MESSAGE_BOX, Mms.DATE, Mms.DATE_SENT, Mms.READ, Mms.SEEN, Mms.SUBJECT, Mms.SUBSCRIPTION_ID),
            sortOrder = "${Mms.DATE} ASC")

    override fun map(from: Cursor): Message {
        // A column missing from the cursor reads as 0 or an empty string instead of throwing,
        // which lets one map handle both projections. For example, an SMS cursor has no subject
        // column, so subject comes out empty.
        fun long(column: String) = from.getColumnIndex(column).takeIf { it != -1 }?.let(from::getLong) ?: 0L
        fun string(column: String) = from.getColumnIndex(column).takeIf { it != -1 }?.let(from::getString) ?: ""
        // MESSAGE_BOX appears only in the MMS projection, so its presence marks an MMS row.
        val mms = from.getColumnIndex(Mms.MESSAGE_BOX) != -1
        // MMS dates are stored in seconds and SMS dates in milliseconds, hence the multiplication
        // by 1000; for example, 5 becomes 5000 ms. Thread id, id, read and seen share their column
        // names across both tables.
        return Message(
                threadId = long(Sms.THREAD_ID),
                contentId = long(Sms._ID),
                type = if (mms) "mms" else "sms",
                boxId = long(if (mms) Mms.MESSAGE_BOX else Sms.TYPE).toInt(),
                date = if (mms) long(Mms.DATE) * 1000 else long(Sms.DATE),
                dateSent = if (mms) long(Mms.DATE_SENT) * 1000 else long(Sms.DATE_SENT),
                read = long(Sms.READ) != 0L,
                seen = long(Sms.SEEN) != 0L,
                subId = from.getColumnIndex(Sms.SUBSCRIPTION_ID).takeIf { it != -1 }?.let(from::getInt) ?: -1,
                body = string(Sms.BODY),
                errorCode = long(Sms.ERROR_CODE).toInt(),
                deliveryStatus = from.getColumnIndex(Sms.STATUS).takeIf { it != -1 }?.let(from::getInt) ?: Sms.STATUS_NONE,
                subject = string(Mms.SUBJECT)
        ).apply {
            address = if (mms) getMmsAddress(contentId, boxId) else string(Sms.ADDRESS)
        }
    }

    /** The sender of a received MMS (address type 137), else its first recipient (151). */
    private fun getMmsAddress(id: Long, box: Int): String {
        // Inbox messages are matched on the FROM address and every other box on TO, so a sent MMS
        // shows its recipient.
        val type = if (box == Mms.MESSAGE_BOX_INBOX) PduHeaders.FROM else PduHeaders.TO
        return SqliteWrapper.query(context, Uri.parse("content://mms/$id/addr"), arrayOf(Mms.Addr.ADDRESS),
                "${Mms.Addr.TYPE} = ?", arrayOf(type.toString()))?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: ""
    }
}
