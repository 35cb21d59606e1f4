/*
 * Runs the contacts and sticker sync interactors against real repositories over Robolectric's
 * content providers, Realm and the Firebase clients, with startInPlace and stopInPlace around
 * every test. The contacts test subscribes test observers to the repository's data and progress
 * streams before execute, then reads what they received. The sticker test seeds a stale active
 * sticker, a remote version in the remote config defaults and two sticker packs in the database,
 * then checks what the sync wrote to Realm and the preferences.
 */
package messenger.messenger.os.data.interator

import android.Manifest
import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.moez.QKSMS.interactor.startInPlace
import com.moez.QKSMS.interactor.stopInPlace
import com.moez.QKSMS.manager.PermissionManager
import com.moez.QKSMS.model.Sticker
import com.moez.QKSMS.util.Preferences
import io.realm.Realm
import messenger.messenger.os.data.mapper.CursorToContactImpl
import messenger.messenger.os.data.mapper.CursorToContactPhoneImpl
import messenger.messenger.os.data.repository.StickerRepositoryImpl
import messenger.messenger.os.data.repository.SyncContactRepositoryImpl
import messenger.messenger.os.data.repository.SyncFirebaseRepositoryImpl
import messenger.messenger.os.domain.repository.SyncContactRepository.SyncProgress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J36 contacts sync and J37 sticker sync, run as their interactors run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = startInPlace()

    @After
    fun tearDown() = stopInPlace()

    @Test
    fun contactsWithNumbersComeSortedWithProgress() {
        // The mappers are given a PermissionManager over this context, so the permission is
        // granted before anything is read.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Zoe has two numbers, Adam one and Nobody none, so three phone rows belong to two
        // contacts.
        listOf("Zoe" to listOf("+1 555 0101", "+1 555 0102"), "Adam" to listOf("+1 555 0200"), "Nobody" to listOf()).forEach { (name, numbers) ->
            val id = ContentUris.parseId(context.contentResolver.insert(ContactsContract.Contacts.CONTENT_URI,
                ContentValues().apply { put(ContactsContract.Contacts.DISPLAY_NAME, name) })!!)
            numbers.forEach { number ->
                context.contentResolver.insert(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "phones"), ContentValues().apply {
                    put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id); put(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                })
            }
        }
        val permissions = PermissionManager(context)
        val repo = SyncContactRepositoryImpl(CursorToContactImpl(context, permissions, CursorToContactPhoneImpl(context, permissions)))
        // The observers subscribe before execute so that they see every emission.
        val contacts = repo.dataContact.test()
        val progress = repo.syncProgress.test()
        SyncContact(repo).execute(Unit)
        // There is one entry per phone number, sorted by name: Zoe appears twice and Nobody,
        // having no number, not at all. single() requires the list to have been emitted exactly
        // once.
        assertEquals(listOf("Adam", "Zoe", "Zoe"), contacts.values().single().map { it.name })
        assertEquals(SyncProgress.Idle, progress.values().last())
        // The third progress value reports 3 of 3, matching the three phone rows, and the stream
        // ends at Idle.
        assertEquals(SyncProgress.Running(3, 3), progress.values()[2])
    }

    @Test
    fun newerRemoteVersionStoresTheStickersActive() {
        val prefs = Preferences(RxSharedPreferences.create(context.getSharedPreferences("prefs", Context.MODE_PRIVATE)))
        // Sticker 9 is active beforehand and has no remote counterpart.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(Sticker(9, "Old").apply { active = true }) } }
        // The default is set under the same key the preferences use for versionSticker; 2 is the
        // value lastVersionSticker must hold afterwards.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(prefs.versionSticker.key() to 2L))
        FirebaseDatabase.getInstance().reference.child("Sticker").setValue(mapOf(
            "Cats" to mapOf("id" to 1, "zip" to "cats.zip", "preview" to listOf("a.png", "b.png")),
            "Dogs" to mapOf("id" to 2, "zip" to "dogs.zip", "preview" to listOf("c.png"))))
        val repo = SyncFirebaseRepositoryImpl(context, prefs, StickerRepositoryImpl(context, PermissionManager(context)))
        SyncFirebase(repo).execute(Unit)
        // Work the sync posted to the main looper runs before Realm is read.
        shadowOf(Looper.getMainLooper()).idle()

        val stickers = Realm.getDefaultInstance().where(Sticker::class.java).findAll().sortedBy { it.id }
        // Sorted by id these are 1 Cats, 2 Dogs and 9 Old: the remote packs are stored active,
        // while the sticker missing remotely is kept but made inactive.
        assertEquals(listOf("Cats" to true, "Dogs" to true, "Old" to false), stickers.map { it.title to it.active })
        // The remote preview list lands in the sticker's stickers field, and zip lands in
        // locationZip.
        assertEquals(listOf("a.png", "b.png"), stickers[0].stickers.toList())
        assertEquals("cats.zip", stickers[0].locationZip)
        assertEquals(2L, prefs.lastVersionSticker.get())
    }
}
