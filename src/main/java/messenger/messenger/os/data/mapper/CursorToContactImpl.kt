/*
 * Supplies the contacts cursor and turns each of its rows into contact models. getCursor queries
 * the contacts table only when the contacts permission is held and returns null otherwise. map
 * hands the row and its column indexes to the phone mapper, which expands one contact into one
 * model per phone number.
 */
package messenger.messenger.os.data.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.Contacts

import com.moez.QKSMS.manager.PermissionManager
import com.moez.QKSMS.util.SqliteWrapper

import messenger.messenger.os.domain.mapper.CursorToContact
import messenger.messenger.os.domain.mapper.CursorToContactPhone
import messenger.messenger.os.domain.model.ContactModel

class CursorToContactImpl(
    private val context: Context,
    private val permissionManager: PermissionManager,
    private val cursorToContactPhone: CursorToContactPhone
) : CursorToContact {

    private val uri: Uri = Uri.withAppendedPath(ContactsContract.AUTHORITY_URI, "contacts")

    private val projection = arrayOf(Contacts._ID, Contacts.DISPLAY_NAME, Contacts.LOOKUP_KEY, Contacts.HAS_PHONE_NUMBER, Contacts.PHOTO_URI)

    override fun getCursor(): Cursor? {
        return if (permissionManager.hasContacts()) SqliteWrapper.query(
            context,
            uri,
            projection,
            sortOrder = Contacts.DISPLAY_NAME + " DESC"
        ) else null
    }

    override fun map(from: Pair<Cursor, CursorToContact.ContactColumn>): List<ContactModel>
        = cursorToContactPhone.getContact(from.first, from.second)
}
