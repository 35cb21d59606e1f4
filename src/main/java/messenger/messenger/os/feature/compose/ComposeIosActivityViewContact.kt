/*
 * Shows one contact by appending its ID to the contacts content URI and starting an ACTION_VIEW
 * intent from the activity.
 */
package messenger.messenger.os.feature.compose

import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract

internal class ComposeIosActivityViewContact(private val contactId: String, private val activity: ComposeIosActivity): Function0<Unit> {
    override fun invoke(): Unit {
        val intent = Intent(Intent.ACTION_VIEW)
        val contactUri =
            Uri.withAppendedPath(
                ContactsContract.Contacts.CONTENT_URI,
                contactId
            )
        intent.data = contactUri
        // The new-task flag lets the viewer start outside the activity's own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
