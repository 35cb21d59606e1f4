/*
 * Opens a conversation with the contact's first non-empty number, passing along the pair's Int, or
 * shows a toast when there is none.
 */
package messenger.messenger.os.feature.main

import com.moez.QKSMS.common.util.extensions.makeToast
import com.moez.QKSMS.model.Contact

internal class ContactConversationTask(
    private val pair: Pair<Contact, Int>,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // This is null when the contact has no numbers or every address is empty.
        val address = pair.first.numbers.filter { it.address.isNotEmpty() }.firstOrNull()?.address
        if (address.isNullOrEmpty()) {
            activity.makeToast("Address is empty, please check again!")
        } else {
            activity.navigator.showConversation(address, pair.first.display, pair.second)
        }
    }
}
