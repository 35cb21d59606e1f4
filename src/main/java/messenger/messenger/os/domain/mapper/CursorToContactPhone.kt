/*
 * Declares a mapper that turns a phone-data cursor and its column indexes into one ContactModel.
 * It also declares getContact, which turns a contacts cursor into a list. PhoneColumn resolves
 * indexes lazily on first access and gives -1 when a column is absent.
 */
package messenger.messenger.os.domain.mapper

import android.database.Cursor
import android.provider.ContactsContract

import com.moez.QKSMS.mapper.Mapper

import messenger.messenger.os.domain.model.ContactModel

interface CursorToContactPhone : Mapper<Pair<Cursor, CursorToContactPhone.PhoneColumn>, ContactModel> {
    class PhoneColumn(
        private val cursor: Cursor
    ) {
        private val idColumn: Int by lazy { getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID) }
        val phoneColumn: Int by lazy { getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER) }

        private fun getColumnIndex(columnsName: String): Int {
            return try {
                cursor.getColumnIndexOrThrow(columnsName)
            } catch (e: java.lang.Exception) {
                -1
            }
        }
    }

    /**
     * Takes a contacts cursor and its ContactColumn indexes, the same pairing that CursorToContact
     * maps.
     */
    fun getContact(cursorContact: Cursor, contactColumn: CursorToContact.ContactColumn): List<ContactModel>
}
