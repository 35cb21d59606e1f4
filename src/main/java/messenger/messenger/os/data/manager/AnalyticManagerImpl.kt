/*
 * Sends Firebase Analytics events with empty parameter bundles; each method fetches the
 * FirebaseAnalytics instance from the stored context at call time rather than keeping one in a
 * field.
 */
package messenger.messenger.os.data.manager

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import messenger.messenger.os.domain.manager.AnalyticManager

class AnalyticManagerImpl constructor(
    private val context: Context
) : AnalyticManager {
    override fun pushEventUserDefault() {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("user_default", bundleOf())
    }

    override fun pushEventUserNonDefault() {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("user_non_default", bundleOf())
    }

    /**
     * Logs whatever event name the caller passes, with no parameters.
     */
    override fun pushEventNoThread(event: String) = FirebaseAnalytics.getInstance(context).logEvent(event, bundleOf())
}
