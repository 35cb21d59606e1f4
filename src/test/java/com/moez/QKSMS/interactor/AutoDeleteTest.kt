/*
 * Seeds Realm with three inbox messages in thread 1, aged 10, 40 and 100 days, plus a conversation
 * whose last message is the newest one. The tests then run DeleteOldMessages through real
 * repositories and check which messages and conversations remain. A further test checks that
 * AutoDeleteService schedules one daily job and cancels it. startInPlace runs before each case and
 * stopInPlace after it, so Rx work runs on the test thread against an empty store.
 */
package com.moez.QKSMS.interactor

import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import android.provider.Telephony
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.repository.ConversationRepositoryImpl
import com.moez.QKSMS.repository.MessageRepositoryImpl
import com.moez.QKSMS.service.AutoDeleteService
import com.moez.QKSMS.util.PhoneNumberUtils
import com.moez.QKSMS.util.Preferences
import io.realm.Realm
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The auto-delete setting holds days: the job deletes messages older than that, and only those. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoDeleteTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = Preferences(RxSharedPreferences.create(context.getSharedPreferences("prefs", Context.MODE_PRIVATE)))
    private val conversationRepo = ConversationRepositoryImpl(context, PhoneNumberUtils(context))
    private val messageRepo = MessageRepositoryImpl(context, conversationRepo)

    @Before
    fun setUp() {
        // This must come first, because it initialises Realm before the transaction below opens an
        // instance.
        startInPlace()
        // Taking the time once means all three ages are measured from the same instant.
        val now = System.currentTimeMillis()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Each pair is a message id and its age in days: 1 is 10 days old, 2 is 40 days
                // old and 3 is 100 days old.
                listOf(1L to 10, 2L to 40, 3L to 100).forEach { (id, days) ->
                    val message = Message(id = id, threadId = 1, boxId = Telephony.Sms.MESSAGE_TYPE_INBOX,
                            date = now - TimeUnit.DAYS.toMillis(days.toLong()))
                    it.copyToRealmOrUpdate(message)
                    // Only one conversation is written, with message 1, the newest, as its last
                    // message and date.
                    if (id == 1L) it.copyToRealmOrUpdate(Conversation(id = 1, lastMessage = message, date = message.date))
                }
            }
        }
    }

    @After
    fun tearDown() = stopInPlace()

    /**
     * The ids are sorted so that the assertions do not depend on the store's order.
     */
    private fun messageIds() = Realm.getDefaultInstance().where(Message::class.java).findAll().map { it.id }.sorted()

    @Test
    fun deletesOnlyMessagesOlderThanTheSetting() {
        prefs.autoDelete.set(30)
        // With the setting at 30 days, messages 2 (40 days) and 3 (100 days) are older, so thread
        // 1 maps to a count of 2.
        assertEquals(mapOf(1L to 2), messageRepo.getOldMessageCounts(prefs.autoDelete.get()))
        DeleteOldMessages(messageRepo, prefs).execute(Unit)
        // Only message 1, at 10 days, survives the job.
        assertEquals(listOf(1L), messageIds())
        // The conversation stays listed because it still holds message 1.
        assertEquals(listOf(1L), conversationRepo.getConversations().map { it.id })
    }

    @Test
    fun offDeletesNothing() {
        // A setting of 0 turns deletion off, so all three messages remain, even the 100-day one.
        prefs.autoDelete.set(0)
        DeleteOldMessages(messageRepo, prefs).execute(Unit)
        assertEquals(listOf(1L, 2L, 3L), messageIds())
    }

    @Test
    fun jobIsScheduledDailyAndCancelled() {
        val scheduler = context.getSystemService(JobScheduler::class.java)
        AutoDeleteService.scheduleJob(context)
        // single() fails if the scheduler holds no job or more than one.
        val job = scheduler.allPendingJobs.single()
        assertEquals(AutoDeleteService::class.java.name, job.service.className)
        // The job must repeat every 86,400,000 ms, which is one day.
        assertEquals(TimeUnit.DAYS.toMillis(1), job.intervalMillis)
        AutoDeleteService.cancelJob(context)
        assertEquals(0, scheduler.allPendingJobs.size)
    }
}
