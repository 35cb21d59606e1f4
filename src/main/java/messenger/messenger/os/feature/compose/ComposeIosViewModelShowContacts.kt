/*
 * Hands each emitted contact list to the view's contact data update.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Contact

internal class ComposeIosViewModelShowContacts(private val view: ComposeIosView) : (List<Contact>) -> Unit {
        override fun invoke(it: List<Contact>) {
            view.updateDataContact(it)
        }
    }
