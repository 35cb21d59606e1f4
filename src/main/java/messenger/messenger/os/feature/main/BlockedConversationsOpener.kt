/*
 * Closes the start-side drawer, suspends briefly, then shows the blocked conversations screen.
 */
package messenger.messenger.os.feature.main

import androidx.core.view.GravityCompat
import kotlinx.coroutines.delay

internal suspend fun MainActivity.openBlockedConversations() {
    binding.drawerView.closeDrawer(GravityCompat.START)
    // Gives the drawer 250 ms to close before navigating.
    delay(250L)
    navigator.showBlockedConversations()
}
