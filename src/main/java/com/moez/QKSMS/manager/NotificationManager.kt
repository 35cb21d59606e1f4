/*
 * Wraps NotificationManagerCompat for three kinds of notice. Construction registers two channels
 * on API 26 and later, so an instance must exist before anything is posted to them. notify posts a
 * tappable general notice under a fresh id each time. notifyRecording returns an ongoing builder
 * on the recording channel without posting it. notifyRecordFailed always reuses one fixed id, so a
 * later failure replaces the earlier notice.
 */
package com.moez.QKSMS.manager

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** Posts the app's system notifications, each on its channel. */
class NotificationManager(private val context: Context) {

    companion object {
        const val CHANNEL_DEFAULT = "notifications_default"
        const val CHANNEL_RECORD = "notifications_record"
        const val ID_RECORD_FAILED = 1002
    }

    private val manager = NotificationManagerCompat.from(context)
    /**
     * Counts up from 2000 per instance, so general notices in one instance do not replace each
     * other and stay clear of ID_RECORD_FAILED (1002). A new instance starts again at 2000.
     */
    private var nextId = 2000

    init {
        // Channels exist only from API 26; on older versions the builders' channel ids are
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_DEFAULT, "Notifications",
                    android.app.NotificationManager.IMPORTANCE_HIGH))
            manager.createNotificationChannel(NotificationChannel(CHANNEL_RECORD, "Recording",
                    android.app.NotificationManager.IMPORTANCE_LOW))
        }
    }

    /** A new notification that opens the app when tapped. */
    fun notify(title: String, description: String) {
        // This is null when the package has no launch activity, and the notification is then
        // posted without a tap action.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, CHANNEL_DEFAULT)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(description)
                .setStyle(NotificationCompat.BigTextStyle().bigText(description))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(intent?.let { PendingIntent.getActivity(context, 0, it,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT) })
                .build()
        manager.notify(nextId++, notification)
    }

    /** The ongoing notification of a voice recording; the caller adds its tap action and posts it. */
    val notifyRecording: NotificationCompat.Builder
        get() = NotificationCompat.Builder(context, CHANNEL_RECORD)
                .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                .setContentTitle("Recording")
                .setContentText("Tap to stop recording")
                .setOngoing(true)

    fun notifyRecordFailed() {
        manager.notify(ID_RECORD_FAILED, NotificationCompat.Builder(context, CHANNEL_RECORD)
                .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                .setContentTitle("Record failed, please check again!")
                .setAutoCancel(true)
                .build())
    }
}
