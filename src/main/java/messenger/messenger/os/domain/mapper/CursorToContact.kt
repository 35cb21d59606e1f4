/*
 * Declares a mapper that turns a cursor, paired with its resolved column indexes, into a list of
 * contacts, and it also exposes a source cursor. ContactColumn looks up each contacts column index
 * lazily on first read, so a column missing from the projection yields -1 instead of throwing.
 */
package messenger.messenger.os.domain.mapper

import android.database.Cursor
import android.provider.ContactsContract

import com.moez.QKSMS.mapper.Mapper

import messenger.messenger.os.domain.model.ContactModel

interface CursorToContact : Mapper<Pair<Cursor, CursorToContact.ContactColumn>, List<ContactModel>> {

    fun getCursor(): Cursor?

    class ContactColumn(
        private val cursor: Cursor
    ) {
        val idColumn: Int by lazy { getColumnIndex(ContactsContract.Contacts._ID) }
        val lookupColumn: Int by lazy { getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY) }
        val nameColumn: Int by lazy { getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY) }
        val photoColumn: Int by lazy { getColumnIndex(ContactsContract.Contacts.PHOTO_URI) }

        // Any exception from the lookup becomes -1, and callers must check for -1 before reading
        // that column.
        private fun getColumnIndex(columnsName: String): Int {
            return try {
                cursor.getColumnIndexOrThrow(columnsName)
            } catch (e: java.lang.Exception) {
                -1
            }
        }
    }

}
