package com.moez.QKSMS.util

import android.os.Build
import android.provider.Settings
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * The app's settings, each an RxSharedPreferences Preference: get() returns the stored value, or
 * the default given here when none is stored.
 */
class Preferences(private val rxPrefs: RxSharedPreferences) {

    /**
     * A Preference that can also be called: `prefs.isUpgradeApp.get()` and
     * `prefs.isUpgradeApp().get()` read the same value.
     */
    class Callable<T>(private val preference: Preference<T>) : Preference<T> by preference {
        operator fun invoke(): Preference<T> = preference
    }

    companion object {
        const val NIGHT_MODE_SYSTEM = 0
        const val NIGHT_MODE_OFF = 1
        const val NIGHT_MODE_ON = 2
        const val BLOCKING_MANAGER_APP = 0
    }

    /** Only a purchase or restore callback sets it. */
    val isUpgradeApp = Callable(rxPrefs.getBoolean("isUpgradeApp", false))
    val skuPurchased: Preference<String> = rxPrefs.getString("skuPurchased", "")

    /** Index into night_modes; "follow system" exists only from Android Q. */
    val nightMode: Preference<Int> = rxPrefs.getInteger("nightMode",
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) NIGHT_MODE_SYSTEM else NIGHT_MODE_OFF)
    /** Index into delayed_sending_labels. */
    val sendDelay: Preference<Int> = rxPrefs.getInteger("sendDelay", 0)
    val delivery: Preference<Boolean> = rxPrefs.getBoolean("delivery", false)
    val signature: Preference<String> = rxPrefs.getString("signature", "")
    val unicode: Preference<Boolean> = rxPrefs.getBoolean("unicode", false)
    val systemFont: Preference<Boolean> = rxPrefs.getBoolean("systemFont", false)
    val mobileOnly: Preference<Boolean> = rxPrefs.getBoolean("mobileOnly", false)
    val textSize: Preference<Int> = rxPrefs.getInteger("textSize", 1)
    /** Messages older than this many days are deleted; 0 turns auto-delete off. */
    val autoDelete: Preference<Int> = rxPrefs.getInteger("autoDelete", 0)
    val blockingManager: Preference<Int> = rxPrefs.getInteger("blockingManager", BLOCKING_MANAGER_APP)
    /** Whether messages from blocked numbers and threads are deleted instead of kept hidden. */
    val drop: Preference<Boolean> = rxPrefs.getBoolean("drop", false)

    /** The key equals the Remote Config parameter that holds the sticker version. */
    val versionSticker: Preference<Long> = rxPrefs.getLong("versionSticker", 0L)
    val lastVersionSticker: Preference<Long> = rxPrefs.getLong("lastVersionSticker", 0L)

    val numberSendSms: Preference<Int> = rxPrefs.getInteger("numberSendSms", 0)
    val fileNameIndex: Preference<Int> = rxPrefs.getInteger("fileNameIndex", 1)
    val fileNameRecord: Preference<String> = rxPrefs.getString("fileNameRecord", "")
    val filePathRecord: Preference<String> = rxPrefs.getString("filePathRecord", "")
    val isRecording: Preference<Boolean> = rxPrefs.getBoolean("isRecording", false)
    val timeRecoding: Preference<Long> = rxPrefs.getLong("timeRecoding", 0L)
    /** Id of the message whose audio plays; -1 when none. */
    val messageIdPlayAudio: Preference<Long> = rxPrefs.getLong("messageIdPlayAudio", -1L)

    fun isFirstTime(): Preference<Boolean> = rxPrefs.getBoolean("isFirstTime", true)

    fun isLogEventTrackingDefaultSms(): Preference<Boolean> = rxPrefs.getBoolean("isLogEventTrackingDefaultSms", false)

    /** The theme colour; a thread without its own colour uses the app's. */
    fun theme(threadId: Long = 0): Preference<Int> {
        val default = rxPrefs.getInteger("theme", 0xFF007AFF.toInt())
        return if (threadId == 0L) default else rxPrefs.getInteger("theme_$threadId", default.get())
    }

    /** Whether notifications are on; a thread without its own setting uses the app's. */
    fun notifications(threadId: Long = 0): Preference<Boolean> {
        val default = rxPrefs.getBoolean("notifications", true)
        return if (threadId == 0L) default else rxPrefs.getBoolean("notifications_$threadId", default.get())
    }

    // The other notification settings, in the same form: a thread without its own setting uses the app's.
    fun notificationPreviews(threadId: Long = 0): Preference<Boolean> = perThread(threadId, "notificationPreviews", true, rxPrefs::getBoolean)
    fun wakeScreen(threadId: Long = 0): Preference<Boolean> = perThread(threadId, "wakeScreen", false, rxPrefs::getBoolean)
    fun vibration(threadId: Long = 0): Preference<Boolean> = perThread(threadId, "vibration", true, rxPrefs::getBoolean)
    /** The sound's uri; "" is silent. */
    fun ringtone(threadId: Long = 0): Preference<String> =
            perThread(threadId, "ringtone", Settings.System.DEFAULT_NOTIFICATION_URI.toString(), rxPrefs::getString)
    /** Indexes into notification_actions. */
    fun notifAction1(threadId: Long = 0): Preference<Int> = perThread(threadId, "notifAction1", 1, rxPrefs::getInteger)
    fun notifAction2(threadId: Long = 0): Preference<Int> = perThread(threadId, "notifAction2", 2, rxPrefs::getInteger)
    fun notifAction3(threadId: Long = 0): Preference<Int> = perThread(threadId, "notifAction3", 0, rxPrefs::getInteger)
    fun qkreply(threadId: Long = 0): Preference<Boolean> = perThread(threadId, "qkreply", false, rxPrefs::getBoolean)
    fun qkreplyTapDismiss(threadId: Long = 0): Preference<Boolean> = perThread(threadId, "qkreplyTapDismiss", true, rxPrefs::getBoolean)

    private fun <T : Any> perThread(threadId: Long, key: String, value: T, get: (String, T) -> Preference<T>): Preference<T> {
        val default = get(key, value)
        return if (threadId == 0L) default else get("${key}_$threadId", default.get())
    }
}
