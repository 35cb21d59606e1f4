/*
 * Closes the start-side drawer, suspends 250 ms, then runs the message sync with a Unit parameter.
 */
package messenger.messenger.os.feature.main

import androidx.core.view.GravityCompat
import kotlinx.coroutines.delay

internal suspend fun MainActivity.syncMessagesAfterDrawerClose() {
    binding.drawerView.closeDrawer(GravityCompat.START)
    delay(250L)
    syncMessages.execute(Unit)
}
