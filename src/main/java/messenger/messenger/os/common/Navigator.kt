package messenger.messenger.os.common

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Telephony
import android.util.Log
import androidx.core.content.ContextCompat
import com.moez.QKSMS.manager.NotificationManager
import com.moez.QKSMS.manager.PermissionManager

/**
 * Opens the app's screens and the system's. The screens are named by class name, so that this
 * class compiles apart from them; each extra is the one its screen reads.
 */
class Navigator(
    private val context: Context,
    notificationManager: NotificationManager,
    permissions: PermissionManager
) {

    companion object {
        const val REQUEST_DEFAULT_SMS = 42389
        const val REQUEST_IAP = 1001
        const val REQUEST_INFO = 3003
    }

    private fun screen(name: String) = Intent().setClassName(context, "messenger.messenger.os.$name")

    private fun startActivity(intent: Intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Log.w("Navigator", e)
        }
    }

    fun showMain() = startActivity(screen("feature.main.MainActivity"))

    fun showIap(isKill: Boolean, isFromSplash: Boolean = false) {
        startActivity(screen("ios.inapp.InAppActivity").putExtra("isKill", isKill).putExtra("isFromSplash", isFromSplash))
    }

    /** The purchase screen answers [REQUEST_IAP] to [activity]. */
    fun showIapForResult(activity: Activity) {
        activity.startActivityForResult(screen("ios.inapp.InAppActivity").putExtra("isResult", true), REQUEST_IAP)
    }

    /** Asks to become the default SMS app; the answer comes to [activity] as [REQUEST_DEFAULT_SMS]. */
    fun showDefaultSmsDialog(activity: Activity) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.getSystemService(RoleManager::class.java).createRequestRoleIntent(RoleManager.ROLE_SMS)
        } else {
            Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, context.packageName)
        }
        activity.startActivityForResult(intent, REQUEST_DEFAULT_SMS)
    }

    fun showConversation(threadId: Long) {
        startActivity(screen("feature.compose.ComposeIosActivity").putExtra("threadId", threadId))
    }

    /** The conversation with [address]; [display] and [avatarRes] (-1: none) head it. */
    fun showConversation(address: String, display: String? = null, avatarRes: Int = -1) {
        val intent = screen("feature.compose.ComposeIosActivity")
            .putStringArrayListExtra("addresses", arrayListOf(address))
        display?.let { intent.putExtra("display", it) }
        if (avatarRes != -1) intent.putExtra("avatarRes", avatarRes)
        startActivity(intent)
    }

    fun showNewCompose() = startActivity(screen("feature.compose.ComposeIosActivity"))

    fun showSearch() = startActivity(screen("feature.search.SearchActivity"))

    /** The conversation's details; they answer [REQUEST_INFO] to [activity]. */
    fun showInfo(activity: Activity, threadId: Long, display: String?, avatarRes: Int?) {
        val intent = screen("ios.info.InfoActivity")
            .putExtra("threadId", threadId)
            .putExtra("avatarRes", avatarRes ?: -1)
        display?.let { intent.putExtra("display", it) }
        activity.startActivityForResult(intent, REQUEST_INFO)
    }

    fun showMedia(partId: Long) = startActivity(screen("ios.audio.AudioActivity").putExtra("partId", partId))

    fun showThemePicker() = startActivity(screen("feature.themepicker.ThemePickerActivity"))

    fun showBlocking() = startActivity(screen("feature.blocking.BlockingActivity"))

    fun showBlockedConversations() = startActivity(screen("feature.blocking.BlockingActivity"))

    /** Notification settings of a conversation, or the app's when [threadId] is 0. */
    fun showNotificationSettings(threadId: Long = 0) {
        startActivity(screen("feature.notificationprefs.NotificationPrefsActivity").putExtra("threadId", threadId))
    }

    fun addContact(address: String) {
        startActivity(Intent(Intent.ACTION_INSERT)
            .setType(ContactsContract.Contacts.CONTENT_TYPE)
            .putExtra(ContactsContract.Intents.Insert.PHONE, address))
    }

    /** Calls [address], or opens the dialer with it when the app may not call. */
    fun makePhoneCall(address: String) {
        val canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
        startActivity(Intent(if (canCall) Intent.ACTION_CALL else Intent.ACTION_DIAL, Uri.parse("tel:$address")))
    }

    fun openBrowser(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** Picks an image from the gallery. */
    fun createIntentPhoto(): Intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
}
