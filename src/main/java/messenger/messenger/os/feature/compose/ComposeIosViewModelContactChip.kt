/*
 * Turns a contact into a one-entry map from its first number's address to its lookup key, falling
 * back to the contact's name when there are no numbers.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Contact

internal object ComposeIosViewModelContactChip : (Contact) -> HashMap<String, String> {
        override fun invoke(contact: Contact): HashMap<String, String> {
            return hashMapOf((contact.numbers.firstOrNull()?.address ?: (contact.name
                    ?: "")) to contact.lookupKey)
        }
    }
