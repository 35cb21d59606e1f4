/*
 * Tests whether a recipient's contact has the lookup key given at construction; recipients without
 * a contact never match.
 */
package messenger.messenger.os.feature.compose

import com.moez.QKSMS.model.Recipient

internal class ComposeIosViewModelHasLookupKey(private val lookupKey: String) :
        (Recipient) -> Boolean {
        override fun invoke(it: Recipient): Boolean {
            return it.contact?.lookupKey == lookupKey
        }
    }
