/*
 * Checks the intents that Navigator builds by reading them back from Robolectric's shadows,
 * without opening any screen. Screens that answer a request are started from a plain Activity and
 * read with nextStartedActivityForResult, which carries the request code. The rest go through the
 * application and are read in start order with started(). A plain Application is configured, so
 * the app's own start-up does not run.
 */
package messenger.messenger.os.common

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.moez.QKSMS.manager.NotificationManager
import com.moez.QKSMS.manager.PermissionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The intents carry the request codes and extras that the screens read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigatorTest {

    private val app = RuntimeEnvironment.getApplication()
    private val navigator = Navigator(app, NotificationManager(app), PermissionManager(app))
    /**
     * setup() takes the activity through its lifecycle so that it can start activities for result.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Strips the package so that only the path under it is compared, for example
     * "ios.inapp.InAppActivity".
     */
    private fun screen(intent: Intent) = intent.component!!.className.removePrefix("messenger.messenger.os.")

    @Test
    fun resultScreensAnswerTheirRequestCodes() {
        navigator.showIapForResult(activity)
        shadowOf(activity).nextStartedActivityForResult.let {
            assertEquals(1001, it.requestCode)
            assertEquals("ios.inapp.InAppActivity", screen(it.intent))
            // When the purchase screen is started for a result, its intent must carry isResult set
            // to true.
            assertTrue(it.intent.getBooleanExtra("isResult", false))
        }
        navigator.showDefaultSmsDialog(activity)
        assertEquals(42389, shadowOf(activity).nextStartedActivityForResult.requestCode)

        // The null last argument shows up as an avatarRes extra of -1.
        navigator.showInfo(activity, 12L, "Ann", null)
        shadowOf(activity).nextStartedActivityForResult.let {
            assertEquals(3003, it.requestCode)
            assertEquals("ios.info.InfoActivity", screen(it.intent))
            assertEquals(12L, it.intent.extras!!.getLong("threadId"))
            assertEquals("Ann", it.intent.getStringExtra("display"))
            assertEquals(-1, it.intent.getIntExtra("avatarRes", 0))
        }
    }

    @Test
    fun screensGetTheirExtras() {
        navigator.showIap(isKill = true, isFromSplash = true)
        started().let {
            assertEquals("ios.inapp.InAppActivity", screen(it))
            assertTrue(it.getBooleanExtra("isKill", false) && it.getBooleanExtra("isFromSplash", false))
        }
        navigator.showConversation(7L)
        started().let {
            assertEquals("feature.compose.ComposeIosActivity", screen(it))
            assertEquals(7L, it.getLongExtra("threadId", 0))
        }
        // The single address becomes a one-element list under addresses.
        navigator.showConversation("555", "Bob", 3)
        started().let {
            assertEquals(listOf("555"), it.getStringArrayListExtra("addresses"))
            assertEquals("Bob", it.getStringExtra("display"))
            assertEquals(3, it.getIntExtra("avatarRes", -1))
        }
        navigator.showMedia(9L)
        started().let {
            assertEquals("ios.audio.AudioActivity", screen(it))
            assertEquals(9L, it.getLongExtra("partId", 0))
        }
        // Only the thread id in the extras is checked, not the target screen.
        navigator.showNotificationSettings(4L)
        assertEquals(4L, started().extras!!.getLong("threadId"))
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; no call is
        // placed.
        navigator.makePhoneCall("555")
        started().let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:555", it.dataString)
        }
    }
}
