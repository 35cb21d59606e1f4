/*
 * Seeds two conversations in Realm, one with a contact name and one with a blank name, then types
 * queries into the search screen. It checks that matches on name, number or message body fill the
 * list, that no match or an empty query shows the empty view, and that tapping a result opens the
 * purchase screen first. The conversation opens only after that screen returns RESULT_OK.
 */
package messenger.messenger.os.feature.search

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.moez.QKSMS.model.Contact
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.model.Recipient
import io.realm.Realm
import io.realm.RealmList
import messenger.messenger.os.databinding.ConversationListItemIosBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J21: a query lists the conversations whose name, number or messages match; a tap goes through the purchase screen. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun queryShowsMatchesAndTapOpensConversationAfterPurchase() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.deleteAll()
                // Each triple is a name, an address and a body. The second name is blank, so that
                // conversation is titled by its number.
                listOf(Triple("Alice", "5551234", "Lunch at noon?"), Triple("", "5559876", "See you"))
                    .forEachIndexed { i, (name, address, body) ->
                        val id = i + 1L
                        val message = Message(id = id, threadId = id, address = address, date = id, body = body)
                        // Replaces any row with the same primary key, on top of the deleteAll
                        // above.
                        it.copyToRealmOrUpdate(Conversation(id = id, lastMessage = message, date = id,
                            recipients = RealmList(Recipient(address, Contact(lookupKey = "$id", name = name)))))
                    }
            }
        }
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val list = activity.binding.recyclerConversation
        // Sets the query and idles the looper so the search runs. Then it lays the list out at
        // 480×800 and returns the bound row titles.
        fun search(query: String): List<String> {
            activity.binding.search.setText(query)
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0)
            list.layout(0, 0, 480, 800)
            return (0 until list.childCount).map { ConversationListItemIosBinding.bind(list.getChildAt(it)).title.text.toString() }
        }

        assertEquals(listOf("Alice"), search("alice"))
        assertEquals(listOf("5559876"), search("9876"))
        // Matching ignores case and also looks at the message body.
        assertEquals(listOf("Alice"), search("NOON"))
        assertTrue(activity.binding.recyclerConversation.isShown && !activity.binding.empty.isShown)
        // A query with no match and an empty query both hide the list and show the empty view.
        for (query in listOf("nothing like it", "")) {
            search(query)
            assertTrue(activity.binding.empty.isShown && !activity.binding.recyclerConversation.isShown)
        }

        search("see you")
        list.getChildAt(0).findViewById<android.view.View>(messenger.messenger.os.R.id.root).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap starts the purchase screen for a result and does not open the conversation.
        val purchase = shadowOf(activity).nextStartedActivityForResult
        assertEquals("messenger.messenger.os.ios.inapp.InAppActivity", purchase.intent.component!!.className)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the activities started so far, so the next read is the one started by the result.
        while (app.nextStartedActivity != null) Unit
        shadowOf(activity).receiveResult(purchase.intent, Activity.RESULT_OK, null)
        val conversation = app.nextStartedActivity
        assertEquals("messenger.messenger.os.feature.compose.ComposeIosActivity", conversation.component!!.className)
        // Returning RESULT_OK opens the compose screen for thread 2, the conversation found by
        // "see you".
        assertEquals(2L, conversation.getLongExtra("threadId", 0))
        assertFalse(activity.binding.viewAd.isShown)
    }
}
