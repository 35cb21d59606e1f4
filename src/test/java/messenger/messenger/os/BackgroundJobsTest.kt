/*
 * Seeds Realm with two conversations, Ann at 2 days old and Bob at 100 days old, each holding one
 * message. Services are then built through Robolectric controllers and driven with start commands
 * or job calls, as the system would drive them. The tests cover the recording service's lifecycle,
 * the widget's views and list, the share targets and the auto-delete job. startInPlace runs before
 * each case, so Rx work completes on the test thread.
 */
package messenger.messenger.os

import android.Manifest
import android.app.job.JobParameters
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.TextView
import com.moez.QKSMS.interactor.startInPlace
import com.moez.QKSMS.interactor.stopInPlace
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.model.Recipient
import com.moez.QKSMS.service.AutoDeleteService
import com.moez.QKSMS.util.Preferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.realm.Realm
import io.realm.RealmList
import java.io.File
import java.util.concurrent.TimeUnit
import messenger.messenger.os.common.util.QkChooserTargetService
import messenger.messenger.os.feature.compose.voice.service.RecordService
import messenger.messenger.os.feature.widget.WidgetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** J20, J33, J34, J35: the services, receiver and widget, started as Android starts them. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val day = TimeUnit.DAYS.toMillis(1)
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        startInPlace()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                listOf(Triple(1L, "Ann", 2 * day), Triple(2L, "Bob", 100 * day)).forEach { (id, name, age) ->
                    val message = it.copyToRealmOrUpdate(Message(id = id, threadId = id, body = "Hi $name", date = now - age))
                    it.copyToRealmOrUpdate(Conversation(id = id, name = name, lastMessage = message, date = message.date,
                        recipients = RealmList(Recipient("+1555000$id"))))
                }
            }
        }
    }

    @After
    fun tearDown() = stopInPlace()

    /**
     * The service's actions are its package name followed by the action name.
     */
    private fun recordAction(name: String) = Intent("messenger.messenger.os.feature.compose.voice.service.$name")

    @Test
    fun recordingRunsWithItsNotificationAndItsTapStopsItKeepingTheFile() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Flags 0 and startId 1; later commands use ids 2 and 3.
        val record = Robolectric.buildService(RecordService::class.java, recordAction("START_ACTION")).create().startCommand(0, 1)
        val service = record.get()
        // The shadow keeps the notification passed to startForeground; !! fails if the service
        // never went to the foreground.
        val notification = shadowOf(service).lastForegroundNotification!!
        assertTrue(service.prefs.isRecording.get())
        record.withIntent(recordAction("PAUSE_ACTION")).startCommand(0, 2).withIntent(recordAction("RESUME_ACTION")).startCommand(0, 3)

        notification.contentIntent.send()
        // Running the main looper lets the stop request that the tapped intent triggers take
        // effect.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RecordService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        record.destroy()
        // Destroying the service clears the recording flag.
        assertFalse(service.prefs.isRecording.get())
        // The recording file stays on disk after the service stops.
        assertTrue(File(RecordService.FOLDER_RECORD_DIRECTORY, service.prefs.fileNameRecord.get()).exists())
    }

    @Test
    fun stopActionEndsTheService() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val record = Robolectric.buildService(RecordService::class.java, recordAction("START_ACTION")).create().startCommand(0, 1)
        record.withIntent(recordAction("STOP_ACTION")).startCommand(0, 2)
        // The stop action must make the service stop itself.
        assertTrue(shadowOf(record.get()).isStoppedBySelf)
    }

    @Test
    fun widgetShowsTheConversationsInTheThemeColour() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(WidgetProvider::class.java, R.layout.widget)
        // The title's text colour must match the expected theme colour once createWidget applies
        // the provider's views.
        assertEquals(0xFF007AFF.toInt(), widgets.getViewFor(id).findViewById<TextView>(R.id.title).currentTextColor)
        // Lists apply only inside a launcher's host view: apply the widget's last views there
        val info = ReflectionHelpers.getField<Map<Int, Any>>(widgets, "widgetInfos")[id]
        val host = AppWidgetHostView(app)
        // Applying the last remote views in a host view binds the list's adapter.
        val list = ReflectionHelpers.getField<RemoteViews>(info, "lastRemoteViews").apply(app, host)
            .findViewById<ListView>(R.id.conversations)
        // Ann's conversation is newer than Bob's, so it comes first.
        assertEquals(listOf("Ann", "Bob"), (0 until list.adapter.count).map {
            list.adapter.getView(it, null, list).findViewById<TextView>(android.R.id.text1).text.toString()
        })
    }

    @Test
    fun recentConversationsAreShareTargets() {
        val service = Robolectric.buildService(QkChooserTargetService::class.java).create().get()
        val compose = ComponentName(app, "messenger.messenger.os.feature.compose.ComposeIosActivity")
        val targets = service.onGetChooserTargets(compose, IntentFilter(Intent.ACTION_SEND))
        assertEquals(listOf("Ann", "Bob"), targets.map { it.title.toString() })
        // The first target carries thread id 1, which is Ann's.
        assertEquals(1L, targets[0].intentExtras.getLong("threadId"))
        assertEquals(compose, targets[0].componentName)
    }

    @Test
    fun autoDeleteJobDeletesMessagesOlderThanTheSetting() {
        // The setting is written to the default shared preferences, where the job is expected to
        // read it.
        Preferences(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(app))).autoDelete.set(30)
        val service = Robolectric.buildService(AutoDeleteService::class.java).create().get()
        // Only the job id, 1, is set; the other arguments are null, zero or false.
        service.onStartJob(JobParameters(null, null, 1, null, null, null, 0, false, false, false, null, null, null))
        assertTrue(shadowOf(service).isJobFinished)
        // Bob's 100-day message is deleted and Ann's 2-day message is kept.
        assertEquals(listOf(1L), Realm.getDefaultInstance().where(Message::class.java).findAll().map { it.id })
    }
}
