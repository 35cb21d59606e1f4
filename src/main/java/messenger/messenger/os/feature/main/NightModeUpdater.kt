/*
 * Closes the start-side drawer, suspends 300 ms, then passes the given night mode to
 * nightModeManager.
 */
package messenger.messenger.os.feature.main

import androidx.core.view.GravityCompat
import kotlinx.coroutines.delay

internal suspend fun MainActivity.updateNightModeAfterDelay(nightMode: Int) {
    binding.drawerView.closeDrawer(GravityCompat.START)
    delay(300L)
    nightModeManager.updateNightMode(nightMode)
}
