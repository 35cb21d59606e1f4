/*
 * Click handler that ignores the clicked view and runs ComposeIosActivityViewContact inside
 * tryOrNull, so the launch's result is discarded.
 */
package messenger.messenger.os.feature.compose

import android.view.View
import com.moez.QKSMS.util.tryOrNull

internal class ComposeIosActivityViewContactClick(private val contactId: String, private val activity: ComposeIosActivity): Function1<View, Unit> {
    override fun invoke(it: View): Unit {
        tryOrNull { ComposeIosActivityViewContact(contactId, activity).invoke() }
    }
}
