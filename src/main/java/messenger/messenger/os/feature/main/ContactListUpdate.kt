/*
 * Refreshes the contact adapter from a Realm result, keeping only contacts that have numbers, and
 * hides the list when nothing remains.
 */
package messenger.messenger.os.feature.main

import android.view.View
import com.moez.QKSMS.model.Contact
import io.realm.OrderedRealmCollection

internal class ContactListUpdate(private val data: OrderedRealmCollection<Contact>, private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // While the query is still loading, nothing changes, so the current list stays as it is.
        if (data.isLoaded) {
            activity.contactAdapter.setData(data.filter { it.numbers.isNotEmpty() })
            activity.binding.recyclerContact.visibility = if (activity.contactAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
