/*
 * Seeds three conversations, each holding one unread inbox message, dated 1000, 2000 and 3000 ms
 * by id. The tests check the order and the flags that getConversations returns after the pin, read
 * and block interactors run. The default order is newest first, so 3, 2, 1. startInPlace lets each
 * interactor finish before its execute call returns.
 */
package com.moez.QKSMS.interactor

import android.app.Application
import android.provider.Telephony
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.model.Recipient
import com.moez.QKSMS.repository.ConversationRepositoryImpl
import com.moez.QKSMS.repository.MessageRepositoryImpl
import com.moez.QKSMS.util.PhoneNumberUtils
import io.realm.Realm
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Pin, read and block marks as the main screen's conversation list shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationListMarksTest {

    private val context = RuntimeEnvironment.getApplication()
    private val conversationRepo = ConversationRepositoryImpl(context, PhoneNumberUtils(context))
    private val messageRepo = MessageRepositoryImpl(context, conversationRepo)

    @Before
    fun setUp() {
        startInPlace()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                (1L..3L).forEach { id ->
                    val message = Message(id = id, threadId = id, address = "555000$id", boxId = Telephony.Sms.MESSAGE_TYPE_INBOX,
                            date = id * 1000, read = false)
                    it.copyToRealmOrUpdate(Conversation(id = id, recipients = RealmList(Recipient("555000$id")),
                            lastMessage = message, date = message.date))
                }
            }
        }
    }

    @After
    fun tearDown() = stopInPlace()

    /**
     * A getter, so each read queries the repository again.
     */
    private val list get() = conversationRepo.getConversations()

    @Test
    fun pinnedThreadsComeFirstUntilUnpinned() {
        assertEquals(listOf(3L, 2L, 1L), list.map { it.id })
        MarkPinned(conversationRepo).execute(listOf(1L))
        // Pinned conversation 1 moves to the front even though it is the oldest; the rest keep
        // their newest-first order.
        assertEquals(listOf(1L, 3L, 2L), list.map { it.id })
        assertTrue(list.first().pinned)
        MarkUnpinned(conversationRepo).execute(listOf(1L))
        assertEquals(listOf(3L, 2L, 1L), list.map { it.id })
    }

    @Test
    fun readAndUnreadMarksShowInTheList() {
        assertTrue(list.all { it.unread })
        MarkRead(messageRepo).execute(listOf(2L, 3L))
        // The list order is 3, 2, 1, so marking threads 2 and 3 as read gives the flags false,
        // false, true.
        assertEquals(listOf(false, false, true), list.map { it.unread })
        MarkUnread(messageRepo).execute(listOf(3L))
        // Marking thread 3 as unread flips only the first entry back to true.
        assertEquals(listOf(true, false, true), list.map { it.unread })
    }

    @Test
    fun blockedThreadsLeaveTheListUntilUnblocked() {
        // The test keeps one result and reads it again after the interactors run, so it relies on
        // that result reflecting later writes.
        val live = list
        MarkBlocked(conversationRepo).execute(MarkBlocked.Params(listOf(2L), 0, null))
        assertEquals(listOf(3L, 1L), live.map { it.id })
        // A blocked conversation leaves the list but can still be fetched by its id, with its
        // blocked flag set.
        assertTrue(conversationRepo.getConversation(2L)!!.blocked)
        MarkUnblocked(conversationRepo).execute(listOf(2L))
        assertEquals(listOf(3L, 2L, 1L), live.map { it.id })
        assertFalse(conversationRepo.getConversation(2L)!!.blocked)
    }
}
