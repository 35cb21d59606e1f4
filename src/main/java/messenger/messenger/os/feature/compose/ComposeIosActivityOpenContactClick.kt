/*
 * Click handler that ignores the clicked view and runs ComposeIosActivityOpenContact inside
 * tryOrNull, so the launch's result is discarded.
 */
package messenger.messenger.os.feature.compose

import android.view.View
import com.moez.QKSMS.util.tryOrNull

internal class ComposeIosActivityOpenContactClick(private val contactId: String, private val activity: ComposeIosActivity): Function1<View, Unit> {
    override fun invoke(it: View): Unit {
        tryOrNull { ComposeIosActivityOpenContact(contactId, activity).invoke() }
    }
}
