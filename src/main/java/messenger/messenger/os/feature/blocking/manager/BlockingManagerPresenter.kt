package messenger.messenger.os.feature.blocking.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.moez.QKSMS.util.Preferences
import messenger.messenger.os.R

/**
 * The blocking managers: this app's own list, or one of the outside apps that the rows name. An
 * outside app can be chosen only once it is installed; until then its row offers the install.
 */
class BlockingManagerPresenter(private val context: Context, private val prefs: Preferences) {

    companion object {
        const val CALL_CONTROL = 1
        const val SHOULD_I_ANSWER = 2
        private val packages = mapOf(CALL_CONTROL to "com.flexaspect.android.everycallcontrol",
            SHOULD_I_ANSWER to "org.mistergroup.shouldianswer")

        fun title(manager: Int): Int = when (manager) {
            CALL_CONTROL -> R.string.blocking_manager_call_control
            SHOULD_I_ANSWER -> R.string.blocking_manager_should_i_answer
            else -> R.string.blocking_manager_app
        }
    }

    val manager get() = prefs.blockingManager

    fun isInstalled(manager: Int): Boolean = packages[manager]?.let {
        context.packageManager.getLaunchIntentForPackage(it) != null
    } ?: true

    /** Chooses [manager] if it can be used; returns whether it was chosen. */
    fun select(manager: Int): Boolean = isInstalled(manager).also { if (it) prefs.blockingManager.set(manager) }

    fun install(manager: Int) = context.startActivity(Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=${packages[manager]}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
