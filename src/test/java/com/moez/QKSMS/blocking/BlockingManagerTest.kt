/*
 * Builds a BlockingManager over AppBlockingClient, with real Preferences and PhoneNumberUtils, and
 * checks the BlockedNumber rows Realm holds after block and unblock calls. Realm is initialised
 * and emptied before each test, so rows never carry over from an earlier case.
 */
package com.moez.QKSMS.blocking

import android.app.Application
import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.moez.QKSMS.model.BlockedNumber
import com.moez.QKSMS.util.PhoneNumberUtils
import com.moez.QKSMS.util.Preferences
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's own client, reached through the manager, keeps each blocked number once in the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockingManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = Preferences(RxSharedPreferences.create(context.getSharedPreferences("prefs", Context.MODE_PRIVATE)))
    private val manager = BlockingManager(prefs, AppBlockingClient(PhoneNumberUtils(context)))

    @Before
    fun setUp() {
        Realm.init(context)
        // deleteAll runs inside a transaction, because Realm allows writes only there.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
    }

    /**
     * Reads back the stored addresses in the store's order, in the form in which each was first
     * written.
     */
    private fun blocked() = Realm.getDefaultInstance().where(BlockedNumber::class.java).findAll().map { it.address }

    @Test
    fun blocksEachNumberOnceAndUnblocksItInAnyFormat() {
        // Calling assertComplete right after test() passes only if the Completable has already
        // finished on this thread.
        manager.block(listOf("+1 650-555-1234", "6505551234", "6505559999")).test().assertComplete()
        manager.block(listOf("(650) 555-1234")).test().assertComplete()
        // The three spellings of 650-555-1234 count as one number, so only the first spelling is
        // kept; 6505559999 is a separate number and gets its own row.
        assertEquals(listOf("+1 650-555-1234", "6505559999"), blocked())

        // Unblocking works with a fourth spelling of the same number and removes the stored "+1
        // 650-555-1234".
        manager.unblock(listOf("650 555 1234")).test().assertComplete()
        assertEquals(listOf("6505559999"), blocked())
    }
}
