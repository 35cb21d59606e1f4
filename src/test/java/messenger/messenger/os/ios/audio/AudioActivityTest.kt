/*
 * Puts one MMS with an audio part into the telephony store under thread 42 and writes three bytes
 * to that part. The thread and two of its parts, the audio and an image, are also stored in Realm.
 * The activity is opened on the audio part's id and the test drives its page, the save button and
 * the share button. ShadowMediaPlayer's create listener collects each player the screen makes.
 */
package messenger.messenger.os.ios.audio

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Telephony
import androidx.recyclerview.widget.RecyclerView
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.model.MmsPart
import io.realm.Realm
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** J24: the media viewer opened on a voice note of a thread that also holds a photo. */
@RunWith(RobolectricTestRunner::class)
class AudioActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private var partId = 0L
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun setUp() {
        val r = app.contentResolver
        val mms = ContentUris.parseId(r.insert(Telephony.Mms.CONTENT_URI, ContentValues().apply { put("thread_id", 42L) })!!)
        val uri = r.insert(Uri.parse("content://mms/$mms/part"), ContentValues().apply { put("ct", "audio/mpeg") })!!
        r.openOutputStream(uri)!!.use { it.write(byteArrayOf(1, 2, 3)) }
        partId = ContentUris.parseId(uri)
        Realm.getDefaultInstance().use { it.executeTransaction { realm ->
            realm.insertOrUpdate(Conversation(42, name = "Bob"))
            realm.insertOrUpdate(MmsPart(partId, threadId = 42, type = "audio/mpeg"))
            realm.insertOrUpdate(MmsPart(partId + 100, threadId = 42, type = "image/png"))
        } }
        // Registers media info for the part's uri so the shadow player can prepare it: 1000 ms
        // long, with a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(1000, 0))
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    /**
     * Where the saved file is expected: a Messenger folder in the public Music directory.
     */
    private val music = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Messenger")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open() = Robolectric.buildActivity(AudioActivity::class.java,
        Intent(app, AudioActivity::class.java).putExtra("partId", partId)).setup().get().also { idle() }

    @Test
    fun showsThePartPlaysSavesAndShares() {
        val screen = open()
        assertEquals("Bob", screen.title)
        // The audio part is page 1, so another page comes before it.
        assertEquals(1, screen.binding.pager.currentItem)
        assertEquals(partId, screen.pagerAdapter.getItem(1)!!.id)

        // The pager's child 0 is its inner RecyclerView, and the page is taken from it by adapter
        // position 1.
        val page = (screen.binding.pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        page.performClick()
        idle()
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        page.performClick()
        idle()
        // The second tap on the page leaves the same single player in the END state rather than
        // making a new one.
        assertEquals(ShadowMediaPlayer.State.END, players.single().state)

        screen.binding.layoutOptionGallery.textSave.performClick()
        // Without WRITE_EXTERNAL_STORAGE, the first save asks for it with request code 0; single()
        // below shows that only the second save wrote a file.
        assertEquals(0, shadowOf(screen).lastRequestedPermission.requestCode)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.binding.layoutOptionGallery.textSave.performClick()
        assertArrayEquals(byteArrayOf(1, 2, 3), music.listFiles()!!.single().readBytes())

        screen.binding.layoutOptionGallery.textShare.performClick()
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(MmsPart(partId).getUri(), share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun anUnreadablePartLeavesNoFileInMusic() {
        // The telephony store keeps each part's bytes in mms_parts/<id> under the files dir, so
        // replacing that file with a directory makes the part unreadable.
        File(app.filesDir, "mms_parts/$partId").run { delete(); mkdir() }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        open().binding.layoutOptionGallery.textSave.performClick()
        assertEquals(0, music.listFiles()!!.size)
    }
}
