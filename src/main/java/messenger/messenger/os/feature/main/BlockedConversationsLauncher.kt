/*
 * Runs the blocked-conversations routine in a coroutine tied to the activity's lifecycle and
 * returns its Job.
 */
package messenger.messenger.os.feature.main

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private class BlockedConversationsLauncher(private val activity: MainActivity) : () -> Job {
    /**
     * The Main dispatcher keeps the drawer and navigation calls on the UI thread, and the scope
     * cancels them when the activity is destroyed.
     */
    override fun invoke(): Job = activity.lifecycleScope.launch(Dispatchers.Main) {
        activity.openBlockedConversations()
    }
}
