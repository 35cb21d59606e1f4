/*
 * Expands one row of the contacts cursor into one ContactModel per phone number of that contact.
 * getContact reads the id, name, lookup key and photo from the row, then queries the phone rows
 * whose contact id matches. It copies the contact fields into each model, and the phone cursor is
 * opened and closed inside that one call.
 */
package messenger.messenger.os.data.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone

import com.moez.QKSMS.manager.PermissionManager
import com.moez.QKSMS.util.SqliteWrapper

import messenger.messenger.os.domain.mapper.CursorToContact
import messenger.messenger.os.domain.mapper.CursorToContactPhone
import messenger.messenger.os.domain.model.ContactModel

class CursorToContactPhoneImpl(
    private val context: Context,
    private val permissionManager: PermissionManager
) : CursorToContactPhone {

    private val uri: Uri
            = Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "phones")

    private val projection = arrayOf(Phone._ID, Phone.NUMBER)

    /**
     * Returns null without the contacts permission, which getContact treats as a contact with no
     * numbers.
     */
    fun getCursor(id: Long): Cursor? {
        return if (permissionManager.hasContacts()) SqliteWrapper.query(
            context,
            uri,
            projection,
            Phone.CONTACT_ID + " = ?",
            arrayOf(id.toString())
        ) else null
    }

    override fun getContact(
        cursorContact: Cursor,
        contactColumn: CursorToContact.ContactColumn
    ): List<ContactModel> {
        val id = cursorContact.getLong(contactColumn.idColumn)
        val name = cursorContact.getString(contactColumn.nameColumn)
        val lookup = cursorContact.getString(contactColumn.lookupColumn)
        // A missing photo or number becomes an empty string, so the models never carry null in
        // those fields.
        val photo = cursorContact.getString(contactColumn.photoColumn) ?: ""
        val result = mutableListOf<ContactModel>()
        val cursorPhone = getCursor(id)
        // A contact with three numbers yields three models sharing id, name, lookup and photo,
        // while one with no numbers yields an empty list.
        if (cursorPhone != null && cursorPhone.moveToFirst()) {
            val phoneColumn = CursorToContactPhone.PhoneColumn(cursorPhone)
            do {
                val number = cursorPhone.getString(phoneColumn.phoneColumn) ?: ""
                val userPhone = ContactModel(id, number, name, lookup, photo)
                result.add(userPhone)
            } while (cursorPhone.moveToNext())
        }
        cursorPhone?.close()
        return result
    }

}
